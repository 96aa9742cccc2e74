/*
 * Viewer screen that shows the image whose path comes in the intent's imgPath extra.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The viewer: shows the image at the imgPath extra.
 */
public class Taoeditor8 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taoeditor8);
		// The extra is a plain path, so the file scheme is put in front before the loader gets it.
		ImageLoader.getInstance().displayImage("file://" + getIntent().getStringExtra("imgPath"),
				(ImageView) findViewById(R.id.viewerimage));
	}
}
