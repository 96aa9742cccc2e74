/*
 * Robolectric tests of the editor, run with native graphics so that saved pixels can be read back.
 * Each test picks a blue photo from the home screen, adds stickers from the strip, and drives them
 * with touch events sent straight to the views.
 */
package com.ixrarix.jewellery.photoeditor.daginaphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /** Picks a blue photo on the home screen and opens it in the editor. */
    private static Taoeditor18 openEditor() throws Exception {
        // A single blue photo, so it is the item at grid position 0 on the home screen.
        Photos.add("p.jpg", "DCIM/", "1", 1000, Photos.jpeg(Color.BLUE));
        Myslash home = Robolectric.buildActivity(Myslash.class).setup().get();
        ((GridView) home.findViewById(R.id.gridvinms)).performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Taoeditor18 editor = Robolectric.buildActivity(Taoeditor18.class, intent).setup().get();
        ImageView photo = editor.findViewById(R.id.editorphoto);
        Photos.idleUntil(() -> photo.getDrawable() != null);
        return editor;
    }

    private static StickerView addSticker(Taoeditor18 editor, int index) {
        ((LinearLayout) editor.findViewById(R.id.stickerstrip)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A new sticker is added last, so the last child is the one just created.
        return (StickerView) editor.stickerParent.getChildAt(editor.stickerParent.getChildCount() - 1);
    }

    private static void touch(View view, int action, int x, int y) {
        // Down time and event time are zero, and the position is given in the view's own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Checks the blue, green and red bytes one at a time, each within 23 of the expected value, to
     * allow for JPEG changes to colour.
     */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8)
            assertTrue(Integer.toHexString(actual),
                    Math.abs((expected >> shift & 0xff) - (actual >> shift & 0xff)) < 24);
    }

    @Test
    public void editsAndSavesThePhoto() throws Exception {
        Taoeditor18 editor = openEditor();
        StickerView first = addSticker(editor, 0);
        StickerView second = addSticker(editor, 1);
        // Two stickers plus the one child the container already had.
        assertEquals(3, editor.stickerParent.getChildCount());

        // A drag of (10, 20) moves the sticker's margins by that much, and the touch selects it:
        // its controls show and its id and tag reach the editor.
        touch(first, MotionEvent.ACTION_DOWN, 100, 100);
        touch(first, MotionEvent.ACTION_MOVE, 110, 120);
        assertEquals(10, first.layoutParams.leftMargin);
        assertEquals(20, first.layoutParams.topMargin);
        assertEquals(View.VISIBLE, first.findViewById(R.id.delettstickers).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.delettstickers).getVisibility());
        assertEquals(first.getImageView().getId(), editor.selectedStickerId);
        assertEquals("0", editor.selectedStickerTag);
        // Tapping the photo hides the controls of every sticker.
        editor.findViewById(R.id.editorphoto).performClick();
        assertEquals(View.INVISIBLE, first.findViewById(R.id.delettstickers).getVisibility());

        View flip = first.findViewById(R.id.flipverticalphtoos);
        flip.performClick();
        assertEquals(-1f, first.getImageView().getScaleY(), 0f);
        flip.performClick();
        assertEquals(1f, first.getImageView().getScaleY(), 0f);

        // Replace advances tag "0" to "1", so the first sticker now shows the second resource.
        touch(first.findViewById(R.id.repalceimgview), MotionEvent.ACTION_UP, 0, 0);
        assertEquals("1", first.tag);

        View stretch = first.findViewById(R.id.sstrcthimgview);
        // Growth of 312 + 50 = 362 and 312 + 30 = 342 means the sticker was 312 by 312 at
        // touch-down; a move back to (0, 0) would give 12, which is raised to MIN_SIZE.
        touch(stretch, MotionEvent.ACTION_DOWN, 300, 300);
        touch(stretch, MotionEvent.ACTION_MOVE, 350, 330);
        assertEquals(362, first.layoutParams.width);
        assertEquals(342, first.layoutParams.height);
        touch(stretch, MotionEvent.ACTION_MOVE, 0, 0);
        assertEquals(StretchTouchListener.MIN_SIZE, first.layoutParams.width);
        assertEquals(StretchTouchListener.MIN_SIZE, first.layoutParams.height);

        // Deleting the second sticker leaves it with no parent.
        second.findViewById(R.id.delettstickers).performClick();
        assertNull(second.getParent());

        // Touching the first sticker again shows its controls, so the save has to hide them.
        touch(first, MotionEvent.ACTION_DOWN, 48, 48);
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.savebtn).performClick();
        File[] saved = PhotoEditorApp.creationsFolder(editor).listFiles();
        assertEquals(1, saved.length);
        Intent viewer = shadowOf(editor).getNextStartedActivity();
        assertEquals(Taoeditor8.class.getName(), viewer.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), viewer.getStringExtra("imgPath"));
        BufferedImage image = ImageIO.read(saved[0]);
        // The bottom-right corner has no sticker on it, so the blue photo shows there.
        assertColor(0x0000ff, image.getRGB(image.getWidth() - 10, image.getHeight() - 10));
        // The second sticker (silver) replaced the first, now 96 by 96 at (10, 20); its delete
        // control, at the bottom left, is hidden before the drawing.
        assertColor(0xc0c0c0, image.getRGB(10 + 48, 20 + 48));
        // (20, 106) lies on the hidden delete control, so the photo shows through there in blue.
        assertColor(0x0000ff, image.getRGB(10 + 10, 20 + 86));
    }

    @Test
    public void dragKeepsAThirdInsideAndReplaceWraps() throws Exception {
        Taoeditor18 editor = openEditor();
        StickerView sticker = addSticker(editor, 8);
        int parentWidth = editor.stickerParent.getWidth();
        int parentHeight = editor.stickerParent.getHeight();
        touch(sticker, MotionEvent.ACTION_DOWN, 400, 400);
        // Past the right and bottom limits (size - size / 3 = 104 must stay inside): no move.
        touch(sticker, MotionEvent.ACTION_MOVE, 400 + parentWidth - 104, 400 + parentHeight - 104);
        assertEquals(0, sticker.layoutParams.leftMargin);
        assertEquals(0, sticker.layoutParams.topMargin);
        // Past the left limit only (-208): x stays, y follows.
        touch(sticker, MotionEvent.ACTION_MOVE, 400 - 208, 400 - 100);
        // A refused move on one axis keeps that margin and still applies the other axis.
        assertEquals(0, sticker.layoutParams.leftMargin);
        assertEquals(-100, sticker.layoutParams.topMargin);
        touch(sticker, MotionEvent.ACTION_MOVE, 400 - 207, 400 + parentHeight - 105);
        assertEquals(-207, sticker.layoutParams.leftMargin);
        assertEquals(parentHeight - 105, sticker.layoutParams.topMargin);

        touch(sticker.findViewById(R.id.repalceimgview), MotionEvent.ACTION_UP, 0, 0);
        // Starting from index 8, the tag wraps to "0", so the sticker resources have nine entries,
        // and the image is the first sticker's gold again.
        assertEquals("0", sticker.tag);
        assertColor(0xffd700, ((BitmapDrawable) sticker.getImageView().getDrawable()).getBitmap().getPixel(0, 0));
    }
}
