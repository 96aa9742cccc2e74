/*
 * Caches one album row's container, thumbnail and title views so AlbumListAdapter looks them up
 * once per row.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {
	final AlbumListAdapter owner;
	public LinearLayout container;
	public ImageView thumbnail;
	public TextView titleView;
	

	AlbumViewHolder(AlbumListAdapter l) {
		owner = l;
	}
}
