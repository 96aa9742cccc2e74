/*
 * Taoeditor18 implements this and passes itself to each StickerView it creates, then stores what
 * the sticker reports.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

public interface StickerSelectionCallback {
    /**
     * Receives the touched sticker's image view id, whether it is an image sticker, and its tag.
     */
    void onStickerSelected(int id, boolean isImage, String tag);
}
