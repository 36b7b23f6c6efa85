/*
 * Robolectric tests of the start screen's two buttons. The pick flow is driven by hand: the shadow
 * records the picker intent, bytes are registered for a content Uri so the content resolver
 * returns them, and receiveResult delivers the picker's answer to onActivityResult. The tests then
 * read the next started activity, AppStorage.bitmap and the latest toast.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import unnamed.AppStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start screen: picking a photo opens it in Crop. Running this class alone starts the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void pickedImageOpensInCrop() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.editPhoto).performClick();
        // Edit Photo starts no screen of the app directly; it launches the system picker, whose
        // intent is checked here.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A 30 × 20 blue picture encoded as PNG bytes in memory, so decoding has a real image to
        // read.
        Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://test/picked.png");
        // Registers the bytes for this Uri, so openInputStream in onActivityResult returns them.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        assertEquals(Crop.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The picture is decoded at full size, 30 wide, with its colour intact in the middle.
        assertEquals(30, AppStorage.bitmap.getWidth());
        assertEquals(Color.BLUE, AppStorage.bitmap.getPixel(15, 10));
    }

    @Test
    public void cancelledOrUnreadablePickStartsNothing() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.editPhoto).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // A cancelled pick with no data returns early and starts nothing.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        Uri uri = Uri.parse("content://test/not-an-image");
        // Three bytes that form no image: decodeStream returns null, so the toast shows instead of
        // Crop starting.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Can't read this image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCreationOpensTheSavedPictures() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.myCreation).performClick();
        assertEquals(MyImageCreationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
