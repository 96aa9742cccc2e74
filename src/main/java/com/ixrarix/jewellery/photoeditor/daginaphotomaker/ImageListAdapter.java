/*
 * Fills a list or grid with PhotoItem cells, each showing the item's name and a square thumbnail
 * loaded from its file path through the shared image loader. setItems swaps the backing list and
 * refreshes it, and clearCaches empties the loader's memory and disk caches.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter {
	private ArrayList items;
	private int layoutResId;
	private Context ctx;
	Context context;

	public void clearCaches() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiscCache();
		imageLoader.clearDiskCache();
	}

	public ImageListAdapter(Context context1, int i, ArrayList arraylist) {
		super(context1, i, arraylist);
		context = context1;
		layoutResId = i;
		ctx = context1;
		items = arraylist;
		imageLoader = ImageLoader.getInstance();
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageOnLoading(R.drawable.loader);
		builder.showImageOnFail(android.R.drawable.ic_menu_gallery);
		builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
		displayOptions = builder.build();
	}

	@SuppressLint("ViewHolder")
	public View getView(int i, View view, ViewGroup viewgroup) {

		LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on every call and the recycled view is ignored, so bindings can't
		// carry over between rows.
		View rowView = inflater.inflate(R.layout.aaxml14,viewgroup, false);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.imgviennms);
		TextView textView = (TextView) rowView.findViewById(R.id.littviews);
		// The side is the screen width divided by 2.5, then truncated; with the default width of
		// 1080 both width and height become 432 pixels.
		double side = PhotoEditorApp.screenWidth / 2.5;

		imageView.getLayoutParams().width = (int) side;
		imageView.getLayoutParams().height = (int) side;

		PhotoItem item = (PhotoItem) items.get(i);
		textView.setText(item.getName());
		imageLoader.displayImage("file://" + item.getPath(), imageView, displayOptions);

		return rowView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * Replaces the list that getCount and getView read, then redraws.
	 */
	public void setItems(ArrayList arrayList) {
		this.items = arrayList;
		this.notifyDataSetChanged();
	}

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
}
