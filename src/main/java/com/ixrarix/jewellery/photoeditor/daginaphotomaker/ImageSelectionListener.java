/*
 * Callback through which GalleryPicker reports the file path of a tapped grid image.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

public interface ImageSelectionListener {
    void onImageSelected(String imagePath);
}
