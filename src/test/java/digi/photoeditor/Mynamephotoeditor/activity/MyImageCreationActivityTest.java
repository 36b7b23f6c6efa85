/*
 * Robolectric tests of the My Creation screen: which pictures its grid lists, what shows when
 * there are none, and how it behaves around the read-storage permission. Each test sets the grant
 * before the activity is created, then idles the main looper so the work the activity queued runs.
 * The permission tests answer the activity's request through receiveResult, as the system dialog
 * would, and check whether a new request follows.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyImageCreationActivityTest {

    @Before
    public void useThisTestsExternalStorage() {
        // AppStorage.storageDir is computed once, when the class loads, so before each test it is
        // set again from the external storage directory the current test environment reports.
        AppStorage.storageDir = Environment.getExternalStorageDirectory().getPath();
    }

    private static MyImageCreationActivity start(boolean granted) {
        if (granted) {
            // The grant has to exist before setup, because the activity checks it while it is
            // being created.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        MyImageCreationActivity activity = Robolectric.setupActivity(MyImageCreationActivity.class);
        // Runs the work queued during creation, so the grid is filled before the test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savedPicturesShowInTheGrid() throws IOException {
        File folder = SaveShareTest.savedFolder();
        folder.mkdirs();
        // The names decide, not the contents: one.jpg holds PNG data yet is listed, while
        // notes.txt is expected to be left out, so the grid holds 2 pictures.
        for (String name : new String[]{"one.jpg", "two.png", "notes.txt"}) {
            FileOutputStream out = new FileOutputStream(new File(folder, name));
            CropTest.picture(40, 30, Color.RED).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }

        MyImageCreationActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.Image_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_Image_list).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Both cells are laid out, and each cell is itself an ImageView that holds a decoded
        // picture.
        assertEquals(2, list.getChildCount());
        assertNotNull(((ImageView) list.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) list.getChildAt(1)).getDrawable());
    }

    @Test
    public void noFolderShowsOnlyTheEmptyText() {
        // No pictures were written, so the grid hides and the empty-list text shows.
        MyImageCreationActivity activity = start(true);
        assertEquals(View.GONE, activity.findViewById(R.id.Image_list).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_Image_list).getVisibility());
    }

    /** Answers the permission request as the system does: granted, refused, or null when cancelled. */
    private static void answer(MyImageCreationActivity activity, Intent request, Integer result) {
        // A cancelled dialog returns RESULT_CANCELED with no data; otherwise the data carries the
        // permission name and its result in parallel arrays under PackageManager's extras.
        Intent answer = result == null ? null : new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        shadowOf(activity).receiveResult(request, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
    }

    @Test
    public void withoutTheGrantItAsksAgainOnlyWhileTheSystemStillShowsTheRequest() {
        MyImageCreationActivity activity = start(false);
        // Without the grant, creation asks for the permission at once; Robolectric records the
        // request as an activity started for a result, and its intent is kept so it can be
        // answered later.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grid gets no adapter while the read permission is missing.
        assertNull(((RecyclerView) activity.findViewById(R.id.Image_list)).getAdapter());

        ShadowApplicationPackageManager packageManager = (ShadowApplicationPackageManager) shadowOf(activity.getPackageManager());
        // Makes the system report that the request may still be shown, the case in which a refusal
        // is followed by a new request.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        // A cancelled request is not asked again at once.
        answer(activity, request, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A refusal is asked again while the system still shows the request,
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        // but not after "never ask again".
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, false);
        answer(activity, request, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Neither refusal fills the grid.
        assertNull(((RecyclerView) activity.findViewById(R.id.Image_list)).getAdapter());
    }
}
