/*
 * Immutable name-and-path pair; Taoeditor22 builds one per file, from File.getName and
 * getAbsolutePath, and gives the list to its grid adapter.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

/**
 * A saved creation: its file name and its path.
 */
public class PhotoItem {
	private final String name;
	private final String path;

	public PhotoItem(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
