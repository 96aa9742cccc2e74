/*
 * Click handler for a sticker's delete control; it removes the sticker it was built with from the
 * ViewGroup that holds it.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.View;
import android.view.ViewGroup;

class DeleteClickListener implements View.OnClickListener {
    final StickerView sticker;

    DeleteClickListener(StickerView stickerview) {
        sticker = stickerview;
    }

    public void onClick(View view) {
        ((ViewGroup) sticker.getParent()).removeView(sticker);
    }
}
