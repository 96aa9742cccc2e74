/*
 * A movable sticker overlay built from an inflated layout. It shows one image, taken from a bitmap
 * for text stickers and from a drawable resource otherwise, with flip, replace, stretch, delete
 * and image buttons around it. Its touch listener drags it by changing its layout margins, and the
 * listeners on its buttons handle the other edits. showControls and hideControls switch all the
 * buttons together, and setTouchLocked stops dragging but keeps selection.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class StickerView extends RelativeLayout {
	StickerSelectionCallback callback;
	int pivotY;
	int pivotX;

	float scale = 1.0f;

	RelativeLayout parentLayout;

	String type;
	String tag;

	private ImageView flipButton;
	private ImageView deleteButton, replaceButton, stretchButton, imageButton;
	private Bitmap bitmap;

	public LayoutInflater inflater;
	
	Context context;
	

	/**
	 * Always this view; the touch listener moves and redraws the sticker through this field.
	 */
	RelativeLayout stickerLayout;

	/**
	 * Finger position minus the margins at touch-down, read by StickerTouchListener on each move.
	 */
	int offsetX = 0, offsetY = 0;
	int lastWidth = 0, lastHeight = 0;
	int startWidth = 0, startHeight = 0;
	float initialScale;
	boolean touchLocked = false;
	ImageView stickerImage;
	RelativeLayout.LayoutParams layoutParams;


	@SuppressLint({"ClickableViewAccessibility", "InflateParams"})
	public StickerView(Context context, int resId, StickerSelectionCallback touchCallback,
			Bitmap textBitmap, String stickerType, String stickerTag) {
		super(context);
		tag = stickerTag;
		callback = touchCallback;
		bitmap = textBitmap;
		type = stickerType;
		this.context = context;
		stickerLayout = this;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaches the layout to this view, so the findViewById calls below search the inflated
		// children.
		inflater.inflate(R.layout.aaxml9, this, true);
		flipButton = (ImageView) findViewById(R.id.flipverticalphtoos);
		replaceButton = (ImageView) findViewById(R.id.repalceimgview);
		stretchButton = (ImageView) findViewById(R.id.sstrcthimgview);
		imageButton = (ImageView) findViewById(R.id.imgviewstickers);
		deleteButton = (ImageView) findViewById(R.id.delettstickers);
		// Starts at 312 by 312 pixels; the same params object is edited and applied again on every
		// drag.
		layoutParams = new RelativeLayout.LayoutParams(312, 312);


		this.setLayoutParams(layoutParams);

		stickerImage = (ImageView) findViewById(R.id.cconerstickers);

		// Only the type "text" uses the bitmap; every other type uses resId and ignores the
		// bitmap.
		if (type.equalsIgnoreCase("text"))
			stickerImage.setImageBitmap(bitmap);
		else
			stickerImage.setImageResource(resId);

		// Each sticker image gets a fresh, unique view id.
		StickerIds.lastId +=1;
		stickerImage.setId(StickerIds.lastId);
		setOnTouchListener(new StickerTouchListener(this));
		stretchButton.setOnTouchListener(new StretchTouchListener(this));
		replaceButton.setOnTouchListener(new ReplaceTouchListener(this));
		flipButton.setOnClickListener(new FlipClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}

	public void setColor(int color) {
		stickerImage.setTag(color);
		// The colour is passed on only through the image view's tag; nothing in this method
		// redraws the image.
		this.performLongClick();
	}

	public void hideControls() {
		flipButton.setVisibility(View.INVISIBLE);
		replaceButton.setVisibility(View.INVISIBLE);
		stretchButton.setVisibility(View.INVISIBLE);
		imageButton.setVisibility(View.INVISIBLE);
		deleteButton.setVisibility(View.INVISIBLE);
	}

	public void showControls() {
		flipButton.setVisibility(View.VISIBLE);
		replaceButton.setVisibility(View.VISIBLE);
		stretchButton.setVisibility(View.VISIBLE);
		imageButton.setVisibility(View.VISIBLE);
		deleteButton.setVisibility(View.VISIBLE);
	}

	public ImageView getImageView() {
		return stickerImage;
	}

	@SuppressLint("NewApi")
	public float getOpacity() {
		return stickerImage.getAlpha();
	}

	/**
	 * Checked on every touch; a locked sticker can still be selected but not dragged.
	 */
	public void setTouchLocked(boolean locked) {
		touchLocked = locked;

	}
}
