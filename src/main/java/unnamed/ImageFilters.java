/*
 * Turns each effect into one ColorMatrix built by apply(): a saturation step followed by a
 * per-channel scale and offset. The matrix is installed as the view's colour filter, so the bitmap
 * itself stays untouched and each new effect replaces the one before.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * The editor's effects. Each sets a colour filter on the picture's view: the colours are first
 * saturated (0 is grey, 1 unchanged), then each channel is scaled and shifted.
 */
public class ImageFilters {

    private static void apply(ImageView view, float saturation, float red, float green, float blue, float offset) {
        ColorMatrix matrix = new ColorMatrix();
        // postConcat makes the scale and offset act on the already saturated colour, so with
        // saturation 0 all three channels first become the same grey.
        matrix.setSaturation(saturation);
        // Each colour channel becomes channel × scale + offset, clamped to 0–255, while alpha
        // passes through unchanged; for example, applySepia on a grey of 100 gives red 100 × 1.1 +
        // 10 = 120, green 100 and blue 75.
        matrix.postConcat(new ColorMatrix(new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, 1, 0}));
        view.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void applyOriginal(ImageView view) {
        // Removes the filter instead of setting an identity matrix, so the picture shows exactly
        // its own colours.
        view.clearColorFilter();
    }

    public static void applyGrey(ImageView view) {
        apply(view, 0, 1, 1, 1, 0);
    }

    public static void applySepia(ImageView view) {
        apply(view, 0, 1.1f, 0.9f, 0.65f, 10);
    }

    public static void applyBloom(ImageView view) {
        apply(view, 1.2f, 1.1f, 1.1f, 1.1f, 30);
    }

    public static void applyAkkao(ImageView view) {
        apply(view, 1.6f, 1.1f, 1, 0.9f, 0);
    }

    public static void applyOld(ImageView view) {
        apply(view, 0.3f, 1, 0.9f, 0.7f, 25);
    }

    public static void applyMoon(ImageView view) {
        apply(view, 0, 0.9f, 0.95f, 1.15f, 0);
    }

    public static void applyNight(ImageView view) {
        apply(view, 0.8f, 0.5f, 0.6f, 0.9f, 0);
    }

    public static void applyGold(ImageView view) {
        apply(view, 1.1f, 1.2f, 1.05f, 0.6f, 0);
    }

    public static void applyBlue(ImageView view) {
        apply(view, 1, 0.7f, 0.85f, 1.3f, 0);
    }

    public static void applyCharm(ImageView view) {
        apply(view, 1, 1.15f, 0.9f, 1.05f, 10);
    }

    public static void applyHappy(ImageView view) {
        apply(view, 1.4f, 1, 1, 1, 25);
    }

    public static void applyCandy(ImageView view) {
        apply(view, 1.8f, 1.1f, 0.9f, 1.1f, 0);
    }

    public static void applySmoky(ImageView view) {
        apply(view, 0.4f, 0.8f, 0.8f, 0.8f, 30);
    }

    public static void applyGreen(ImageView view) {
        apply(view, 1, 0.8f, 1.25f, 0.8f, 0);
    }

    public static void applyToon(ImageView view) {
        // Stretches channels away from a darker point: after saturation, a channel of 50 becomes
        // 50 × 1.6 − 60 = 20, while 200 would become 260 and is clamped to 255.
        apply(view, 1.5f, 1.6f, 1.6f, 1.6f, -60);
    }

    public static void applyMoonrise(ImageView view) {
        apply(view, 0.5f, 1.05f, 0.95f, 1.15f, 5);
    }

    public static void applyMidnight(ImageView view) {
        apply(view, 0.2f, 0.35f, 0.45f, 0.8f, 0);
    }

    /** The negative of the picture. */
    public static void applyFilter18(ImageView view) {
        // With scale −1 and offset 255, each channel c becomes 255 − c; for example, 0xC0 (192)
        // becomes 63.
        apply(view, 1, -1, -1, -1, 255);
    }
}
