/*
 * Robolectric test of the creations flow: from the home screen to the list, then from the list
 * into the viewer.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    /**
     * Builds a cell for the given position and reads the file name shown in it.
     */
    private static String cellName(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.littviews))
                .getText().toString();
    }

    @Test
    public void listsTheCreationsNewestFirstAndOpensOneInTheViewer() throws Exception {
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        home.findViewById(R.id.creationsbtn).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();

        // No files are written yet, so the first launch must show an empty grid; it is destroyed
        // before files are added.
        ActivityController<Taoeditor22> empty = Robolectric.buildActivity(Taoeditor22.class, open).setup();
        assertEquals(0, ((GridView) empty.get().findViewById(R.id.creationsgrid)).getAdapter().getCount());
        empty.destroy();

        File folder = PhotoEditorApp.creationsFolder(home);
        File older = new File(folder, "older.jpg");
        File newer = new File(folder, "newer.jpg");
        Files.write(older.toPath(), Photos.jpeg(Color.GREEN));
        Files.write(newer.toPath(), Photos.jpeg(Color.GREEN));
        // Setting the times by hand fixes the order, so newer.jpg must be listed before older.jpg.
        older.setLastModified(1000000);
        newer.setLastModified(2000000);
        Taoeditor22 creations = Robolectric.buildActivity(Taoeditor22.class, open).setup().get();
        GridView grid = creations.findViewById(R.id.creationsgrid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("newer.jpg", cellName(grid, 0));
        assertEquals("older.jpg", cellName(grid, 1));

        // Position 1 is the older file, because the list is sorted newest first.
        grid.performItemClick(null, 1, 1);
        Intent view = shadowOf(creations).getNextStartedActivity();
        assertEquals(Taoeditor8.class.getName(), view.getComponent().getClassName());
        assertEquals(older.getAbsolutePath(), view.getStringExtra("imgPath"));
        // Opening from the list also sets the shared selected path.
        assertEquals(older.getAbsolutePath(), ImagePathHolder.selectedImagePath);
        ImageView image = Robolectric.buildActivity(Taoeditor8.class, view).setup().get()
                .findViewById(R.id.viewerimage);
        // The image loads on background threads, so the main looper is idled until the viewer has
        // a drawable.
        Photos.idleUntil(() -> image.getDrawable() != null);
    }
}
