/*
 * Static slot holding the image path of the most recent tap in a photo list.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

public class ImagePathHolder {
	
	
	 public static String selectedImagePath;

}
