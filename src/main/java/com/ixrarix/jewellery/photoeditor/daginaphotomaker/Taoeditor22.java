/*
 * Lists the files in the creations folder in a grid, newest first, and opens a tapped one through
 * GalleryItemClickListener. Each file becomes a PhotoItem for ImageListAdapter, whose caches are
 * cleared when the screen is destroyed.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved creations, newest first; a tapped one opens in the viewer.
 */
public class Taoeditor22 extends Activity {
	ArrayList photoItems = new ArrayList();
	private ImageListAdapter adapter;

	@Override
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taoeditor22);
		// The filter leaves out subfolders; listFiles returns null if the folder cannot be read,
		// and the grid then starts empty.
		File[] files = PhotoEditorApp.creationsFolder(this).listFiles(File::isFile);
		if (files != null) {
			// The arguments are compared as (b, a), so later modification times come first.
			Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
			for (File file : files)
				photoItems.add(new PhotoItem(file.getName(), file.getAbsolutePath()));
		}
		GridView grid = (GridView) findViewById(R.id.creationsgrid);
		grid.setNumColumns(PhotoEditorApp.columnCount);
		adapter = new ImageListAdapter(this, R.layout.aaxml14, photoItems);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new GalleryItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// The adapter's caches are cleared before the activity goes.
		adapter.clearCaches();
		super.onDestroy();
	}
}
