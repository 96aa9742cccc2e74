/*
 * Callback passed with every album thumbnail request; it keeps its adapter, and its completion
 * handler only defers to the library's default handling.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadListener extends SimpleImageLoadingListener {
    final AlbumListAdapter adapter;

    AlbumImageLoadListener(AlbumListAdapter albumlistadapter) {
        adapter = albumlistadapter;
    }
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
