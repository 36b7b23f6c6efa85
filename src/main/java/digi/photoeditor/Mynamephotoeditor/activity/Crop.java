/*
 * Lets the user crop the image held in AppStorage.bitmap, then stores the result and opens
 * EditingImageActivity. onCreate loads a banner ad (only when a network is up) and an
 * interstitial, wires the toolbar and every crop button to the shared onClick, and puts the bitmap
 * into the crop view. Aspect-ratio buttons act at once. Done, circle and both rotations first show
 * the interstitial if one is loaded: a progress dialog appears, a timer waits two seconds, the ad
 * is shown on the main thread, and the action runs only in onAdClosed, which also requests a fresh
 * ad. On Done the crop passes through fitToScreen and then trimBorders before being written to
 * AppStorage.bitmap and Application1.sharedBitmap.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.isseiaoki.simplecropview.CropImageView;

import digi.photoeditor.Mynamephotoeditor.R;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppStorage;

/**
 * One onClick serves every crop button and dispatches by view id, so a new button needs both a
 * setOnClickListener(this) in onCreate and a case in the switch.
 */
public class Crop extends AppCompatActivity implements View.OnClickListener {

    ImageView backButton, homeButton;
    TextView titleText;
    /**
     * Static, so it outlives this activity. It is refreshed from AppStorage.bitmap on each
     * onCreate, but it reaches the view only when the view is still empty.
     */
    public static Bitmap sourceBitmap;
    CropImageView cropView;
    Toolbar toolbar;
    /**
     * Replaced by a new object each time loadInterstitialAd runs, including after every closed ad,
     * so isLoaded refers to the latest request.
     */
    InterstitialAd interstitialAd;
    AdView adView;

    /**
     * Builds the screen in a fixed order: ads, toolbar, button listeners, and last the bitmap and
     * the initial FREE crop mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        ///Admob
        adView = findViewById(R.id.adView);
        // Without a connection the banner is not requested and is set to GONE, so it takes up no
        // room in the layout.
        if(isNetworkAvailable()){
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }

        // Loading starts here so an ad can be ready by the time a gated button is pressed. Until
        // isLoaded is true, those buttons act immediately with no ad.
        loadInterstitialAd();

        //        init toolbar
        toolbar = findViewById(R.id.toolbar);
        backButton = toolbar.findViewById(R.id.headerimageback);
        titleText = toolbar.findViewById(R.id.lblTitle);
        homeButton = toolbar.findViewById(R.id.home);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        cropView = findViewById(R.id.cropImageView);
        // Each of these ids must also have a case in onClick. An id listed here without a case
        // does nothing when tapped.
        findViewById(R.id.buttonDone).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonFitImage).setOnClickListener(this);
        findViewById(R.id.button1_1).setOnClickListener(this);
        findViewById(R.id.button3_4).setOnClickListener(this);
        findViewById(R.id.button4_3).setOnClickListener(this);
        findViewById(R.id.button9_16).setOnClickListener(this);
        findViewById(R.id.button16_9).setOnClickListener(this);
        findViewById(R.id.buttonFree).setOnClickListener(this);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(this);
        findViewById(R.id.buttonRotateRight).setOnClickListener(this);
        findViewById(R.id.buttonCustom).setOnClickListener(this);
        findViewById(R.id.buttonCircle).setOnClickListener(this);

        sourceBitmap = AppStorage.bitmap;

        // Keeps whatever bitmap the view already holds instead of replacing it with
        // AppStorage.bitmap.
        if (cropView.getImageBitmap() == null) {
            cropView.setImageBitmap(sourceBitmap);
        }
        // Every onCreate resets the mode to FREE, whatever ratio was chosen before.
        cropView.setCropMode(CropImageView.CropMode.FREE);
    }

    @Override
    public void onPause() {

        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Returns false when there is no active network. A network that is still connecting counts as
     * available, so an ad request may go out before the link is up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


    /**
     * Creates a fresh ad object with the unit id from resources. No listener is attached here; the
     * gated buttons set one just before show.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Ratio buttons change the crop view at once. Done, circle and the rotations go through the
     * interstitial first when one is loaded.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.buttonDone:
                // The order matters. The crop is taken first, then scaled and centred on a
                // screen-sized canvas, and then every outer row and column that is entirely
                // Color.BLACK is removed, including any black edges that belonged to the crop
                // itself.
                AppStorage.bitmap = cropView.getCroppedBitmap();
                AppStorage.bitmap = fitToScreen(AppStorage.bitmap);
                AppStorage.bitmap = trimBorders(AppStorage.bitmap, Color.BLACK);
                // Both holders get the same bitmap, so later screens see the edited image whether
                // they read AppStorage or Application1.
                Application1.sharedBitmap = AppStorage.bitmap;
                // The result is set before any ad or navigation, so a caller sees RESULT_OK no
                // matter which branch finishes the activity.
                setResult(RESULT_OK);
                if (interstitialAd.isLoaded()) {
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading Ads..");
                    progressDialog.setIndeterminate(false);
                    // The user can dismiss the dialog, but the timer still fires and the ad is
                    // still shown.
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    // Created here on the main thread, so the posted Runnable runs on the main
                    // thread, where the ad and view calls are made.
                    final Handler handler = new Handler();
                    // The timer schedules a single task, 2000 ms out, giving the "Loading Ads.."
                    // dialog time to appear. The task cancels the timer first, so the timer's
                    // thread ends after this one run.
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            // TimerTask.run executes on the timer's own thread, so the ad work is
                            // handed back to the main thread through the handler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The navigation lives in onAdClosed, so EditingImageActivity
                                    // opens only after the user closes the ad. The listener also
                                    // dismisses the dialog and queues the next ad.
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            progressDialog.dismiss();
                                            loadInterstitialAd();
                                            Intent applyStyle = new Intent(getApplicationContext(), EditingImageActivity.class);
                                            // finish() comes before startActivity, so this crop
                                            // screen leaves the back stack and Back from the
                                            // editor does not return here.
                                            finish();
                                            startActivity(applyStyle);
                                        }
                                    });
                                    interstitialAd.show();
                                }
                            });
                        }
                    }, 2000);
                } else {
                    Intent applyStyle = new Intent(getApplicationContext(), EditingImageActivity.class);
                    finish();
                    startActivity(applyStyle);
                }

                break;

            case R.id.buttonCancel:
                // Cancel hands on AppStorage.bitmap as this screen found it, sets no result, and
                // closes without an ad.
                Application1.sharedBitmap = AppStorage.bitmap;
                finish();
                break;

            case R.id.buttonFitImage:
                cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;

            case R.id.button1_1:
                cropView.setCropMode(CropImageView.CropMode.SQUARE);
                break;

            case R.id.button3_4:
                cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;

            case R.id.button4_3:
                cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                break;

            case R.id.button9_16:
                cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;

            case R.id.button16_9:
                cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                break;

            case R.id.buttonFree:
                cropView.setCropMode(CropImageView.CropMode.FREE);
                break;

            case R.id.buttonCircle:
                // Same ad gate as Done. With a loaded ad, CIRCLE mode is applied only after the ad
                // closes; otherwise it is applied at once.
                if (interstitialAd.isLoaded()) {
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading Ads..");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    final Handler handler = new Handler();
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            progressDialog.dismiss();
                                            loadInterstitialAd();
                                            cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                                        }
                                    });
                                    interstitialAd.show();
                                }
                            });
                        }
                    }, 2000);
                } else {
                    cropView.setCropMode(CropImageView.CropMode.CIRCLE);
                }

                break;

            case R.id.buttonCustom:
                // Fixed custom ratio of 7 by 5 passed to the crop view; no ad gate.
                cropView.setCustomRatio(7, 5);
                break;

            case R.id.buttonRotateLeft:
                // Each press shows at most one ad and then rotates 90 degrees counter-clockwise
                // (ROTATE_M90D) once, in onAdClosed or directly when no ad is loaded.
                if (interstitialAd.isLoaded()) {
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading Ads..");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    final Handler handler = new Handler();
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            progressDialog.dismiss();
                                            loadInterstitialAd();
                                            cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                                        }
                                    });
                                    interstitialAd.show();
                                }
                            });
                        }
                    }, 2000);
                } else {
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                }

                break;

            case R.id.buttonRotateRight:
                // Same flow as rotate left, but rotates 90 degrees clockwise (ROTATE_90D).
                if (interstitialAd.isLoaded()) {
                    final ProgressDialog progressDialog = new ProgressDialog(this);
                    progressDialog.setMessage("Loading Ads..");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    final Handler handler = new Handler();
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            progressDialog.dismiss();
                                            loadInterstitialAd();
                                            cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                                        }
                                    });
                                    interstitialAd.show();
                                }
                            });
                        }
                    }, 2000);
                } else {
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                }

                break;
        }

    }

    /**
     * Removes rows and columns at each edge whose pixels all equal expected. topMargin and
     * leftMargin are the first differing row and column. bottomMargin is the number of rows below the
     * last differing row, and rightMargin the number of columns right of the last differing
     * column, so those are kept. If every pixel
     * matches, all margins stay 0 and the full-size bitmap is returned.
     */
    private static Bitmap trimBorders(Bitmap bitmap, int expected) {
        // Start time, used only for the timing log at the end.
        long start = System.currentTimeMillis();
        // getPixels fills this array row by row with a stride of the bitmap width, so pixel (x, y)
        // is at index y * width + x.
        int[] allPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        int x2d = 0, y2d = 0;
        int[] dimensions = {bitmap.getWidth(), bitmap.getHeight()};
        // Indexed [x][y]: pixels.length is the width, and pixels[0].length is the height.
        int[][] pixels = (int[][]) Array.newInstance(int.class, dimensions);

        //copy from 1d array into 2d array
        bitmap.getPixels(allPixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        // Walks the flat array and advances x, wrapping to the next row at the width. With width
        // 3, i = 4 becomes x = 1, y = 1.
        for (int i = 0; i < allPixels.length; i++) {
            pixels[x2d][y2d] = allPixels[i];
            x2d++;
            if (x2d >= bitmap.getWidth()) {
                x2d = 0;
                y2d++;
                if (y2d >= bitmap.getHeight()) break;
            }
        }

        // Each of the four scans resets this flag and stops at the first pixel that differs from
        // expected.
        boolean foundPixel = false;
        int topMargin = 0, bottomMargin = 0, leftMargin = 0, rightMargin = 0;

        // top
        for (int y = 0; y < pixels[0].length && foundPixel == false; y++) {
            // Rows are tested top-down. If rows 0 and 1 are all expected and row 2 has one
            // differing pixel, topMargin becomes 2.
            for (int x = 0; x < pixels.length && foundPixel == false; x++) {
                if (pixels[x][y] != expected) {
                    topMargin = y;
                    foundPixel = true;
                    Log.e("MTop 2", "Pixel found @" + y);
                }
            }
        }


        //bottom
        foundPixel = false;
        // Rows are tested bottom-up, so the first hit is the last differing row.
        for (int y = pixels[0].length - 1; y >= 0 && foundPixel == false; y--) {
            for (int x = 0; x < pixels.length && foundPixel == false; x++) {
                if (pixels[x][y] != expected) {
                    // Counts the matching rows below that hit. With height 10 and the last
                    // differing row at 7, bottomMargin is 10 - 1 - 7 = 2.
                    bottomMargin = bitmap.getHeight() - 1 - y;
                    foundPixel = true;
                    Log.e("MBot 2", "Pixel found @" + y);
                }
            }
        }

        //left
        foundPixel = false;
        // Columns are tested left to right, each one top to bottom, so leftMargin is the first
        // column holding a differing pixel.
        for (int x = 0; x < pixels.length && foundPixel == false; x++) {
            for (int y = 0; y < pixels[0].length && foundPixel == false; y++) {
                if (pixels[x][y] != expected) {
                    leftMargin = x;
                    foundPixel = true;
                    Log.e("MLeft 2", "Pixel found @" + x);
                }
            }
        }

        //right
        foundPixel = false;
        for (int x = pixels.length - 1; x >= 0 && foundPixel == false; x--) {
            for (int y = 0; y < pixels[0].length && foundPixel == false; y++) {
                if (pixels[x][y] != expected) {
                    // With width 10 and the last differing column at 6, rightMargin is 10 - 1 - 6
                    // = 3.
                    rightMargin = bitmap.getWidth() - 1 - x;
                    foundPixel = true;
                    Log.e("MRight 2", "Pixel found @" + x);
                }
            }
        }

        // The width kept is width minus both margins. With width 10, left 2 and right 3, columns 2
        // through 6 are kept, which is 5 columns ending at the last differing column.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, leftMargin, topMargin,
                bitmap.getWidth() - rightMargin - leftMargin,
                bitmap.getHeight() - bottomMargin - topMargin);

        // End time for the log below, which also reports the bitmap and array sizes.
        long end = System.currentTimeMillis();
        Log.e("Margin   2", "Time needed " + (end - start) + "mSec\nh:" + bitmap.getWidth()
                + "w:" + bitmap.getHeight() + "\narray x:" + pixels.length + "y:" + pixels[0].length);

        return newBitmap;
    }

    /**
     * Reduces both sides by their gcd to a ratio. The ratio is scaled up as far as the screen
     * allows and drawn centred on a new screen-sized bitmap. Example: 1000x800 gives 5:4. On a
     * 1080x1920 screen c is 216, the image is 1080x864, and dy is 528.
     */
    Bitmap fitToScreen(Bitmap bitmap) {
        // Only the aspect ratio of the input survives. Its pixel size is discarded in favour of
        // the screen-derived scale.
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Dividing both sides by the gcd gives the smallest integer ratio. The later scale then
        // multiplies that ratio, not the original size.
        int gcd = BigInteger.valueOf(height).gcd(BigInteger.valueOf(width)).intValue();
        int hr = height / gcd;
        int wr = width / gcd;


        int screenWidth, screenHeight;
        // Reads the default display's size in pixels. The output bitmap is always exactly this
        // size.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // the largest scale at which the aspect ratio still fits the screen
        float c = Math.min((float) screenWidth / wr, (float) screenHeight / hr);

        // Casting to int truncates, so a side can come out one pixel short of the screen edge it
        // should fill.
        Bitmap bmp = Bitmap.createScaledBitmap(bitmap, (int) (wr * c), (int) (hr * c), true);

        // Integer halving puts any odd leftover pixel on the right or bottom. A 1920 screen height
        // with an 865-pixel image gives dy 527, leaving 528 below.
        int dx = (screenWidth - bmp.getWidth()) / 2;
        int dy = (screenHeight - bmp.getHeight()) / 2;

        // RGB_565 stores no alpha, so the returned bitmap is fully opaque. The image is drawn at
        // (dx, dy) over the bitmap's initial fill.
        Bitmap bmOverlay = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp, dx, dy, null);

        return bmOverlay;
    }
}
