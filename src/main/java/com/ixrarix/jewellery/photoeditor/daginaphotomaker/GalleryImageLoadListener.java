package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.graphics.Bitmap;
import android.view.View;

class GalleryImageLoadListener extends com.a.a.b.f.c {
    final GalleryImageAdapter adapter;

    GalleryImageLoadListener(GalleryImageAdapter galleryimageadapter) {
        adapter = galleryimageadapter;
    }
    
    /**
     * Defers straight to the superclass; the kept adapter is not read here.
     */
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
