/*
 * Posted after an album is selected, it smoothly scrolls the album list to the given position once
 * the list's queue runs it.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

class AlbumScrollRunnable implements Runnable {
    final GalleryPicker picker;
    private final int position;

    AlbumScrollRunnable(GalleryPicker galleryPicker, int i) {
        picker = galleryPicker;
        position = i;
    }

    public void run() {
        picker.albumListView.smoothScrollToPosition(position);
    }
}
