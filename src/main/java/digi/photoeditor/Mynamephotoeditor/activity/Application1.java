/*
 * Keeps one bitmap in a static field that any screen can read, and clearSharedBitmap empties it
 * and sets flag.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.app.Application;
import android.graphics.Bitmap;

public class Application1 extends Application {

    public static Bitmap sharedBitmap = null;
    public boolean flag;
    public int counter;

    public void clearSharedBitmap() {
        flag = true;
        sharedBitmap = null;
    }
}
