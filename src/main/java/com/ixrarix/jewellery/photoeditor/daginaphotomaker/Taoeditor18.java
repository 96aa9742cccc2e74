/*
 * Editor screen that loads the chosen photo and builds a thumbnail strip from the sticker
 * resources; each tapped thumbnail adds a StickerView to stickerParent. The editor passes itself
 * to every sticker as the selection callback, so the selected fields track the last sticker
 * touched. The static openEditor lets resetStickerControls reach the live instance. Saving draws
 * stickerParent into a bitmap, writes it as a JPEG into the creations folder and opens the viewer
 * on the new file.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: jewellery stickers over the chosen photo, saved as a JPEG creation.
 */
public class Taoeditor18 extends Activity implements StickerSelectionCallback, View.OnClickListener {
	/** The open editor, whose stickers resetStickerControls hides. */
	static Taoeditor18 openEditor;

	/**
	 * Container that receives the added stickers; save renders exactly this view, so its width and
	 * height set the size of the saved picture.
	 */
	RelativeLayout stickerParent;
	/**
	 * Image view id and tag of the last sticker to report a selection; both are empty until a
	 * sticker is touched.
	 */
	int selectedStickerId;
	String selectedStickerTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taoeditor18);
		openEditor = this;
		stickerParent = (RelativeLayout) findViewById(R.id.stickerparent);
		ImageView photo = (ImageView) findViewById(R.id.editorphoto);
		// The loader takes a URI, so the plain file path gets the file scheme in front of it.
		ImageLoader.getInstance().displayImage("file://" + ImagePathHolder.selectedImagePath, photo);
		photo.setOnClickListener(this);
		findViewById(R.id.savebtn).setOnClickListener(this);
		LinearLayout strip = (LinearLayout) findViewById(R.id.stickerstrip);
		for (int i = 0; i < PhotoEditorApp.stickerResources.length; i++) {
			ImageView item = new ImageView(this);
			item.setImageResource(PhotoEditorApp.stickerResources[i]);
			// The tag holds the strip position, which onClick reads back to choose the same
			// resource.
			item.setTag(i);
			item.setOnClickListener(this);
			// Each thumbnail is 120 pixels wide and fills the strip's height.
			strip.addView(item, new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	protected void onDestroy() {
		// A later editor may already have replaced openEditor; clearing it only when it is still
		// this instance keeps that newer editor reachable.
		if (openEditor == this)
			openEditor = null;
		super.onDestroy();
	}

	public void onStickerSelected(int id, boolean isImage, String tag) {
		selectedStickerId = id;
		selectedStickerTag = tag;
	}

	static void resetStickerControls() {
		if (openEditor == null)
			return;
		// Only StickerView children are touched, so other children of the container are left as
		// they are.
		for (int i = 0; i < openEditor.stickerParent.getChildCount(); i++) {
			View child = openEditor.stickerParent.getChildAt(i);
			if (child instanceof StickerView)
				((StickerView) child).hideControls();
		}
	}

	/**
	 * A strip item adds its sticker, the photo hides the stickers' controls, Save saves.
	 */
	public void onClick(View view) {
		if (view.getId() == R.id.savebtn) {
			save();
		} else if (view.getId() == R.id.editorphoto) {
			resetStickerControls();
		} else {
			// Every view other than the photo and Save is a strip item, so its tag is the resource
			// index and also becomes the sticker's tag, e.g. item 1 gives tag "1".
			int index = (Integer) view.getTag();
			stickerParent.addView(new StickerView(this, PhotoEditorApp.stickerResources[index], this,
					null, "image", String.valueOf(index)));
		}
	}

	private void save() {
		// Controls are hidden first so that the sticker handles do not show up in the saved
		// picture.
		resetStickerControls();
		Bitmap bitmap = Bitmap.createBitmap(stickerParent.getWidth(), stickerParent.getHeight(),
				Bitmap.Config.ARGB_8888);
		stickerParent.draw(new Canvas(bitmap));
		File file = new File(PhotoEditorApp.creationsFolder(this),
				"creation_" + System.currentTimeMillis() + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		} catch (IOException e) {
			Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, Taoeditor8.class);
		intent.putExtra("imgPath", file.getAbsolutePath());
		startActivity(intent);
	}
}
