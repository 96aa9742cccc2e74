package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.graphics.Bitmap;
import android.view.View;

class GalleryImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final GalleryImageAdapter adapter;

    GalleryImageLoadListener(GalleryImageAdapter galleryimageadapter) {
        adapter = galleryimageadapter;
    }
    
    /**
     * Defers straight to the superclass; the kept adapter is not read here.
     */
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
