/*
 * Robolectric tests of the home screen: albums built from MediaStore rows, the album highlight,
 * picking a photo, the empty-album text, and Back through the exit screen.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class MyslashTest {

    /**
     * The selected album row is the one whose button background is a GradientDrawable.
     */
    private static boolean highlighted(ListView albums, int position) {
        return albums.getAdapter().getView(position, null, albums).findViewById(R.id.gallerybtns)
                .getBackground() instanceof GradientDrawable;
    }

    /** The app's start: the home screen lists the albums and hands a tapped photo to the editor. */
    @Test
    public void startsAndPicksAPhoto() throws Exception {
        byte[] photo = Photos.jpeg(Color.RED);
        // Two bucket ids, so two albums: DCIM with one photo and Pictures with two that differ in
        // date taken.
        String dcim = Photos.add("a.jpg", "DCIM/", "11", 3000, photo);
        String older = Photos.add("b.jpg", "Pictures/", "22", 1000, photo);
        String newer = Photos.add("c.jpg", "Pictures/", "22", 2000, photo);
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        ListView albums = home.findViewById(R.id.listviewnms);
        GridView grid = home.findViewById(R.id.gridvinms);
        AlbumListAdapter albumAdapter = (AlbumListAdapter) albums.getAdapter();
        assertEquals(2, albumAdapter.getCount());
        assertEquals("DCIM", albumAdapter.getAlbum(0).getName());
        assertEquals("Pictures", albumAdapter.getAlbum(1).getName());
        // At start the Pictures album is the one selected, and its grid lists the newer photo
        // first.
        assertTrue(highlighted(albums, 1) && !highlighted(albums, 0));
        assertEquals(Arrays.asList(newer, older), ((GalleryImageAdapter) grid.getAdapter()).owner.imagePaths);

        // Picking DCIM moves the highlight and leaves one photo in the grid.
        albums.performItemClick(null, 0, 0);
        assertTrue(highlighted(albums, 0) && !highlighted(albums, 1));
        assertEquals(1, grid.getAdapter().getCount());
        // The picker closes every cursor it opened.
        assertTrue(ShadowCloseGuard.getErrors().stream()
                .noneMatch(error -> error.getMessage().contains("Cursor")));

        grid.performItemClick(null, 0, 0);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(Taoeditor18.class.getName(), editor.getComponent().getClassName());
        // The path of the DCIM photo must be in ImagePathHolder when the editor starts.
        assertEquals(dcim, ImagePathHolder.selectedImagePath);
    }

    @Test
    public void albumWithOnlyEmptyFilesShowsTheNoPhotosText() throws Exception {
        // The row exists but its file has zero bytes, so the screen must show the no-photos text
        // and hide the grid.
        Photos.add("empty.jpg", "DCIM/", "11", 1000, new byte[0]);
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.nogalleryimviews).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.gridvinms).getVisibility());
    }

    @Test
    public void backOpensTheExitScreenWhoseButtonStartsAgain() {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Exitactivity.class.getName(), exit.getComponent().getClassName());

        Exitactivity exitScreen = Robolectric.buildActivity(Exitactivity.class, exit).setup().get();
        exitScreen.findViewById(R.id.exitbtn).performClick();
        Intent start = shadowOf(exitScreen).getNextStartedActivity();
        assertEquals(Myslash.class.getName(), start.getComponent().getClassName());
        // The restart uses exactly NEW_TASK and CLEAR_TASK, so it starts in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        assertTrue(exitScreen.isFinishing());
    }
}
