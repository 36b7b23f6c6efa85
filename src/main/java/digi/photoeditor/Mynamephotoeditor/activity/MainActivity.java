/*
 * Runs the start screen: Edit Photo launches a system picker for any image, and the picker's
 * result is decoded here into a Bitmap, stored in AppStorage.bitmap and followed by starting Crop,
 * while My Creation simply starts MyImageCreationActivity. The picture travels to Crop through
 * that static field, not through the intent, so it has to be set before Crop starts.
 */
package digi.photoeditor.Mynamephotoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import digi.photoeditor.Mynamephotoeditor.R;

import java.io.InputStream;

import unnamed.AppStorage;

/**
 * The start screen: Edit Photo picks an image and opens it in Crop; My Creation lists the saved
 * pictures.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code that ties the picker's answer back to onActivityResult.
     */
    static final int PICK_IMAGE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.editPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_IMAGE);
            }
        });
        findViewById(R.id.myCreation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, MyImageCreationActivity.class));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early for other requests, for a cancelled pick and for a result without an
        // intent, so nothing starts and no toast shows.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap picked = null;
        // try-with-resources closes the stream even when decoding fails, and an exception while
        // opening or reading leaves picked null.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            picked = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // decodeStream returns null for bytes that are not an image, so a failed open and an
        // undecodable file both end up here.
        if (picked == null) {
            Toast.makeText(this, "Can't read this image", Toast.LENGTH_SHORT).show();
            return;
        }
        AppStorage.bitmap = picked;
        startActivity(new Intent(this, Crop.class));
    }
}
