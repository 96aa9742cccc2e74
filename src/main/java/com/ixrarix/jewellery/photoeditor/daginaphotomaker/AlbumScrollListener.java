/*
 * Sets GalleryPicker's scrollIdle back to true on any scroll-state change of the album list,
 * turning on the thumbnail loads that an album tap disabled.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.widget.AbsListView;

class AlbumScrollListener implements AbsListView.OnScrollListener {
    final GalleryPicker picker;

    AlbumScrollListener(GalleryPicker gallerypicker) {
        picker = gallerypicker;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    public void onScrollStateChanged(AbsListView abslistview, int i) {
        picker.scrollIdle = true;
    }
}
