package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Keeps the adapter; its only override defers straight to the superclass.
 */
class AlbumImageLoadListener extends com.a.a.b.f.c {
    final AlbumListAdapter adapter;

    AlbumImageLoadListener(AlbumListAdapter albumlistadapter) {
        adapter = albumlistadapter;
    }
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
