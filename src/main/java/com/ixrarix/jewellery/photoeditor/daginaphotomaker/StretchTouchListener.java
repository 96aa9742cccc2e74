/*
 * Touch handler for a sticker's stretch control that resizes the sticker by changing its layout
 * parameters.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.MotionEvent;
import android.view.View;

class StretchTouchListener implements View.OnTouchListener {
    static final int MIN_SIZE = 96;
    final StickerView sticker;

    StretchTouchListener(StickerView stickerview) {
        sticker = stickerview;
    }

    /**
     * Width and height follow the drag from the size the sticker had at touch-down, never below
     * MIN_SIZE.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // The starting size and the raw touch point are saved on the sticker, so each move is
            // measured from the touch-down and not from the previous move.
            sticker.startWidth = sticker.layoutParams.width;
            sticker.startHeight = sticker.layoutParams.height;
            sticker.pivotX = (int) event.getRawX();
            sticker.pivotY = (int) event.getRawY();
            break;
        case MotionEvent.ACTION_MOVE:
            // For a sticker 312 wide, a drag from raw x 300 to 350 gives 362; dragging back to 0
            // gives 12, which is raised to 96.
            sticker.layoutParams.width = Math.max(MIN_SIZE,
                    sticker.startWidth + (int) event.getRawX() - sticker.pivotX);
            sticker.layoutParams.height = Math.max(MIN_SIZE,
                    sticker.startHeight + (int) event.getRawY() - sticker.pivotY);
            // Setting the params again is what makes the changed width and height take effect.
            sticker.setLayoutParams(sticker.layoutParams);
            break;
        default:
            break;
        }
        return true;
    }
}
