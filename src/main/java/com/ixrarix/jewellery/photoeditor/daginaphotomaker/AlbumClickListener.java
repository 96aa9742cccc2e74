/*
 * Handles a tap on the album list: once albums are loaded, it marks the tapped album selected,
 * refills the image grid from that album's bucket id and clears scrollIdle.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final GalleryPicker picker;

    AlbumClickListener(GalleryPicker gallerypicker) {
        picker = gallerypicker;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i,
            long l) {
        if (picker.albumsLoaded) {
            picker.selectAlbum(i);
            picker.loadImagesForAlbum(((AlbumItem) picker.albums
                    .get(i)).bucketId);
            picker.scrollIdle = false;
        }
    }
}
