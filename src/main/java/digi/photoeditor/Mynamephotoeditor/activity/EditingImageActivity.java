/*
 * Lets a user edit the image held in AppStorage.bitmap: brightness through a color matrix, preset
 * filters through ImageFilters, and text or picture stickers laid as StickerView children on a
 * frame sized to that bitmap. onCreate loads ads, finds views and wires click listeners in
 * initViews, then asks for camera and storage permissions. The five boolean flags make the bottom
 * buttons toggle their tool panels. deselectAllStickers is the shared step that hides panels and
 * clears sticker selection before several actions. Saving renders the frame's drawing cache to a
 * file, publishes its path through savedPath and SharedImage, and opens the share screen, whose
 * ToHome result is passed back up. Save and four of the filters first show an interstitial ad when
 * one is loaded, and run only once it closes.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import digi.photoeditor.Mynamephotoeditor.Horizontal.HorizontalListView;
import digi.photoeditor.Mynamephotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AppStorage;
import unnamed.ColorPickerDialog;
import unnamed.EditingImageRegistry;
import unnamed.EffectAdapter;
import unnamed.EffectItem;
import unnamed.FontAdapter;
import unnamed.ImageFilters;
import unnamed.SharedImage;
import unnamed.StickerAdapter;
import unnamed.StickerView;

/**
 * Holds the editing state for one image: the views found in initViews, the brightness matrix, the
 * chosen text color and the counter for sticker view ids. The static fields savedPath, stickerIds
 * and pictureIndex belong to the class rather than the instance, so they keep their values between
 * instances.
 */
public class EditingImageActivity extends AppCompatActivity {

    //Toggle state of the bottom buttons
    boolean brightnessOpen = true;
    /**
     * Each flag set to true means the next tap on its bottom button opens that tool. A tap on any
     * other button sets the other flags back to true, so switching tools never leaves a stale
     * state that would need an extra tap.
     */
    boolean effectOpen = true;
    boolean filterOpen = true;
    boolean stickerOpen = true;
    boolean textOpen = true;

    //For Activity FOR Result
    Bundle savedExtras;

    /**
     * Rebuilt each time a sticker category is picked, always over the shared stickerIds list.
     */
    private StickerAdapter stickerAdapter;
    /**
     * Full path of the last file chosen by saveImage. saveAndShare passes it to the share screen,
     * and saveImage decodes it back into SharedImage.sharedBitmap.
     */
    public static String savedPath;

    //for brightness
    public float mat[] = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0
    };
    //for effect list
    ArrayList<EffectItem> effectItems;
    /**
     * Shows effectItems in the horizontal list. A list position maps straight to a branch in the
     * click handler in setupEffectList, so the order in loadEffectItems must match that if-chain.
     */
    EffectAdapter effectAdapter;

    //Toolbar
    Toolbar toolbar;
    ImageView backButton;
    TextView titleLabel;
    RelativeLayout mainFrame;
    ImageView mainImage;

    //Edit Bottom Bar
    LinearLayout editBar;

    //Big Bottom Bar
    LinearLayout brightnessButton;
    LinearLayout effectButton;
    LinearLayout stickerButton;
    LinearLayout textButton;
    LinearLayout saveButton;

    //Edit Bottom Bar Item
    LinearLayout brightnessBar;

    //Big Icons
    ImageView brightnessIcon;
    ImageView effectIcon;
    ImageView stickerIcon;
    ImageView textIcon;
    TextView brightnessLabel;
    TextView effectLabel;
    TextView stickerLabel;
    TextView textLabel;

    //List
    HorizontalListView effectList;

    //Seek Bar
    SeekBar brightnessSeekBar;

    //ADs
    AdView adView;
    //ADs
    InterstitialAd interstitialAd;

    //Text
    EditText textInput;
    ImageView colorButton;
    Bitmap textBitmap;

    /**
     * Font asset names. The grid in showTextDialog shows them through FontAdapter, and the tapped
     * grid index is used again by addTextSticker to load fontFiles[position], so both must see
     * this same array in the same order.
     */
    String fontFiles[] = {"stylishfo1.ttf", "stylishfo2.ttf", "stylishfo3.ttf", "stylishfo4.ttf", "stylishfo5.ttf", "stylishfo6.ttf",
            "stylishfo7.ttf", "stylishfo8.ttf", "stylishfo9.ttf", "stylishfo10.ttf",
            "stylishfo11.ttf", "stylishfo12.ttf", "stylishfo13.ttf", "stylishfo14.ttf", "stylishfo15.ttf", "stylishfo16.ttf", "stylishfo17.ttf",
            "stylishfo20.ttf", "stylishfo21.ttf", "stylishfo22.ttf", "stylishfo23.ttf", "stylishfo24.ttf", "stylishfo25.ttf", "stylishfo26.ttf",
            "stylishfo27.ttf", "stylishfo28.ttf", "stylishfo29.ttf", "stylishfo31.ttf", "stylishfo32.ttf", "stylishfo33.ttf",
            "stylishfo34.ttf", "stylishfo35.ttf", "stylishfo36.ttf", "stylishfo37.ttf", "stylishfo38.ttf", "stylishfo39.ttf", "stylishfo40.ttf",
            "stylishfo41.ttf", "stylishfo42.ttf", "stylishfo43.ttf", "stylishfo44.ttf", "stylishfo45.ttf", "stylishfo46.ttf", "stylishfo47.ttf",
            "stylishfo48.ttf", "stylishfo49.ttf", "stylishfo50.ttf"};
    /**
     * Each added sticker takes the next id from here: the first gets 1000, the next 1001 and so
     * on, so the frame's sticker children get distinct ids.
     */
    int nextViewId = 1000;
    /**
     * Starts white. showColorPicker replaces it, and both the dialog's input text and each new
     * text sticker's paint read it, so a picked color carries over to later text dialogs.
     */
    int textColor = Color.WHITE;

    //Sticker
    public static ArrayList<Integer> stickerIds;

    public static int pictureIndex;

    /**
     * The order matters. setupAds must run before initViews because the save and effect click
     * handlers call interstitialAd.isLoaded(), and initViews needs AppStorage.bitmap to size the
     * frame. The banner is only requested when a network is up; otherwise it is set to GONE so it
     * takes no space.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editing_image_activity);

        // getIntExtra gives 0 when the launching intent carries no "picture" extra.
        pictureIndex = getIntent().getIntExtra("picture", 0);
        //Initialize AdMob ADs
        setupAds();
        initViews();

        //Setup Ads
        adView = findViewById(R.id.adView);
        if(isNetworkAvailable())
        {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("43E6B91D720A52DD8C70251750D417AA").build();
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
        }

        // Runs last, so the editor is already built when the system permission prompt appears.
        requestPermissions();

    }

    /**
     * Creates a fresh InterstitialAd and starts loading it. This is called once in onCreate and
     * again each time a shown ad closes, because an interstitial is shown once and the next one
     * needs a new load. Because it replaces the field, later isLoaded() checks see the new object.
     */
    private void setupAds() {
        //FullScreen ADs
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest interstialAdRequest = new AdRequest.Builder().addTestDevice("43E6B91D720A52DD8C70251750D417AA")
                .build();
        interstitialAd.loadAd(interstialAdRequest);
    }

    /**
     * Opens a full-screen translucent dialog with a text field, a color button and a grid of
     * fonts. Picking a font is what adds the text. Any exception while building the dialog is
     * swallowed, so a missing view in text_dialog makes the tap do nothing.
     */
    private void showTextDialog() {
        try {

            final Dialog dialog = new Dialog(EditingImageActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.text_dialog);

            // textInput is kept in a field so showColorPicker can recolor the text in the dialog
            // that is open. It always points at the field of the newest dialog.
            textInput = dialog.findViewById(R.id.edtText);
            colorButton = dialog.findViewById(R.id.bcolor);
            // Shows the current textColor, so the typed text matches what the sticker will use.
            textInput.setTextColor(textColor);
            colorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showColorPicker();
                }
            });

            FontAdapter adapter = new FontAdapter(EditingImageActivity.this, fontFiles);
            GridView gridView = dialog.findViewById(R.id.list);
            gridView.setAdapter(adapter);
            // Tapping font i closes the dialog in every case. With an empty field it only shows a
            // toast and adds nothing. Any other text passes the check, including text made only of
            // spaces, since the test is equals("").
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //Add Text
                    if (textInput.getText().toString().equals(""))
                        Toast.makeText(EditingImageActivity.this, "Add Text", Toast.LENGTH_SHORT).show();
                    else
                        addTextSticker(textInput.getText().toString(), i);
                    if (mainFrame.getVisibility() == View.GONE) {
                        mainFrame.setVisibility(View.VISIBLE);
                    }

                    // Keeps the keyboard from coming back over the editor once the dialog closes.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    dialog.cancel();

                }
            });

            dialog.show();
        } catch (Exception e) {

        }
    }

    /**
     * Draws the text once into a bitmap with the chosen font and color, then adds it as a new
     * StickerView, so the text becomes an image sticker. Failures are swallowed and nothing is
     * added. Two examples are a font index past the end of fontFiles, and a width that rounds to
     * 0, which makes createBitmap throw.
     */
    private void addTextSticker(String textSticker, int position) {
        try {
            Typeface face = Typeface.createFromAsset(getAssets(),
                    fontFiles[position]);

            Paint textPaint = new Paint();
            // The text is drawn at 100 pixels, so the sticker's starting size depends on this
            // value and on the text length, not on the photo size.
            textPaint.setTextSize(100);
            textPaint.setTypeface(face);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(textColor);

            // ascent() is negative, so negating it gives the distance from the top to the
            // baseline; adding 0.5 and casting rounds it. Example: an ascent of -92.6 gives
            // (int)93.1 = 93.
            float baseline = (int) (-textPaint.ascent() + 0.5f); // ascent() is negative
            int width = (int) (textPaint.measureText(textSticker) + 0.5f); // round
            // The height is the baseline plus the descent plus 50 extra pixels below. Example:
            // baseline 93 and descent 24.3 give (int)167.3 = 167. The width above comes from
            // measureText over the whole string.
            int height = (int) (baseline + textPaint.descent() + 50);


            // Create bitmap and canvas to draw to
            textBitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // The canvas draws into textBitmap. The text starts at x 0 with its baseline at the
            // computed offset, so the tallest glyphs reach about row 0.
            Canvas onCanvas = new Canvas(textBitmap);

            //Draw text to bitmap
            onCanvas.drawText(textSticker, 0, baseline, textPaint);

            // Wraps the bitmap as a Drawable so it can be handed to the sticker's image view.
            Drawable textDrawable = new BitmapDrawable(getResources(),
                    textBitmap);

            //Add text
            if (mainFrame.getVisibility() == View.GONE) {
                mainFrame.setVisibility(View.VISIBLE);
            }

            final StickerView stickerView = new StickerView(EditingImageActivity.this);
            // The image is set through the static field StickerView.stickerImage right after this
            // view is constructed. Keep these two steps together and in this order, as the
            // sticker-grid handler also does.
            StickerView.stickerImage.setImageDrawable(textDrawable);
            mainFrame.addView(stickerView);
            // The id is set after addView. The post-increment hands out the current value and
            // moves the counter on by one.
            stickerView.setId(nextViewId++);
            // Tapping a text sticker makes the frame clickable again and clears every sticker's
            // selection through deselectAllStickers.
            stickerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mainFrame.setClickable(true);
                    deselectAllStickers();
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Opens the color picker seeded with textColor. A selection updates both the open dialog's
     * text and textColor; cancel leaves both as they were. It relies on textInput already being
     * set, which showTextDialog does before the color button can be tapped.
     */
    public void showColorPicker() {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, textColor, new ColorPickerDialog.ColorPickerListener() {
            @Override
            public void onColorSelected(ColorPickerDialog dialog, int color) {
                textInput.setTextColor(color);
                textColor = color;
            }

            @Override
            public void onColorPickerCancel(ColorPickerDialog dialog) {

            }
        });
        colorPickerDialog.show();
    }

    private void requestPermissions() {
        // On API 15 and below the method returns at once. From API 16 it checks each permission
        // and asks only for the missing ones.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return;
        }
        String[] PERMISSIONS = {
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };

        List<String> permissionsNeeded = new ArrayList<String>();

        // Collects only the permissions not yet granted, so a user who granted all three sees no
        // prompt.
        for (String perm : PERMISSIONS) {
            if (ActivityCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(perm);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            // Request code 5 comes back in onRequestPermissionsResult. The array is sized to the
            // list, so toArray fills it exactly.
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 5);
        }
    }

    /**
     * Finds the views and wires the listeners in a fixed order: the frame and main image come
     * before setupBrightnessSeekBar, which filters mainImage, and the effect list comes before
     * setupEffectList. AppStorage.bitmap must not be null, since its size is read at once.
     */
    private void initViews() {
        //Initialize Toolbar
        toolbar = findViewById(R.id.toolbar);
        backButton = toolbar.findViewById(R.id.headerimageback);
        titleLabel = toolbar.findViewById(R.id.lblTitle);

        //Initialize Save Button
        saveButton = findViewById(R.id.iv_Save);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears sticker selection before any ad or rendering starts.
                deselectAllStickers();

                // With an ad ready, it shows a progress dialog, waits 2000 ms on a Timer thread,
                // returns to the main thread through the handler, shows the ad, and saves only
                // after the ad closes. With no ad ready it saves at once.
                if (interstitialAd.isLoaded()) {
                    final ProgressDialog progressDialog = new ProgressDialog(EditingImageActivity.this);
                    progressDialog.setMessage("Loading Ads..");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                    // Created here on the main thread, so runnables posted to it run on the UI
                    // thread, where the ad and dialogs can be shown.
                    final Handler handler = new Handler();
                    // Timer(false) runs one non-daemon background thread, and the task below fires
                    // once after 2000 ms.
                    final Timer timer = new Timer(false);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Cancelling inside the task ends the timer's thread once this single
                            // run finishes.
                            timer.cancel();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The listener is set just before show, so saving happens in
                                    // onAdClosed after the user dismisses the ad.
                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            progressDialog.dismiss();
                                            // Starts loading the next interstitial before the save
                                            // begins.
                                            setupAds();
                                            saveAndShare();
                                        }
                                    });
                                    interstitialAd.show();
                                }
                            });

                        }
                    }, 2000);
                } else {
                    // No ad is ready, so saving does not wait.
                    saveAndShare();
                }
            }
        });

        //Initialize MainFrame
        mainFrame = findViewById(R.id.main_frame);
        // AppStorage.bitmap must be set before this activity starts. The frame is sized to the
        // bitmap's pixel width and height so stickers and the saved capture share its coordinates.
        final Bitmap bitmap = AppStorage.bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        mainFrame.getLayoutParams().height = h;
        mainFrame.getLayoutParams().width = w;

        //Initialize Main Image
        mainImage = findViewById(R.id.main_image);
        mainImage.setImageBitmap(AppStorage.bitmap);

        //Initialize Bottom Big Buttons
        brightnessButton = findViewById(R.id.ll_Brightness);
        effectButton = findViewById(R.id.ll_Effect);
        stickerButton = findViewById(R.id.ll_Sticker);
        textButton = findViewById(R.id.ll_Text);

        //Initialize Bottom Big Buttons ICons
        brightnessIcon = findViewById(R.id.iv_Brightness);
        effectIcon = findViewById(R.id.iv_Effect);
        stickerIcon = findViewById(R.id.iv_Sticker);
        textIcon = findViewById(R.id.iv_Text);

        //Initialize Bottom Big Buttons Label
        brightnessLabel = findViewById(R.id.tv_Brightness);
        effectLabel = findViewById(R.id.tv_Effect);
        stickerLabel = findViewById(R.id.tv_Sticker);
        textLabel = findViewById(R.id.tv_Text);

        //Initialize Horizontal Effect List
        effectList = findViewById(R.id.hlv_Effect);
        // Needs effectList from the line above, since it sets the adapter and click handler on it.
        setupEffectList();


        //Initialize Edit Bottom Bar base for brightness,effect list...
        editBar = findViewById(R.id.ll_Edit_bar);

        //Initialize Edit Bottom Bar for brightness
        brightnessBar = findViewById(R.id.ll_brightness);
        brightnessSeekBar = findViewById(R.id.sb_Bright);
        // Needs brightnessSeekBar and mainImage, both found earlier in this method.
        setupBrightnessSeekBar();

        //Deselect sticker when click on frame
        mainFrame.setOnClickListener(new View.OnClickListener() {
            // Tapping empty space in the frame clears sticker selection and hides the effect and
            // brightness panels.
            @Override
            public void onClick(View view) {
                deselectAllStickers();
            }
        });

        //Click Listeners for Bottom Buttons
        //Brightness
        brightnessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opening shows both the edit bar and the brightness bar inside it, and closing
                // hides both. Example: the first tap opens and sets the flag to false; the second
                // tap closes and sets it back to true.
                if (brightnessOpen) {
                    editBar.setVisibility(View.VISIBLE);
                    brightnessBar.setVisibility(View.VISIBLE);
                    brightnessOpen = false;
                } else {
                    brightnessOpen = true;
                    editBar.setVisibility(View.GONE);
                    brightnessBar.setVisibility(View.GONE);
                }
                //ReSet onclick
                effectOpen = true;
                filterOpen = true;
                stickerOpen = true;
                textOpen = true;

                // Hiding the effect list here means opening brightness closes any open effect
                // list.
                effectList.setVisibility(View.GONE);
            }
        });

        //Effect
        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the brightness button, this one clears sticker selection first, which
                // also hides the brightness bar.
                deselectAllStickers();

                if (effectOpen) {
                    effectList.setVisibility(View.VISIBLE);
                    effectOpen = false;
                } else {
                    effectOpen = true;
                    effectList.setVisibility(View.GONE);
                }
                //ReSet onclick
                brightnessOpen = true;
                filterOpen = true;
                stickerOpen = true;
                textOpen = true;

                // The edit bar is hidden, so only the effect list is left on screen.
                editBar.setVisibility(View.GONE);

            }
        });

        //Sticker
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panels and clears selection before the sticker dialog opens.
                editBar.setVisibility(View.GONE);
                deselectAllStickers();

                showStickerDialog();
                stickerOpen = false;

                //ReSet onclick
                brightnessOpen = true;
                effectOpen = true;
                filterOpen = true;
                textOpen = true;

                editBar.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);
            }
        });

        //Text
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBar.setVisibility(View.GONE);
                deselectAllStickers();
                // Like the sticker button, this opens its dialog on every tap instead of toggling
                // a panel.
                showTextDialog();
                textOpen = false;

                //ReOpen onclick
                brightnessOpen = true;
                effectOpen = true;
                filterOpen = true;
                stickerOpen = true;

                editBar.setVisibility(View.GONE);
                effectList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Passes the result to super. Neither outcome of the camera check starts any further work in
     * this method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0 &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    //Pause/Resume ADs When App Stopped/Restart
    @Override
    public void onPause() {
        // adView is null if onCreate never reached its lookup, which is why the check is repeated
        // in onResume and onDestroy. The banner is paused before super.onPause and resumed after
        // super.onResume.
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
        // Releases the banner before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True when there is an active network that is connected or still connecting. With no
        // active network this is false, and onCreate hides the banner.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Keeps brightness across editor launches through the application's counter. onProgressChanged
     * stores (progress - 5) * 20, and this method restores counter / 20 + 5. Example: progress 15
     * stores 200, and the next setup sets 200 / 20 + 5 = 15. A counter of 0, which progress 5 also
     * produces, leaves the seek bar at its layout default.
     */
    private void setupBrightnessSeekBar() {

        if (((Application1) EditingImageActivity.this.getApplication())
                .counter != 0) {

            // This setProgress runs before the listener below is attached, so restoring the value
            // neither filters the image nor rewrites the counter. Only later changes do.
            brightnessSeekBar
                    .setProgress((((Application1) getApplication()).counter / 20) + 5);
        }

        brightnessSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    // When a drag ends, the application's shared bitmap is cleared.
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        ((Application1) EditingImageActivity.this
                                .getApplication()).clearSharedBitmap();
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // 100 is added here and applyBrightness subtracts it again, so the matrix
                        // offset equals the progress. Example: progress 30 adds 30 to red, green
                        // and blue.
                        applyBrightness(mainImage, (progress + 100));

                        ((Application1) EditingImageActivity.this.getApplication())
                                .counter = (progress - 5) * 20;
                    }
                });
    }

    /**
     * Changes only the offset column of the 4x5 color matrix. Indices 4, 9 and 14 hold the
     * constant added to red, green and blue, while the identity scale and alpha stay as they are.
     * mat is reused, so each call overwrites the previous offsets instead of stacking them.
     * Example: brightnessValue 130 gives an offset of 30, so a red of 100 draws as 130, and
     * results above 255 are clamped.
     */
    private void applyBrightness(ImageView imageView, int brightnessValue) {
        float colorValue = brightnessValue - 100;
        mat[4] = colorValue;
        mat[9] = colorValue;
        mat[14] = colorValue;
        // A new filter is built from the current array each time. The bitmap's pixels stay the
        // same; only the way mainImage draws them changes.
        imageView.setColorFilter(new ColorMatrixColorFilter(mat));
    }

    /**
     * Builds the list and its adapter, then maps a tapped position to one ImageFilters call on
     * mainImage. Positions 1, 5, 8 and 12 first show an interstitial when one is loaded and apply
     * their filter only after it closes; the other positions apply at once.
     */
    private void setupEffectList() {
        loadEffectItems();
        effectAdapter = new EffectAdapter(this, effectItems);
        effectList.setAdapter(effectAdapter);
        effectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long l) {
                //Apply Effect
                if (position == 0) {
                    // Position 0 returns to the unfiltered look through applyOriginal.
                    ImageFilters.applyOriginal(mainImage);
                } else if (position == 1) {
                    // Same flow as the save button: a 2000 ms delay, the ad shown on the main
                    // thread, then, in onAdClosed, a new ad load followed by the grey filter.
                    if (interstitialAd.isLoaded()) {
                        final ProgressDialog progressDialog = new ProgressDialog(EditingImageActivity.this);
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
                                                setupAds();
                                                ImageFilters.applyGrey(mainImage);
                                            }
                                        });
                                        interstitialAd.show();
                                    }
                                });

                            }
                        }, 2000);
                    } else {
                        // No ad is loaded, so the filter is applied right away.
                        ImageFilters.applyGrey(mainImage);
                    }

                } else if (position == 2) {
                    ImageFilters.applySepia(mainImage);
                } else if (position == 3) {
                    ImageFilters.applyBloom(mainImage);
                } else if (position == 4) {
                    ImageFilters.applyAkkao(mainImage);
                } else if (position == 5) {
                    // Same ad-gated flow as position 1, ending in applyOld.
                    if (interstitialAd.isLoaded()) {
                        final ProgressDialog progressDialog = new ProgressDialog(EditingImageActivity.this);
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
                                                setupAds();
                                                ImageFilters.applyOld(mainImage);
                                            }
                                        });
                                        interstitialAd.show();
                                    }
                                });

                            }
                        }, 2000);
                    } else {
                        ImageFilters.applyOld(mainImage);
                    }

                } else if (position == 6) {
                    ImageFilters.applyMoon(mainImage);
                } else if (position == 7) {
                    ImageFilters.applyNight(mainImage);
                } else if (position == 8) {
                    // Same ad-gated flow as position 1, ending in applyGold.
                    if (interstitialAd.isLoaded()) {
                        final ProgressDialog progressDialog = new ProgressDialog(EditingImageActivity.this);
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
                                                setupAds();
                                                ImageFilters.applyGold(mainImage);
                                            }
                                        });
                                        interstitialAd.show();
                                    }
                                });

                            }
                        }, 2000);
                    } else {
                        ImageFilters.applyGold(mainImage);
                    }
                } else if (position == 9) {
                    ImageFilters.applyBlue(mainImage);
                } else if (position == 10) {
                    ImageFilters.applyCharm(mainImage);
                } else if (position == 11) {
                    ImageFilters.applyHappy(mainImage);
                } else if (position == 12) {
                    // Same ad-gated flow as position 1, ending in applyCandy.
                    if (interstitialAd.isLoaded()) {
                        final ProgressDialog progressDialog = new ProgressDialog(EditingImageActivity.this);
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
                                                setupAds();
                                                ImageFilters.applyCandy(mainImage);
                                            }
                                        });
                                        interstitialAd.show();
                                    }
                                });

                            }
                        }, 2000);
                    } else {
                        ImageFilters.applyCandy(mainImage);
                    }
                } else if (position == 13) {
                    ImageFilters.applySmoky(mainImage);
                } else if (position == 14) {
                    ImageFilters.applyGreen(mainImage);
                } else if (position == 15) {
                    ImageFilters.applyToon(mainImage);
                } else if (position == 16) {
                    ImageFilters.applyMoonrise(mainImage);
                } else if (position == 17) {
                    ImageFilters.applyMidnight(mainImage);
                } else if (position == 18) {
                    ImageFilters.applyFilter18(mainImage);
                }
            }
        });

    }

    /**
     * The order here is the position order tested in setupEffectList. Every item reuses the same
     * thumbnail drawable, so only the label tells them apart. The list is rebuilt from scratch on
     * each call, not added to.
     */
    private void loadEffectItems() {
        effectItems = new ArrayList<EffectItem>();
        effectItems.add(new EffectItem(getResources().getString(R.string.original), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.grey), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.sepia), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.bloom), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.akkao), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.old), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.moon), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.night), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.gold), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.blue), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.charm), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.happy), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.candy), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.smoky), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.green), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.toon), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.moonrise), R.drawable.effect_thum));
        effectItems.add(new EffectItem(getResources().getString(R.string.midnight), R.drawable.effect_thum));

    }

    /**
     * Shows a sticker picker whose grid lists the resource ids held in the static stickerIds. Each
     * category button clears that list, calls EditingImageRegistry for its group and binds a new
     * adapter. Tapping a grid item adds that sticker to the frame and closes the dialog.
     */
    private void showStickerDialog() {
        final Dialog dialog = new Dialog(EditingImageActivity.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.emoji_dialog);

        // A transparent window, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        // The back key closes the dialog; touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);

        ImageView dialog_back = dialog.findViewById(R.id.back_dialog);
        dialog_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ImageView categoryButton1 = dialog.findViewById(R.id.c1);
        ImageView categoryButton2 = dialog.findViewById(R.id.c2);
        ImageView categoryButton3 = dialog.findViewById(R.id.c3);
        ImageView categoryButton4 = dialog.findViewById(R.id.c4);
        ImageView categoryButton5 = dialog.findViewById(R.id.c5);
        ImageView categoryButton6 = dialog.findViewById(R.id.c6);
        ImageView categoryButton7 = dialog.findViewById(R.id.c7);
        ImageView categoryButton8 = dialog.findViewById(R.id.c8);
        ImageView categoryButton9 = dialog.findViewById(R.id.c9);
        ImageView categoryButton10 = dialog.findViewById(R.id.c10);
        ImageView categoryButton11 = dialog.findViewById(R.id.c11);
        ImageView categoryButton12 = dialog.findViewById(R.id.c12);
        ImageView categoryButton13 = dialog.findViewById(R.id.c13);
        ImageView categoryButton14 = dialog.findViewById(R.id.c14);
        ImageView categoryButton15 = dialog.findViewById(R.id.c15);
        ImageView categoryButton16 = dialog.findViewById(R.id.c16);
        ImageView categoryButton17 = dialog.findViewById(R.id.c17);

        //Add Item
        stickerIds = new ArrayList<Integer>();

        // Final so the category listeners below can rebind it.
        final GridView gridView = dialog.findViewById(R.id.gridStickerList);
        // Fills the list with the first group before the adapter is built, so the grid opens on
        // the first category.
        EditingImageRegistry.addDrawableGroupA();
        // Each new dialog starts from a new stickerIds list.
        stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
        gridView.setAdapter(stickerAdapter);

        categoryButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the list and replacing the adapter means the grid shows only what the
                // following registry call puts in the list.
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupA();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupB();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });

        categoryButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupC();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });

        categoryButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupD();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);
            }
        });
        categoryButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupE();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupF();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupG();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupH();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupI();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupJ();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupK();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupL();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupM();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupN();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });
        categoryButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerIds.clear();
                EditingImageRegistry.addDrawableGroupO();
                stickerAdapter = new StickerAdapter(getApplicationContext(), stickerIds);
                gridView.setAdapter(stickerAdapter);

            }
        });


        //Add sticker
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                //Add Sticker
                final StickerView stickerView = new StickerView(EditingImageActivity.this);
                // The position indexes stickerIds as it stands when tapped, which is the last
                // category chosen, so the list must match the bound adapter at that moment.
                StickerView.stickerImage.setImageResource(stickerIds.get(position));
                mainFrame.addView(stickerView);
                // Uses the same id counter as text stickers, so ids keep rising across both kinds.
                stickerView.setId(nextViewId++);
                // Unlike the text-sticker handler, this one does not make the frame clickable; it
                // only clears the selection.
                stickerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        deselectAllStickers();
                    }
                });

                // One sticker per opening: the dialog closes as soon as the sticker is added.
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Hides the effect list and brightness bar but leaves editBar as it is. It then walks the
     * frame's children and deselects each StickerView; the instanceof test skips other children
     * such as the main image.
     */
    public void deselectAllStickers() {
        //Hide All editing tools
        effectList.setVisibility(View.GONE);
        brightnessBar.setVisibility(View.GONE);

        for (int i = 0; i < mainFrame.getChildCount(); i++) {
            if (mainFrame.getChildAt(i) instanceof StickerView) {

                ((StickerView) mainFrame.getChildAt(i)).deselect();
            }
        }
    }

    /**
     * Deselects the stickers, writes the image and, once it is written, opens the share screen
     * with request code 20, which onActivityResult checks for. The path is passed under the key
     * "parth".
     */
    private void saveAndShare() {
        // Runs again here because this method is reached both directly and from onAdClosed.
        deselectAllStickers();
        // Stops on a failed write, so the share screen never opens without a file.
        if (!saveImage()) {
            return;
        }

        //Start Sharing Activity
        Intent shareIntent = new Intent(getApplicationContext(), ShareImgaeActivity.class);
        shareIntent.putExtra("parth", savedPath);
        finish();
        startActivityForResult(shareIntent, 20);
    }

    /**
     * Writes the frame as drawn, with its filter and stickers, to a timestamped file in
     * storageDir/appFolder/appFolder. Returns true once the file is written and the media scanner
     * has been told. A write error deletes the file and returns false, and an OutOfMemoryError
     * while rendering or decoding also returns false.
     */
    private boolean saveImage() {

        try {
            Date now = new Date();
            // Names carry the time down to the second, so two saves within one second get the same
            // name, and the delete below replaces the earlier file.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd_HHmmss");
            // The file name itself starts with appFolder, followed by the stamp and .jpg.
            String savePath = AppStorage.appFolder + dateFormat.format(now) + ".jpg";

            // mkdir makes only one level, so the outer folder is made first and the nested one
            // after it. The mkdir results are not checked here; a missing folder shows up later as
            // a write failure.
            File file = new File(AppStorage.storageDir + "/" + AppStorage.appFolder);
            if (!file.exists()) {
                file.mkdir();
            }

            File file2 = new File(AppStorage.storageDir + "/" + AppStorage.appFolder + "/" + AppStorage.appFolder);
            if (!file2.exists()) {
                file2.mkdir();
            }

            File savedFile = new File(file2, savePath);
            // Set before writing, so savedPath names this file even if the write then fails.
            savedPath = savedFile.getPath();

            // Render the frame with its stickers into the drawing cache
            mainFrame.setDrawingCacheEnabled(true);
            // The cache holds the frame at its layout size, which initViews set to the bitmap's
            // pixel size. If it comes back null, the compress call below throws and the inner
            // catch handles it.
            Bitmap bitmap = mainFrame
                    .getDrawingCache();
            // SharedImage gets the path now, and it is read back below for the media scan.
            SharedImage.sharedPath = savedFile.getPath();

            //Delete Previous Image if Exists
            if (savedFile.exists()) {
                // Clears a file already at this path so the new write starts from an empty file.
                savedFile.delete();

            }
            try {
                //Create New Image
                if (!savedFile.exists()) {

                    savedFile.createNewFile();
                }

                FileOutputStream out = new FileOutputStream(savedFile);
                try {
                    // PNG is lossless, so the quality value 10 has no effect. A false return
                    // becomes an IOException, so the catch deletes the file.
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 10, out)) {
                        throw new IOException("The image could not be written");
                    }
                } finally {
                    // The stream is closed whether compress succeeded or threw.
                    out.close();
                }

                // Turning the cache off releases the rendered bitmap once it is on disk.
                mainFrame.setDrawingCacheEnabled(false);
                // The written file is decoded back, so SharedImage holds the same pixels that were
                // saved. If decoding runs out of memory, the outer catch returns false.
                SharedImage.sharedBitmap = BitmapFactory.decodeFile(savedPath);
            } catch (Exception e) {
                e.printStackTrace();
                // A half-written file would show in My Creation.
                savedFile.delete();
                Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
                // This failure path skips both the success toast and the media scan.
                return false;
            }
            Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();

            // Inform media scanner to read the saved file
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan uses SharedImage.sharedPath, which holds the same path as savedPath, so the
            // gallery picks up the new file.
            File imageFile = new File(SharedImage.sharedPath);
            Log.println(Log.ASSERT, "log parth", SharedImage.sharedPath);
            Uri contentUri = Uri.fromFile(imageFile);
            intent.setData(contentUri);
            sendBroadcast(intent);
        } catch (OutOfMemoryError e) {
            // Catches only OutOfMemoryError; other exceptions outside the inner try are not
            // handled in this method.
            Toast.makeText(getApplicationContext(), "Out Of Memory", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Acts only on request code 20 with RESULT_OK. If the extras hold ToHome true, this activity
     * returns RESULT_OK with ToHome true to its own caller and finishes, passing the request up
     * the chain. A missing ToHome reads as false, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 20) {
                savedExtras = data.getExtras();
                if (savedExtras.getBoolean("ToHome")) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("ToHome", true);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
            }
        }
    }

}
