/*
 * Displays one image page with a banner ad and a share button (bs); Back goes to Home. onCreate
 * binds the views, starts the ads SDK, loads the banner and registers this activity as the share
 * button's listener. onClick saves the bitmap shown in the ImageView as a PNG in the external
 * cache and passes its content URI to a share chooser.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * One page in a linear sequence of images. Back returns to Home.
 */
public class A691 extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView;
    Button shareButton;
    public AdView adView;

    /**
     * super.onBackPressed closes this page first; Home is then started with a left-slide
     * transition.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A691.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bs) {
            Drawable mDrawable = imageView.getDrawable();
            // Works only when the ImageView holds a BitmapDrawable; a null or other drawable makes
            // the cast throw.
            Bitmap mBitmap = ((BitmapDrawable) mDrawable).getBitmap();
            // Every page writes this same path, so each share replaces the previous PNG.
            File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent i;
            //Write file
            try (FileOutputStream stream = new FileOutputStream(file)) {
                // PNG is lossless, so 100 is ignored; the stream closes when the try block ends.
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();

                //Pop intent
                i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                // getUriForFile throws unless a FileProvider with this authority covers the cache
                // file's directory.
                i.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

            } catch (Exception e) {
                // Any failure is rethrown unchecked, so no chooser appears, and i counts as
                // assigned below.
                throw new RuntimeException(e);
            }
            startActivity(Intent.createChooser(i, "share image using"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a691);

        imageView = findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        // The completion listener is empty, and the banner request below is issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        this.adView = (AdView) findViewById(R.id.adView);

        //Loads the banner into the screen
        AdRequest bannerads = new AdRequest.Builder().build();
        adView.loadAd(bannerads);

        Button btnLocalShare = (Button) findViewById(R.id.bs);

        btnLocalShare.setOnClickListener(this);
    }
}
