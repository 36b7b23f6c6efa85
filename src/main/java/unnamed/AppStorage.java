package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the screens share: the picture being edited, the folder the editor saves into (the same
 * folder name twice, storageDir/appFolder/appFolder) and the pictures listed from it.
 */
public class AppStorage {

    public static Bitmap bitmap;
    public static String storageDir = Environment.getExternalStorageDirectory().getPath();
    public static String appFolder = "MyNamePhotoEditor";
    public static ArrayList<String> images = new ArrayList<String>();

    /**
     * Adds the path of each picture file in folder to images, in name order, which for the
     * editor's time-stamped names is oldest first; nothing when the folder does not exist.
     */
    public static void collectImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                images.add(file.getPath());
            }
        }
    }
}
