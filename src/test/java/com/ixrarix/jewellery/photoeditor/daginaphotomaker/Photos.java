/*
 * Test helpers that make JPEG bytes, add image rows and their files to the MediaStore, and poll
 * the main looper until a background load is done.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;

/** Photos in Robolectric's MediaStore, and waits for the image loader's threads. */
final class Photos {
    private Photos() {
    }

    /** A 64 by 64 JPEG of one colour. */
    static byte[] jpeg(Color color) throws IOException {
        // A plain RGB image with no alpha, filled pixel by pixel with one colour.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++)
            for (int y = 0; y < 64; y++)
                image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Adds an image row to the MediaStore and writes its file; returns the file's path. */
    static String add(String name, String relativePath, String bucketId, long dateTaken, byte[] content)
            throws IOException {
        // Name, relative path, bucket id and date taken are the columns the home-screen tests
        // group and order by.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        // The path is read back from the DATA column that the provider set for the new row.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        File file = new File(path);
        // The parent folders may not exist yet, so they are created before the file is written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return path;
    }

    /** Runs the main looper until the condition holds, as the loader's threads post their results. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds, each followed by running the tasks
        // posted to the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false when the rounds run out.
        assertTrue(condition.getAsBoolean());
    }
}
