/*
 * Orders albums by name without regard to case for the sort GalleryPicker runs after loading; a
 * null name on either side throws.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final GalleryPicker owner;

	public int compare(Object obj, Object obj1) {
		return this.compareAlbums((AlbumItem) obj, (AlbumItem) obj1);
	}

	AlbumNameComparator(GalleryPicker gallerypick) {
		owner = gallerypick;
	}

	public int compareAlbums(AlbumItem albumitem, AlbumItem albumitem1) {
		return albumitem.getName().compareToIgnoreCase(albumitem1.getName());
	}
}
