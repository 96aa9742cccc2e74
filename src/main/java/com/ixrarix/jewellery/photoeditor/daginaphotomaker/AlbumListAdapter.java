/*
 * Supplies album rows to GalleryPicker's album list from the AlbumItem list it was given. Each row
 * shows the album name, a highlight background when the item is selected, and a thumbnail that is
 * requested only while the picker's scrollIdle flag is true.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {
	Context context;
	ArrayList albumItems;
	LayoutInflater inflater;
	final GalleryPicker parent;

	@Override
	public Object getItem(int i) {
		return getAlbum(i);
	}

	@SuppressWarnings({ "unchecked" })
	public AlbumListAdapter(GalleryPicker galleryPick, Context ctx,
			ArrayList alist) {
		parent = galleryPick;
		context = ctx;
		inflater = LayoutInflater.from(context);
		albumItems = alist;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return albumItems.size();
	}

	public AlbumItem getAlbum(int i) {
		return (AlbumItem) albumItems.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup) {
		AlbumViewHolder albumviewholder;
		if (view == null)
			view = inflater.inflate(R.layout.aaxml12, null);
		// A recycled row keeps its holder in the tag set at the end of getView, so the view
		// lookups run only for newly inflated rows.
		albumviewholder = (AlbumViewHolder) view.getTag();
		if (albumviewholder == null) {
			albumviewholder = new AlbumViewHolder(this);
			albumviewholder.container = (LinearLayout) view
					.findViewById(R.id.gallerybtns);
			albumviewholder.thumbnail = (ImageView) view
					.findViewById(R.id.phtoimgvid);
			albumviewholder.titleView = (TextView) view
					.findViewById(R.id.namrforgalleryphtoos);
			// A new holder sets scrollIdle, so a fresh row loads its thumbnail even after an album
			// tap cleared the flag.
			parent.scrollIdle = true;
		}
		if (((AlbumItem) albumItems.get(i))
				.isSelected()) {
			albumviewholder.container
					.setBackgroundResource(R.drawable.gallerypinchzoom);
		} else {
			albumviewholder.container.setBackgroundColor(Color.TRANSPARENT);
		}
		if (parent.scrollIdle) {
			parent.imageLoader.displayImage(
					"file://" + ((AlbumItem) albumItems.get(i)).imagePath,
					albumviewholder.thumbnail,
					parent.displayOptions, new AlbumImageLoadListener(this));
		}
		albumviewholder.titleView.setText(((AlbumItem) albumItems.get(i))
				.getName());
		view.setTag(albumviewholder);
		return view;
	}
}
