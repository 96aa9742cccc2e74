package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class GalleryImageAdapter extends BaseAdapter {
    SparseBooleanArray CurrentStates;
    final GalleryPicker owner;
    CompoundButton.OnCheckedChangeListener checkedListener = new GalleryCheckedChangeListener(this);
    LayoutInflater inflater;
    Context context;
    ArrayList items;

    public GalleryImageAdapter(GalleryPicker galleryPick, Context ctx, ArrayList arraylist) {
        owner = galleryPick;
        context = ctx;
        inflater = LayoutInflater.from(context);
        CurrentStates = new SparseBooleanArray();
        items = arraylist;
    }
   
    /**
     * Counts the picker's imagePaths, not the items field.
     */
    public int getCount() {
        return owner.imagePaths.size();
    }

    /**
     * Returns null for every position; callers read paths from the picker's imagePaths instead.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("InflateParams")
	public View getView(int i, View view, ViewGroup viewgroup) {
        // Recycled cells have no holder, so the ImageView is looked up again on every bind.
        if (view == null)
            view = inflater.inflate(R.layout.aaxml15, null);
       
       owner.imageLoader.displayImage("file://" + owner.imagePaths.get(i), (ImageView)view.findViewById(R.id.phtoimgvid), owner.displayOptions, new GalleryImageLoadListener(this));
        return view;
    }
}
