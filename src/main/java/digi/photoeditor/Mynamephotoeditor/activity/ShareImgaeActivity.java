/*
 * Offers the saved image for sharing. onCreate shows the preview, reads the file path from the
 * intent once, requests a banner ad only when a network is up, and points all five buttons at
 * onClick. onClick builds one ACTION_SEND intent per tap with the store link and the image stream.
 * It prefers a FileProvider content URI and falls back to a file URI if that call throws. Four
 * buttons pin the intent to a single package and show a toast when launching fails; the fifth
 * opens the system chooser.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.File;

import unnamed.SharedImage;

/**
 * Previews SharedImage.sharedBitmap and sends the file named by the "parth" extra, with a store link for
 * this package, either to one fixed app or through the system chooser.
 */
public class ShareImgaeActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView whatsAppButton, facebookButton, twitterButton, galleryButton, shareButton;
    String filePath;
    AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.preview)).setImageBitmap(SharedImage.sharedBitmap);

        // Read once here, and used by every later tap to build the stream URI.
        filePath = getIntent().getStringExtra("parth");
        adView = findViewById(R.id.adView);
        if(isNetworkAvailable()){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else {
            adView.setVisibility(View.GONE);
        }

        whatsAppButton = findViewById(R.id.whatsApp);
        facebookButton = findViewById(R.id.facebook);
        twitterButton = findViewById(R.id.twitter);
        galleryButton = findViewById(R.id.gallery);
        shareButton = findViewById(R.id.share);


        whatsAppButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new intent is built on every tap, so setPackage from an earlier tap never carries
        // over.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared for this app. getUriForFile throws IllegalArgumentException for a file outside
        // the provider's configured paths, which sends control to the file-URI fallback.
        try {
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", new File(filePath)));
        } catch (Exception e) {
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        }
        switch (v.getId()) {
            case R.id.whatsApp:
                // With setPackage set, startActivity throws when that package cannot handle the
                // intent, for example when it is not installed, and the catch turns that into a
                // toast.
                try {
                    share.setPackage("com.whatsapp");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(ShareImgaeActivity.this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.facebook:
                try {
                    share.setPackage("com.facebook.katana");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(ShareImgaeActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.twitter:
                try {
                    share.setPackage("com.bsb.hike");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(ShareImgaeActivity.this, "Twitter doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.gallery:
                try {
                    share.setPackage("com.instagram.android");
                    startActivity(share);
                } catch (Exception e) {
                    Toast.makeText(ShareImgaeActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.share:
                startActivity(Intent.createChooser(share, "Share Image using"));
                break;
        }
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

    /**
     * The banner is destroyed before super.onDestroy, so its resources are released along with the
     * activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returns false when no network is active. A network that is still connecting counts as
     * available, so the banner may be requested before the link is up.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
