/*
 * Handles touches on a sticker. Every touch first resets sticker controls across the editor, shows
 * this sticker's controls and reports the sticker to the callback. Unless the sticker is
 * touch-locked, a down event then records the finger's offset from the sticker's margins, and move
 * events drag the sticker by changing those margins within bounds.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class StickerTouchListener implements View.OnTouchListener {
	final StickerView sticker;
	final GestureDetector gestureDetector;

	StickerTouchListener(StickerView stickerview) {
		sticker = stickerview;
		gestureDetector = new GestureDetector(sticker.context,
				new StickerGestureListener(this));
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		Taoeditor18.resetStickerControls();
		sticker.showControls();

		if ((sticker.type).equalsIgnoreCase("text"))
			sticker.callback.onStickerSelected(sticker.stickerImage.getId(),
					false, sticker.tag);
		else
			sticker.callback.onStickerSelected(sticker.stickerImage.getId(),
					true, sticker.tag);
		// A locked sticker is still selected and still shows its controls, but it doesn't move.
		if (!sticker.touchLocked) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				(sticker.stickerLayout).invalidate();
				gestureDetector.onTouchEvent(event);
				(sticker.stickerLayout).bringToFront();
				(sticker.stickerLayout).performClick();
				// The offset is the raw screen position minus the current margins, so later moves
				// keep the same grab point.
				sticker.offsetX = (int) (event.getRawX() - sticker.layoutParams.leftMargin);
				sticker.offsetY = (int) (event.getRawY() - sticker.layoutParams.topMargin);
				break;

			case MotionEvent.ACTION_MOVE:
				int x = (int) event.getRawX();
				int y = (int) event.getRawY();
				sticker.parentLayout = (RelativeLayout) sticker.getParent();

				// Keep at least a third of the sticker inside the parent.
				if (x - sticker.offsetX > -(sticker.stickerLayout
						.getWidth() * 2 / 3)
						&& x
								- sticker.offsetX < (sticker.parentLayout
									.getWidth() - sticker.stickerLayout
									.getWidth() / 3)) {
					// Example: a 300-pixel-wide sticker in a 1000-pixel-wide parent accepts a left
					// margin strictly between -200 and 900; a move outside that range leaves the
					// margin as it was.
					sticker.layoutParams.leftMargin = x - sticker.offsetX;
				}

				if (y - sticker.offsetY > -(sticker.stickerLayout
						.getHeight() * 2 / 3)
						&& y
								- sticker.offsetY < (sticker.parentLayout
									.getHeight() - sticker.stickerLayout
									.getHeight() / 3)) {
					sticker.layoutParams.topMargin = y - sticker.offsetY;
				}

				sticker.layoutParams.rightMargin = -9999999;
				sticker.layoutParams.bottomMargin = -9999999;

				sticker.stickerLayout
						.setLayoutParams(sticker.layoutParams);
				break;
			default:
				break;
			}

		}
		// Returning true consumes the gesture, so this view keeps getting the move events that
		// follow the down event.
		return true;
	}
}
