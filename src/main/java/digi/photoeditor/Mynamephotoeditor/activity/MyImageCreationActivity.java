/*
 * Shows the saved images as a grid. onCreate requests a banner ad only when a network is up, wires
 * the back button, and prepares the RecyclerView before calling checkPermissionAndLoad. That
 * method either loads at once or asks for the permission, and onRequestPermissionsResult calls
 * loadImages once it is granted. loadImages rebuilds the shared AppStorage.images list through
 * AppStorage.collectImages, reverses it, and switches between the grid and the empty text.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.File;
import java.util.Collections;

import unnamed.AppStorage;
import unnamed.ImageListAdapter;

/**
 * Lists images from storageDir/appFolder/appFolder in a two-column grid, or shows the empty text
 * when none are found. On API 23 and up it needs READ_EXTERNAL_STORAGE first.
 */
public class MyImageCreationActivity extends AppCompatActivity {

    ImageView  backButton;
    TextView titleText, emptyText;
    Toolbar toolbar;

    RecyclerView imageList;

    AdView adView;


    ImageListAdapter adapter;

    /**
     * imageList and emptyText must be found before checkPermissionAndLoad runs, because loadImages
     * may run synchronously from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_creation__activity_);

        adView = findViewById(R.id.adView);
        if(isNetworkAvailable()){
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.toolbar);
        backButton = toolbar.findViewById(R.id.headerimageback);
        titleText = toolbar.findViewById(R.id.lblTitle);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imageList = findViewById(R.id.Image_list);
        emptyText = findViewById(R.id.no_Image_list);
        // Tells the RecyclerView that changes to its items do not change its own size.
        imageList.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        imageList.setLayoutManager(mLayoutManager);
        checkPermissionAndLoad();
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
     * Returns false when no network is active. A network that is still connecting counts as
     * available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * If the permission is already granted, loads now. Otherwise it requests it with code 1, which
     * onRequestPermissionsResult matches.
     */
    private void checkPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        } else {
            // Below API 23 permissions are granted at install time, so the images load directly.
            loadImages();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the one used by checkPermissionAndLoad, is handled; any other code
        // is ignored.
        switch (requestCode) {
            case 1:
                // A cancelled or interrupted request gives empty arrays and is not asked again.
                if (grantResults.length == 0) {
                    break;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImages();
                } else {
                    // Asks again only while the system would still show the request, not after
                    // "never ask again", which would answer at once and loop.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    }
                }
                break;
        }
    }

    private void loadImages() {
        // The shared list is cleared first so repeated loads do not duplicate entries.
        // collectImages then refills that same list, oldest first, and it is turned newest first.
        AppStorage.images.clear();
        File f = new File(AppStorage.storageDir + "/" + AppStorage.appFolder + "/" + AppStorage.appFolder);
        AppStorage.collectImages(f);
        Collections.reverse(AppStorage.images);
        // Exactly one of the grid and the empty text ends up visible, and each load sets both.
        if(AppStorage.images == null || AppStorage.images.size() <= 0){
            imageList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }else {
            imageList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            // A new adapter is built on every load, so results from an earlier load are not
            // reused.
            adapter = new ImageListAdapter(this, AppStorage.images);
            imageList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
}
