/*
 * Robolectric tests of the editor screen, each started the way Crop's Done starts it, with the
 * picture in AppStorage.bitmap. render() draws the main frame into a bitmap, so colour filters and
 * overlays count. The tests compare pixels of that bitmap before and after tapping tabs, picking
 * effects or moving the brightness bar.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import digi.photoeditor.Mynamephotoeditor.R;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingImageActivityTest {

    /** The editor as Crop's Done opens it, laid out. */
    static EditingImageActivity startEditor(Bitmap picture) {
        AppStorage.bitmap = picture;
        EditingImageActivity editor = Robolectric.setupActivity(EditingImageActivity.class);
        // Runs the work queued on the main thread, layout included, so the frame has its size
        // before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /** The frame as it shows, stickers and filters included. */
    static Bitmap render(View frame) {
        // draw() renders the frame and its children with their colour filters applied, as the
        // screen would show them.
        Bitmap shown = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(shown));
        return shown;
    }

    @Test
    public void frameTakesThePictureSize() {
        EditingImageActivity editor = startEditor(CropTest.picture(120, 80, Color.RED));
        View frame = editor.findViewById(R.id.main_frame);
        // The frame takes the picture's own size, 120 × 80, and shows the picture's colour in the
        // middle.
        assertEquals(120, frame.getWidth());
        assertEquals(80, frame.getHeight());
        assertEquals(Color.RED, render(frame).getPixel(60, 40));
    }

    @Test
    public void greyEffectTurnsThePictureGreyAndOriginalRestoresIt() {
        EditingImageActivity editor = startEditor(CropTest.picture(60, 40, 0xFFC03020));
        View frame = editor.findViewById(R.id.main_frame);
        editor.findViewById(R.id.ll_Effect).performClick();
        AdapterView<?> effects = editor.findViewById(R.id.hlv_Effect);
        assertEquals(View.VISIBLE, effects.getVisibility());
        assertEquals(18, effects.getAdapter().getCount());

        // performItemClick with a null view is enough to reach the list's click listener; position
        // 1 has to give equal red, green and blue.
        effects.performItemClick(null, 1, 1);
        int grey = render(frame).getPixel(30, 20);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));

        effects.performItemClick(null, 0, 0);
        // Position 0 has to restore the exact original colour, so no filter may be left on the
        // picture.
        assertEquals(0xFFC03020, render(frame).getPixel(30, 20));
    }

    @Test
    public void everyEffectChangesTheColoursItsOwnWay() {
        EditingImageActivity editor = startEditor(CropTest.picture(20, 20, 0xFFC06030));
        View frame = editor.findViewById(R.id.main_frame);
        AdapterView<?> effects = editor.findViewById(R.id.hlv_Effect);
        // Holds the original colour and every colour seen so far; add returns false on a repeat,
        // so each effect from position 1 on must give a colour that differs from the original and
        // from all earlier effects.
        Set<Integer> colours = new HashSet<Integer>();
        colours.add(0xFFC06030);
        // Clicks are made without tapping the Effect tab first, so the test expects the list to
        // respond while it is not shown.
        for (int position = 1; position < effects.getAdapter().getCount(); position++) {
            effects.performItemClick(null, position, position);
            assertTrue("effect " + position, colours.add(render(frame).getPixel(10, 10)));
        }
    }

    @Test
    public void brightnessIsKeptAndRestoredByTheNextEditor() {
        EditingImageActivity editor = startEditor(CropTest.picture(60, 40, 0xFF402010));
        editor.findViewById(R.id.ll_Brightness).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_brightness).getVisibility());
        SeekBar bar = editor.findViewById(R.id.sb_Bright);
        bar.setProgress(30);
        // Progress 30 adds 30 (0x1E) to each channel, turning 0x40, 0x20 and 0x10 into 0x5E, 0x3E
        // and 0x2E.
        assertEquals(0xFF5E3E2E, render(editor.findViewById(R.id.main_frame)).getPixel(30, 20));
        assertEquals(500, ((Application1) editor.getApplication()).counter);

        // A second, newly created editor has to show the same progress, so the value outlives the
        // first activity.
        EditingImageActivity next = startEditor(CropTest.picture(60, 40, 0xFF402010));
        assertEquals(30, ((SeekBar) next.findViewById(R.id.sb_Bright)).getProgress());
    }
}
