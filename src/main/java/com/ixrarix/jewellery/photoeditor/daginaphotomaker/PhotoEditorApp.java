/*
 * Application class that sets up the shared image loader at startup and holds app-wide static
 * state: screen size defaults, style and counter values, share strings and the sticker drawable
 * list. It also offers helpers for the creations folder and for network checks.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class PhotoEditorApp extends Application {
	public static Bitmap sharedBitmap;

	public static String tempName = "temp_Name";

	public static int selectedStyle =1;
	public static String shareText = " ";
	public static String appName = " ";
	public static int columnCount = 2;

	/**
	 * Defaults until they are overwritten; ImageListAdapter sizes its thumbnails from screenWidth.
	 */
	public static int screenWidth = 1080;

	public static int screenHeight = 1920;

	public static String marketUrl = "market://search?q=pub: ";

	public static String lastPath = "";

	public static int counter = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs before any activity, so every caller of ImageLoader.getInstance finds the loader
		// already configured.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * Where the editor saves its creations and the creations screen lists them.
	 */
	public static File creationsFolder(Context context) {
		// The app's own external pictures directory; getExternalFilesDir returns null when shared
		// storage is unavailable.
		return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		boolean isConnected = false;
		// A null active network, as when there is no connection, counts as offline; a network that
		// is still connecting counts as available.
		if (activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting()) {
			isConnected = true;
		}
		return isConnected;
	}

	public static final int[] stickerResources = { R.drawable.dumsnlstricker1,
		R.drawable.dumsnlstricker2, R.drawable.dumsnlstricker3, R.drawable.dumsnlstricker4,
		R.drawable.dumsnlstricker5, R.drawable.dumsnlstricker6, R.drawable.dumsnlstricker7,
		R.drawable.dumsnlstricker8, R.drawable.dumsnlstricker9 };
}
