/*
 * Stores a compound button's checked state in the adapter's CurrentStates map, keyed by the
 * Integer held in the button's tag; any other tag fails the cast.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.widget.CompoundButton;

class GalleryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final GalleryImageAdapter adapter;

    GalleryCheckedChangeListener(GalleryImageAdapter galleryimageadapter) {
        adapter = galleryimageadapter;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        adapter.CurrentStates.put((Integer) compoundbutton.getTag(), flag);
    }
}
