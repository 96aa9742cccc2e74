/*
 * Posted by the initial album selection, it smoothly scrolls the album list to the given position
 * once the list's queue runs it.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

class GalleryScrollRunnable implements Runnable {
    final GalleryPicker picker;
    private final int position;

    GalleryScrollRunnable(GalleryPicker gallerypicker, int i) {
        picker = gallerypicker;
        position = i;
    }

    public void run() {
        picker.albumListView.smoothScrollToPosition(position);
    }
}
