/*
 * Passes the path at the tapped position in the picker's imagePaths to the picker's
 * ImageSelectionListener.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.View;
import android.widget.AdapterView;

class GalleryImageClickListener implements AdapterView.OnItemClickListener {
    final GalleryPicker picker;

    GalleryImageClickListener(GalleryPicker gallerypicker) {
        picker = gallerypicker;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i,
            long l) {
        picker.selectionListener.onImageSelected((String)picker.imagePaths.get(i));
    }
}
