package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.content.Intent;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final Exitactivity activity;

	ExitClickListener(Exitactivity exitactivity) {
		activity = exitactivity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, Myslash.class);
		// setFlags replaces any flags already on the intent; clear-task needs new-task to take
		// effect. This activity then finishes so it leaves the back stack.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
