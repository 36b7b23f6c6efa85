/*
 * Robolectric tests of the text dialog. Typed text is drawn into a bitmap that becomes a sticker
 * in the editor's frame, using the font tapped in the grid and the colour picked in a swatch
 * dialog. Tapping a font both chooses it and adds the sticker. With no text typed, the dialog
 * shows an "Add Text" toast and adds nothing.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import digi.photoeditor.Mynamephotoeditor.R;

import java.util.List;

import unnamed.StickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStickerTest {

    @Test
    public void textIsAddedInTheTappedFontAndThePickedColour() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(300, 200, Color.WHITE));
        editor.findViewById(R.id.ll_Text).performClick();
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((EditText) textDialog.findViewById(R.id.edtText)).setText("Hello");

        textDialog.findViewById(R.id.bcolor).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first child of the picker's content view holds the swatch rows, and each row is a
        // ViewGroup of swatches.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // The fourth swatch of the first row is red.
        ((ViewGroup) swatches.getChildAt(0)).getChildAt(3).performClick();
        // Picking a swatch closes the picker and returns to the text dialog.
        assertFalse(picker.isShowing());

        GridView fonts = textDialog.findViewById(R.id.list);
        // Font position 2 is the stylishfo3.ttf face that the check below measures with.
        fonts.performItemClick(null, 2, 2);

        List<StickerView> stickers = StickerTest.stickers(editor);
        assertEquals(1, stickers.size());
        Bitmap text = ((BitmapDrawable) ((ImageView) stickers.get(0).getChildAt(0)).getDrawable()).getBitmap();
        Paint paint = new Paint();
        paint.setTextSize(100);
        paint.setTypeface(Typeface.createFromAsset(editor.getAssets(), "stylishfo3.ttf"));
        // The bitmap is as wide as "Hello" measured at text size 100 in that face, rounded to the
        // nearest pixel by adding 0.5 before the cast.
        assertEquals((int) (paint.measureText("Hello") + 0.5f), text.getWidth());
        boolean red = false;
        // Edge pixels are antialiased, so the search only needs some pixel that is exactly red.
        for (int x = 0; x < text.getWidth() && !red; x++) {
            for (int y = 0; y < text.getHeight() && !red; y++) {
                red = text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
    }

    @Test
    public void emptyTextAddsNothing() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(300, 200, Color.WHITE));
        editor.findViewById(R.id.ll_Text).performClick();
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((GridView) textDialog.findViewById(R.id.list)).performItemClick(null, 0, 0);

        assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(StickerTest.stickers(editor).isEmpty());
    }
}
