/*
 * Touch handler for a sticker's replace control that cycles an image sticker through the shared
 * sticker resources.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.MotionEvent;
import android.view.View;

class ReplaceTouchListener implements View.OnTouchListener {
    final StickerView sticker;

    ReplaceTouchListener(StickerView stickerview) {
        sticker = stickerview;
    }

    /**
     * When the touch lifts, an image sticker shows the next of stickerResources after the one its
     * tag indexes, wrapping round, and the tag follows; a text sticker keeps its bitmap.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && !sticker.type.equalsIgnoreCase("text")) {
            // The tag must hold a decimal index; with nine resources, tag "8" gives (8 + 1) % 9 =
            // 0, so the sticker wraps to the first one.
            int next = (Integer.parseInt(sticker.tag) + 1)
                    % PhotoEditorApp.stickerResources.length;
            sticker.stickerImage.setImageResource(PhotoEditorApp.stickerResources[next]);
            sticker.tag = String.valueOf(next);
        }
        // Every event is consumed; the view keeps getting events after ACTION_DOWN only if this
        // returns true, and the replacement waits for ACTION_UP.
        return true;
    }
}
