/*
 * Gesture listener for a sticker that keeps the StickerTouchListener it was created for.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.GestureDetector;

class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final StickerTouchListener listener;

    StickerGestureListener(StickerTouchListener stickertouchlistener) {
        listener = stickertouchlistener;
    }
}
