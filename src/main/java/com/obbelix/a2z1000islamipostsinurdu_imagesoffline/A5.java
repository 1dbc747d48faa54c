/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a5, keeps the ImageView for sharing, starts loading an ad
 * and routes all clicks to onClick. A click either replaces this page with A6 or A4, or saves the
 * shown bitmap as a PNG in the external cache and offers it through a share chooser. Back opens
 * Home.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileOutputStream;

public class A5 extends AppCompatActivity implements View.OnClickListener {



    public AdView adView;

    /**
     * The share branch of onClick reads the bitmap from this view, so onCreate must assign it
     * first.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Goes to Home and finishes, so back leaves the chain instead of returning to A4.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A5.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Chooses the action by the clicked view's id; any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A5.this.startActivity(new Intent(A5.this, A6.class));
            A5.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing after the start keeps only one page of the chain alive.
            A5.this.finish();
        } else if (view.getId() == R.id.bp) {
            A5.this.startActivity(new Intent(A5.this, A4.class));
            A5.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A5.this.finish();
        } else if (view.getId() == R.id.bs) {

            // Requires a BitmapDrawable in the image view; any other drawable makes this cast
            // throw.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // The name depends only on the app name, so every page's share overwrites the same
            // file.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                // PNG is lossless, so the quality value 100 has no effect.
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                // The read grant lets the app picked in the chooser open the content URI.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Failures are rethrown unchecked, so the chooser never starts.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A5.this.setContentView(R.layout.activity_a5);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        MobileAds.initialize(A5.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A5.this.findViewById(R.id.bn);
        Button previous = A5.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        next.setOnClickListener(A5.this);
        previous.setOnClickListener(A5.this);
        share.setOnClickListener(this);
    }
}
