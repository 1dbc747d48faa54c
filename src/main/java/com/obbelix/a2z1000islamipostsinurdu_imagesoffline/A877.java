/*
 * Shows one image screen with a banner ad and three buttons that share one click handler. Next and
 * previous each start a neighbouring screen, play a slide transition and finish this one. Share
 * writes the shown image to a PNG in the external cache and offers it through a chooser, and this
 * screen stays open. Back goes to Home.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileOutputStream;

public class A877 extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    Button shareButton;
    ImageView imageView;

    /**
     * Runs the default back handling, then starts Home, so back always lands on Home with a
     * backward slide.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A877.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a877);
        this.imageView = (ImageView) findViewById(R.id.iv);

        this.shareButton = (Button) findViewById(R.id.bs);

        // The completion listener is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        this.adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);

        final Button nextButton = (Button) findViewById(R.id.bn);
        final Button prvButton = (Button) findViewById(R.id.bp);
        final Button shareButton =(Button)findViewById(R.id.bs);
        // All three buttons use this activity as their listener, and onClick tells them apart by
        // view id.
        nextButton.setOnClickListener(this);
        prvButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int enterAnim = 0;
        int exitAnim = 0;
        if (v.getId() == R.id.bn) {
            startActivity(new Intent(A877.this, A878.class));
            enterAnim = R.anim.slide_in_right;
            exitAnim = R.anim.slide_out_left;
        } else if (v.getId() == R.id.bp) {
            startActivity(new Intent(A877.this, A876.class));
            enterAnim = R.anim.slide_in_left;
            exitAnim = R.anim.slide_out_right;
        } else {
            if (v.getId() == R.id.bs) {
                // The image view must hold a BitmapDrawable, or this cast throws.
                final Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                // The name comes from the app-name string, so every share overwrites the same
                // cache file.
                File pictureFile = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                Intent intent;
                // The stream is closed before the chooser starts, so the PNG is fully written by
                // the time another app reads it.
                try (FileOutputStream oStream = new FileOutputStream(pictureFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
                    oStream.flush();
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws and the catch rethrows it unchecked.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pictureFile));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                startActivity(Intent.createChooser(intent, "share image using"));
            }
            return;
        }
        // This is called right after startActivity so the slide applies to this switch; finish
        // then drops this screen.
        overridePendingTransition(enterAnim, exitAnim);
        finish();
    }
}
