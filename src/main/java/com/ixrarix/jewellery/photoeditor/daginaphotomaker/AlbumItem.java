/*
 * Holds one album as GalleryPicker builds it: its name, the bucket id used to query its images,
 * one image path shown as its thumbnail, and whether its row is selected.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

public class AlbumItem {
	public String bucketId;
	String imagePath;
	String name;
	final GalleryPicker owner;
	private boolean selected;

	public AlbumItem(GalleryPicker gallerypick) {
		owner = gallerypick;
	}

	public void setName(String s) {
		name = s;
	}

	public String getName() {
		return name;
	}

	public void setImagePath(String s) {
		imagePath = s;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean flag) {
		selected = flag;
	}
}
