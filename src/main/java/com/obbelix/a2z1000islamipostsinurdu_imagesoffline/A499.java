/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a499, keeps the ImageView for sharing, starts loading an ad
 * and sends every button click to onClick. onClick either replaces this page with A500 or A498, or
 * writes the shown bitmap to a PNG in the external cache and shares it through a chooser. Back
 * leaves the chain for Home.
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

public class A499 extends AppCompatActivity implements View.OnClickListener {




    public AdView adView;

    /**
     * Set in onCreate and read by the share branch of onClick to get the page bitmap.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Opens Home and finishes, rather than stepping back through earlier pages.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A499.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Dispatches on the clicked view's id; ids other than bn, bp and bs do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A499.this.startActivity(new Intent(A499.this, A500.class));
            A499.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // This page finishes once the next has started, so pages do not stack up.
            A499.this.finish();
        } else if (view.getId() == R.id.bp) {
            A499.this.startActivity(new Intent(A499.this, A498.class));
            A499.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A499.this.finish();
        } else if (view.getId() == R.id.bs) {

            // The image view must hold a BitmapDrawable, or this cast throws.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // Every page uses this one file name, so each share overwrites the last shared image.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // The authority must match a declared FileProvider covering this folder, or
                // getUriForFile throws.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Any failure is rethrown unchecked, and the chooser is not shown.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A499.this.setContentView(R.layout.activity_a499);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        MobileAds.initialize(A499.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A499.this.findViewById(R.id.bn);
        Button previous = A499.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        // All three buttons use this one listener, and onClick tells them apart by id.
        next.setOnClickListener(A499.this);
        previous.setOnClickListener(A499.this);
        share.setOnClickListener(this);
    }
}
