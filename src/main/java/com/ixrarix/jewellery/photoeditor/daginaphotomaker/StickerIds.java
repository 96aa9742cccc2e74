/*
 * Holds one static int, shared by all stickers in the process rather than kept per sticker.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

/**
 * The last view id given to a sticker's image.
 */
class StickerIds {
    static int lastId;
}
