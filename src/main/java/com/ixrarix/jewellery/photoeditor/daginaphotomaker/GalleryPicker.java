/*
 * Runs a two-pane image chooser inside a given layout: a list of albums read from MediaStore and a
 * grid of the chosen album's images. The constructor loads albums, sets up the image loader, wires
 * adapters and listeners, sorts the albums and picks a starting album. Album taps go through
 * selectAlbum and loadImagesForAlbum, which rebuilds imagePaths and the grid adapter, and grid
 * taps pass a path to the ImageSelectionListener. The adapters and listeners share scrollIdle,
 * which decides whether album rows request thumbnails.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class GalleryPicker {
   
	private LinearLayout rootLayout;
    
    private GridView imageGridView;
    ListView albumListView;
    private AlbumListAdapter albumAdapter;
    private GalleryImageAdapter imageAdapter;
    private TextView emptyView;
    /**
     * Albums in display order; the album adapter holds this same list, so sorting it in place
     * reorders the rows.
     */
    ArrayList albums;
    /**
     * Current album's image paths, replaced on every loadImagesForAlbum call and read by position
     * in the grid code.
     */
    ArrayList imagePaths;
   private ArrayList pendingPaths = new ArrayList();
  ImageSelectionListener selectionListener;
    boolean albumsLoaded;
    /**
     * While false, album rows skip thumbnail requests; album taps clear it, and scroll-state
     * changes or new row holders set it again.
     */
    boolean scrollIdle = true;
   

    public GalleryPicker(Context context, LinearLayout layout, ImageSelectionListener listener)
    {
    	rootLayout = layout; 
    	selectionListener = listener; 
        // Has to follow the rootLayout assignment, because loadAlbums queries through the layout's
        // context.
        loadAlbums();
        // Takes the process-wide loader that PhotoEditorApp.onCreate initialises;
        // resetViewBeforeLoading clears a recycled view before its new image arrives.
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showStubImage(android.R.drawable.ic_menu_gallery);
        builder.showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        builder.resetViewBeforeLoading(true);
        displayOptions = builder.build();
        albumAdapter = new AlbumListAdapter(this, rootLayout.getContext(),albums);
        albumListView = (ListView) rootLayout.findViewById(R.id.listviewnms);
        imageGridView = (GridView) rootLayout.findViewById(R.id.gridvinms);
        emptyView = (TextView) rootLayout.findViewById(R.id.nogalleryimviews);
        albumListView.setAdapter(albumAdapter);
        albumListView.setOnScrollListener(new AlbumScrollListener(this));
        albumListView.setOnItemClickListener(new AlbumClickListener(this));
        imageGridView.setOnItemClickListener(new GalleryImageClickListener(this));
      
        // Sorting after the adapter is built still shows, since the adapter holds this list and
        // selectAlbum notifies it.
        if(albums.size()>0)
        	Collections.sort(albums, new AlbumNameComparator(this));
        selectInitialAlbum();
    }
  
    void selectAlbum(int position) {
        if ((albums == null) || (albums.size() <= 0)) {
            return;
        }
        for (int i = 0; i < albums.size(); i++) {
            ((AlbumItem) albums
                    .get(i)).setSelected(false);
        }
        ((AlbumItem) albums
                .get(position)).setSelected(true);
        if ((albumAdapter != null) && (albumListView != null)) {
            albumAdapter.notifyDataSetChanged();
            // The scroll is posted instead of run at once, so it happens after the list has
            // handled the data change.
            albumListView.post(new AlbumScrollRunnable(this, position));
        }
    }

    void loadImagesForAlbum(String bucketId) {
       
    	Cursor cursor = rootLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            }, MediaStore.Images.Media.BUCKET_ID + "=?", new String[] {
            bucketId
        }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
    	imagePaths = new ArrayList();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            addImagePath(cursor, dataColumn);
        }
        cursor.close();
        emptyView.setVisibility(View.GONE);
        imageGridView.setVisibility(View.VISIBLE);
        imageAdapter = new GalleryImageAdapter(this, rootLayout.getContext(), imagePaths);
        imageGridView.setAdapter(imageAdapter);
        // With no usable files the grid is hidden but keeps its space, and the empty message
        // shows.
        if ((imagePaths == null) || (imagePaths.size() <= 0)) {
            emptyView.setVisibility(View.VISIBLE);
            imageGridView.setVisibility(View.INVISIBLE);
        }
    }

   
    private void addImagePath(Cursor cursor, int dataColumn)
    {
        // File.length returns 0 for an empty file and for a missing one, so both kinds of row are
        // dropped.
        if (new File(cursor.getString(dataColumn)).length() != 0)
            imagePaths.add(cursor.getString(dataColumn));
		
    }

    // Builds one album entry per distinct bucket name.
    private void loadAlbums() {
        Cursor cursor;
        HashSet hashSet;
        int i;
        albumsLoaded = true;
        albums = new ArrayList();
        // Queries every external image, newest first, so the first row seen for a bucket name
        // supplies that album's thumbnail, which is its most recently taken image.
        cursor = rootLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.BUCKET_ID

        }, null, null, MediaStore.Images.Media.DATE_TAKEN+" DESC");
        hashSet = new HashSet();
        i = 0;
        while (i < cursor.getCount())
        {
        	AlbumItem item = new AlbumItem(this);
        	cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
 int bucketNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            String albumName = cursor.getString(bucketNameColumn);
            item.setName(albumName);
            item.setImagePath(cursor.getString(dataColumn));
            item.bucketId = cursor.getString(bucketIdColumn);
            // A repeated name makes add return false, so only the first row counts; two buckets
            // with one display name give one entry holding the first bucket's id.
            if (hashSet.add(albumName)) {
                albums.add(item);
            }
            i++;
        }
        cursor.close();
     
     
       
    }

    // Picks the "camera" album if present, otherwise the album holding the most images.
    private void selectInitialAlbum() {
      int i = 0;
        int maxCount = 0;
        int maxIndex = -1;
        if (albums != null) {
        	
        	  while (true) {
                 if (i >= albums.size()) {
                     // No camera match was found, so the largest album is used, or -1 when no
                     // album counted above zero.
                     i = maxIndex;
                     break;
                 }
                 // A name match ends the loop at once, so the camera album wins even when an
                 // earlier album is larger.
                 if (((AlbumItem) albums
                         .get(i)).getName().equalsIgnoreCase("camera")) {
                     break;
                 }
                 
                 // Example: sorted albums A (3 images), B (7) and Camera (2) move maxIndex to 0,
                 // then 1, then the camera match stops at 2.
                 if (countImagesInAlbum(((AlbumItem) albums
                         .get(i)).bucketId) > maxCount) {
                     maxCount = countImagesInAlbum(((AlbumItem) albums
                             .get(i)).bucketId);
                     maxIndex = i;
                 }
                 i++;
             }
        } else
        {
        	i = -1;
        }
        // Selects, loads and scrolls only when an album was chosen and the list view was found.
        if (  (i != -1) && (albumListView != null)){
            selectAlbum(i);
            loadImagesForAlbum(((AlbumItem) albums
                    .get(i)).bucketId);
            albumListView.post(new GalleryScrollRunnable(this, i));
        }
    }

    private int countImagesInAlbum(String bucketId) {
        Cursor cursor = rootLayout.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            }, MediaStore.Images.Media.BUCKET_ID + "=?", new String[] {
            bucketId
        }, MediaStore.Images.Media.DATE_TAKEN+" DESC");
               // Counts every row in the bucket, including files that addImagePath drops, so the
               // count can exceed the grid's size.
               if(cursor != null)
               {
            	   int count = cursor.getCount();
            	   cursor.close();
            	   return count;
              }
               else
               {
            	   
            	   return -1;
               }
               
    }
   
    protected ImageLoader imageLoader;
	 DisplayImageOptions displayOptions;
}
