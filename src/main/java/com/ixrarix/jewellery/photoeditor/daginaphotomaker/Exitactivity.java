/*
 * A one-button screen whose button handler gets this activity, so it can start the home screen and
 * finish this one, as MyslashTest checks.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shown on leaving the home screen; its button goes back to the start, Back leaves the app.
 */
public class Exitactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitactivity);
		findViewById(R.id.exitbtn).setOnClickListener(new ExitClickListener(this));
	}
}
