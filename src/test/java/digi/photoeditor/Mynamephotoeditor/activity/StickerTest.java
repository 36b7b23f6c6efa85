/*
 * Robolectric tests of stickers: the ll_Sticker button opens a dialog whose grid lists drawable
 * ids by category, and tapping one closes the dialog and adds a selected StickerView to
 * main_frame. Touching a sticker selects it alone and dragging moves it, kept inside the frame.
 * The helpers stickers() and addSticker() are also used by SaveShareTest and TextStickerTest to
 * add and find stickers.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import digi.photoeditor.Mynamephotoeditor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTest {

    /**
     * Copies the adapter's items, which are drawable resource ids boxed as Integers, so one equals
     * call can compare a whole category in order.
     */
    private static List<Object> gridItems(GridView grid) {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        return items;
    }

    /** The stickers in the editor's frame. */
    static List<StickerView> stickers(EditingImageActivity editor) {
        ViewGroup frame = editor.findViewById(R.id.main_frame);
        List<StickerView> stickers = new ArrayList<StickerView>();
        // Other children of the frame are skipped. The stickers keep the frame's child order,
        // which is the order they were added.
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof StickerView) {
                stickers.add((StickerView) frame.getChildAt(i));
            }
        }
        return stickers;
    }

    @Test
    public void categoryButtonShowsItsGroupInTheRegistrysOrder() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(100, 80, Color.WHITE));
        editor.findViewById(R.id.ll_Sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView grid = dialog.findViewById(R.id.gridStickerList);
        // Before any category is tapped, the grid shows the default group of 35 stickers.
        assertEquals(35, grid.getAdapter().getCount());

        dialog.findViewById(R.id.c2).performClick();
        grid = dialog.findViewById(R.id.gridStickerList);
        // The c2 group holds 25 ids, b1 to b26 with b4 absent, in this exact order.
        assertEquals(Arrays.<Object>asList(R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b5, R.drawable.b6,
                R.drawable.b7, R.drawable.b8, R.drawable.b9, R.drawable.b10, R.drawable.b11, R.drawable.b12,
                R.drawable.b13, R.drawable.b14, R.drawable.b15, R.drawable.b16, R.drawable.b17, R.drawable.b18,
                R.drawable.b19, R.drawable.b20, R.drawable.b21, R.drawable.b22, R.drawable.b23, R.drawable.b24,
                R.drawable.b25, R.drawable.b26), gridItems(grid));
    }

    @Test
    public void tappedStickerIsAddedSelectedAndTheFrameDeselectsIt() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(100, 80, Color.WHITE));
        editor.findViewById(R.id.ll_Sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.c8).performClick();
        GridView grid = dialog.findViewById(R.id.gridStickerList);
        // In the c8 group, the fourth item (position 3) is h5. The view argument is null because
        // the test only needs the click listener to run.
        grid.performItemClick(null, 3, grid.getAdapter().getItemId(3));

        assertFalse(dialog.isShowing());
        List<StickerView> stickers = stickers(editor);
        assertEquals(1, stickers.size());
        StickerView sticker = stickers.get(0);
        assertTrue(sticker.isSelected());
        ImageView image = (ImageView) sticker.getChildAt(0);
        // Robolectric's shadow drawable reports the resource id it was loaded from, which tells
        // which sticker art the ImageView shows.
        assertEquals(R.drawable.h5, shadowOf(image.getDrawable()).getCreatedFromResId());

        editor.findViewById(R.id.main_frame).performClick();
        // A click on the bare frame clears the selection.
        assertFalse(sticker.isSelected());
    }

    /**
     * The position counts in the default group, which is shown when the dialog opens. Idling the
     * main looper runs any work posted to the main thread, so the sticker is in place before the
     * caller looks for it.
     */
    static void addSticker(EditingImageActivity editor, int position) {
        editor.findViewById(R.id.ll_Sticker).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridStickerList);
        grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void touchSelectsOneStickerAndDragMovesItInsideTheFrame() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(200, 150, Color.WHITE));
        addSticker(editor, 0);
        addSticker(editor, 1);
        StickerView first = stickers(editor).get(0), second = stickers(editor).get(1);
        // Adding the second sticker leaves the first one unselected.
        assertFalse(first.isSelected());

        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 30, 0));
        // Down at (10, 10) and move to (40, 30) is a shift of (30, 20), which takes the sticker
        // from the frame's top left to x 30, y 20.
        assertEquals(30, first.getX(), 0);
        assertEquals(20, first.getY(), 0);
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1000, 1000, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1000, 1000, 0));
        // A drag to (1000, 1000) is clamped so the right and bottom edges meet the 200 by 150
        // frame, giving x = 200 - width and y = 150 - height.
        assertEquals(200 - first.getWidth(), first.getX(), 0);
        assertEquals(150 - first.getHeight(), first.getY(), 0);
        assertTrue(first.isSelected());
        // Only the touched sticker ends up selected.
        assertFalse(second.isSelected());
    }
}
