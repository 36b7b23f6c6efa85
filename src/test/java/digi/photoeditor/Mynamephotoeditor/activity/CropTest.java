/*
 * Robolectric tests of the Crop screen, each started the way MainActivity starts it: the picture
 * goes into AppStorage.bitmap first, then the activity is set up. Native graphics mode gives real
 * bitmap pixels, so the tests can check crop sizes, rotation and pixel colours. Results are read
 * from the CropImageView's cropped bitmap, from AppStorage.bitmap and Application1.sharedBitmap,
 * and from the activity the shadow records as started next.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import digi.photoeditor.Mynamephotoeditor.R;

import unnamed.AppStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /**
     * A solid-colour picture, also used by the tests of other screens.
     */
    static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private Crop startCrop(Bitmap picture) {
        // Set before setup, because Crop takes its picture from this field while it is being
        // created.
        AppStorage.bitmap = picture;
        return Robolectric.setupActivity(Crop.class);
    }

    @Test
    public void doneKeepsTheWholeFittedPictureAndOpensTheEditor() {
        Bitmap source = picture(151, 100, Color.RED);
        Crop crop = startCrop(source);
        // Where fitToScreen puts the picture on the black screen-sized bitmap.
        Bitmap fitted = crop.fitToScreen(source);
        // Bounding box of the non-black pixels, started inverted (left at the width, right at −1)
        // so that the first such pixel sets all four sides.
        int left = fitted.getWidth(), top = fitted.getHeight(), right = -1, bottom = -1;
        for (int y = 0; y < fitted.getHeight(); y++) {
            for (int x = 0; x < fitted.getWidth(); x++) {
                // Black is fitToScreen's padding, so only the red picture counts.
                if (fitted.getPixel(x, y) != Color.BLACK) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }

        crop.findViewById(R.id.buttonDone).performClick();

        Bitmap done = AppStorage.bitmap;
        // Scaled to the screen, the picture keeps its shape.
        assertEquals(done.getWidth() * 100.0 / 151, done.getHeight(), 1.0);
        // Done is expected to keep exactly the area the fitted picture covers on the screen-sized
        // bitmap, with no black border, which the all-red loop below also confirms.
        assertEquals(right - left + 1, done.getWidth());
        assertEquals(bottom - top + 1, done.getHeight());
        for (int y = 0; y < done.getHeight(); y++) {
            for (int x = 0; x < done.getWidth(); x++) {
                assertEquals(Color.RED, done.getPixel(x, y));
            }
        }
        // The same Bitmap instance is also handed on through Application1.sharedBitmap.
        assertSame(done, Application1.sharedBitmap);
        // Crop finishes itself once it has started the editor.
        assertTrue(crop.isFinishing());
        assertEquals(EditingImageActivity.class.getName(),
                shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratioButtonsSetTheCenteredFrame() {
        Crop crop = startCrop(picture(400, 300, Color.GREEN));
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        // For the 400 × 300 picture, each ratio button is expected to give the largest frame of
        // its ratio: 1:1 is 300 × 300, 3:4 is 225 × 300, 9:16 is 300 × 9 / 16 = 168.75 wide, seen
        // as 168, and 16:9 is 400 × 225; Custom gives 400 × 285, and Free and Fit Image keep the
        // whole picture.
        int[][] expected = {
                {R.id.button1_1, 300, 300}, {R.id.button3_4, 225, 300}, {R.id.button4_3, 400, 300},
                {R.id.button9_16, 168, 300}, {R.id.button16_9, 400, 225}, {R.id.buttonCustom, 400, 285},
                {R.id.buttonFree, 400, 300}, {R.id.buttonFitImage, 400, 300}};
        // The buttons are pressed in turn on one view, so each size has to come from its own
        // button and not from the frame the previous button left.
        for (int[] button : expected) {
            crop.findViewById(button[0]).performClick();
            Bitmap cropped = cropView.getCroppedBitmap();
            assertEquals(button[1], cropped.getWidth());
            assertEquals(button[2], cropped.getHeight());
        }
    }

    @Test
    public void circleCropsARoundPicture() {
        Crop crop = startCrop(picture(400, 300, Color.BLUE));
        crop.findViewById(R.id.buttonCircle).performClick();
        Bitmap cropped = ((CropImageView) crop.findViewById(R.id.cropImageView)).getCroppedBitmap();
        // The circle crop is the largest square, 300 px across; its centre and a point 2 px below
        // the top edge lie inside the circle, while the corners lie outside it and come out
        // transparent.
        assertEquals(300, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(150, 150));
        assertEquals(Color.BLUE, cropped.getPixel(150, 2));
        assertEquals(Color.TRANSPARENT, cropped.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, cropped.getPixel(299, 299));
    }

    @Test
    public void rotateTurnsThePicture() {
        Bitmap source = picture(40, 30, Color.WHITE);
        // A single red marker pixel in the top-left corner shows where that corner ends up.
        source.setPixel(0, 0, Color.RED);
        Crop crop = startCrop(source);
        CropImageView cropView = crop.findViewById(R.id.cropImageView);

        crop.findViewById(R.id.buttonRotateRight).performClick();
        Bitmap turned = cropView.getCroppedBitmap();
        // Turning right swaps width and height, so 40 × 30 becomes 30 × 40, and the top-left
        // corner moves to the top-right, (29, 0).
        assertEquals(30, turned.getWidth());
        assertEquals(40, turned.getHeight());
        assertEquals(Color.RED, turned.getPixel(29, 0));

        // Two left turns after one right turn leave a single left turn from the start, which moves
        // the top-left corner to the bottom-left, (0, 39).
        crop.findViewById(R.id.buttonRotateLeft).performClick();
        crop.findViewById(R.id.buttonRotateLeft).performClick();
        turned = cropView.getCroppedBitmap();
        assertEquals(Color.RED, turned.getPixel(0, 39));
    }

    @Test
    public void cancelGoesBackWithThePictureUncropped() {
        Bitmap source = picture(40, 30, Color.WHITE);
        Crop crop = startCrop(source);
        crop.findViewById(R.id.buttonCancel).performClick();
        assertTrue(crop.isFinishing());
        // The original instance, not a copy, so Cancel passes the picture on as it was before
        // Crop.
        assertSame(source, Application1.sharedBitmap);
    }
}
