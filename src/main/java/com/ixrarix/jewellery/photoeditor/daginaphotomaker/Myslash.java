/*
 * Home screen that inflates its layout and hands the root to GalleryPicker, with this activity as
 * the listener for a chosen photo. A chosen path goes into the shared ImagePathHolder before the
 * editor starts. The creations button opens the saved list, and Back swaps this screen for the
 * exit screen.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The home screen: the phone's albums and photos; a tapped photo opens the editor.
 */
public class Myslash extends Activity implements ImageSelectionListener, View.OnClickListener {

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.myslash, null);
		setContentView(layout);
		new GalleryPicker(this, layout, this);
		findViewById(R.id.creationsbtn).setOnClickListener(this);
	}

	public void onImageSelected(String imagePath) {
		// The editor reads the path from this static holder, so it must be set before the editor
		// starts.
		ImagePathHolder.selectedImagePath = imagePath;
		startActivity(new Intent(this, Taoeditor18.class));
	}

	public void onClick(View view) {
		startActivity(new Intent(this, Taoeditor22.class));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Exitactivity.class));
		// Finishing removes the home screen from the back stack, so Back on the exit screen does
		// not return here.
		finish();
	}
}
