/*
 * Opens the Taoeditor8 screen for the photo tapped in Taoeditor22's list and hands over that
 * photo's path.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Taoeditor22 activity;
    
    GalleryItemClickListener(Taoeditor22 taoeditor22) {
        activity = taoeditor22;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int i,
            long l) {
        // The tapped photoItems entry's path goes both into ImagePathHolder.selectedImagePath and into the
        // imgPath extra before Taoeditor8 starts.
        Intent intent = new Intent(activity, Taoeditor8.class);
        // The static field is overwritten on every tap, so it holds the most recently tapped path.
        ImagePathHolder.selectedImagePath = ((PhotoItem) activity.photoItems
                .get(i)).getPath();
        intent.putExtra("imgPath", ((PhotoItem) activity.photoItems.get(i))
                .getPath());
        // Taoeditor22 is not finished, so it stays on the back stack beneath Taoeditor8.
        activity.startActivity(intent);
    }
}
