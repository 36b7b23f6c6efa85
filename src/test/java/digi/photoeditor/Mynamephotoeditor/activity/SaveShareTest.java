/*
 * Robolectric tests of the save and share flow: the editor writes its frame, stickers included, to
 * a file and starts ShareImgaeActivity with that path, and the share screen previews
 * SharedImage.sharedBitmap and sends the file to other apps. Every test points
 * AppStorage.storageDir at the test's external storage first, and savedFolder() rebuilds the
 * folder the editor saves into. The editor comes from EditingImageActivityTest.startEditor,
 * pictures from CropTest.picture and stickers from StickerTest.addSticker. The share tests write
 * their own file with startShare instead of running a save.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppStorage;
import unnamed.SharedImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveShareTest {

    @Before
    public void useThisTestsExternalStorage() {
        // storageDir is a static that outlives a test, and the failure test below points it at a
        // plain file, so it is reset before each test.
        AppStorage.storageDir = Environment.getExternalStorageDirectory().getPath();
    }

    static File savedFolder() {
        // The app folder name appears twice, so saves land in appFolder nested inside appFolder.
        // The tests list this folder, so the path must match where the editor writes.
        return new File(AppStorage.storageDir + "/" + AppStorage.appFolder + "/" + AppStorage.appFolder);
    }

    @Test
    public void saveWritesTheFrameWithItsStickersAndOpensTheShareScreen() {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(100, 60, Color.WHITE));
        StickerTest.addSticker(editor, 0);

        editor.findViewById(R.id.iv_Save).performClick();

        File[] saved = savedFolder().listFiles();
        // Exactly one file means one save wrote one image into the folder.
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(100, picture.getWidth());
        assertEquals(60, picture.getHeight());
        // The sticker's art sits at the top left, and its selection outline is not saved.
        assertEquals(0xFFD32F2F, picture.getPixel(30, 30));
        // The far corner (90, 50) keeps the picture's white, and the saved size of 100 by 60 shows
        // the frame was written at the picture's size.
        assertEquals(Color.WHITE, picture.getPixel(90, 50));
        // Row 1, from x 0 to 59, is where a cyan outline would show along the sticker's top edge,
        // so none of those pixels may be cyan.
        for (int x = 0; x < 60; x++) {
            assertNotEquals(Color.CYAN, picture.getPixel(x, 1));
        }
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareImgaeActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved file's path under the extra key "parth", spelled as the
        // activity reads it.
        assertEquals(saved[0].getPath(), share.getStringExtra("parth"));
    }

    @Test
    public void aFailedSaveSaysSoAndStaysInTheEditor() throws IOException {
        EditingImageActivity editor = EditingImageActivityTest.startEditor(CropTest.picture(100, 60, Color.WHITE));
        // The storage folder is a plain file, so nothing can be written inside it.
        File notAFolder = new File(AppStorage.storageDir, "full");
        notAFolder.createNewFile();
        // The editor is already running, so this redirect only takes effect because the save reads
        // storageDir when it runs.
        AppStorage.storageDir = notAFolder.getPath();

        editor.findViewById(R.id.iv_Save).performClick();

        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // The editor would close as it opens the share screen.
        assertFalse(editor.isFinishing());
    }

    /**
     * Creates the folder itself because no save runs in these tests. It writes a 10 by 10 red
     * image and sets SharedImage.sharedBitmap before setup(), because the activity shows that
     * bitmap once it is created.
     */
    private ShareImgaeActivity startShare() throws IOException {
        savedFolder().mkdirs();
        File file = new File(savedFolder(), "saved.jpg");
        FileOutputStream out = new FileOutputStream(file);
        CropTest.picture(10, 10, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        SharedImage.sharedBitmap = BitmapFactory.decodeFile(file.getPath());
        return Robolectric.buildActivity(ShareImgaeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareImgaeActivity.class).putExtra("parth", file.getPath()))
                .setup().get();
    }

    @Test
    public void shareSendsTheFilesContentUriThroughTheChooser() throws IOException {
        ShareImgaeActivity share = startShare();
        ImageView preview = share.findViewById(R.id.preview);
        // assertSame checks that the preview holds this very bitmap instance, not just equal
        // pixels.
        assertSame(SharedImage.sharedBitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());

        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content URI through the app's FileProvider authority, not as a
        // file path.
        assertEquals("content", uri.getScheme());
        assertEquals("digi.photoeditor.Mynamephotoeditor.fileprovider", uri.getAuthority());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=digi.photoeditor.Mynamephotoeditor"));
    }

    @Test
    public void buttonOfAMissingAppToasts() throws IOException {
        ShareImgaeActivity share = startShare();
        // With checkActivities(true), Robolectric throws when no activity resolves an intent, so
        // the WhatsApp button hits its not-installed branch and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.whatsApp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
    }
}
