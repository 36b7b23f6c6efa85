package unnamed;

import android.graphics.Bitmap;

/** The picture the editor saved last, as a file path and as read back from that file. */
public class SharedImage {

    public static String sharedPath;
    public static Bitmap sharedBitmap;
}
