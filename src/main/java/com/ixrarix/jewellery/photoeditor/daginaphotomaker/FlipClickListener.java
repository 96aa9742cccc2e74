/*
 * Click handler for a sticker's vertical flip control that acts on the image of the sticker it was
 * built with.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.View;
import android.widget.ImageView;

class FlipClickListener implements View.OnClickListener {
    final StickerView sticker;

    FlipClickListener(StickerView stickerview) {
        sticker = stickerview;
    }

    /**
     * The vertical flip control mirrors the image top to bottom; a second click flips it back.
     */
    public void onClick(View view) {
        ImageView image = sticker.getImageView();
        // Negating keeps the size and reverses the direction, so a scale of 1 becomes -1 and a
        // second click makes it 1 again.
        image.setScaleY(-image.getScaleY());
    }
}
