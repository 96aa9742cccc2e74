/*
 * Callback attached to each grid image request; it keeps its adapter, and its completion handler
 * only calls the library's default handling.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GalleryImageLoadListener extends SimpleImageLoadingListener {
    final GalleryImageAdapter adapter;

    GalleryImageLoadListener(GalleryImageAdapter galleryimageadapter) {
        adapter = galleryimageadapter;
    }
    
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
