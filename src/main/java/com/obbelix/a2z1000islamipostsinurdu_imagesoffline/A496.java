/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a496, keeps the ImageView for sharing, starts loading an ad
 * and routes every button click to onClick. A click either swaps this page for A497 or A495, or
 * saves the shown bitmap as a PNG in the external cache and hands it to a chooser. Back goes to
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

public class A496 extends AppCompatActivity implements View.OnClickListener {



    public AdView adView;

    /**
     * The share branch of onClick reads the image from here, so it must be set in onCreate first.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Replaces this page with Home and finishes it, so back never returns to the previous page.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A496.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Picks the action from the clicked view's id; an id other than bn, bp or bs is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A496.this.startActivity(new Intent(A496.this, A497.class));
            A496.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // This page finishes after starting the next one, so pages do not pile up on the back
            // stack.
            A496.this.finish();
        } else if (view.getId() == R.id.bp) {
            A496.this.startActivity(new Intent(A496.this, A495.class));
            A496.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A496.this.finish();
        } else if (view.getId() == R.id.bs) {

            // Needs a BitmapDrawable in the image view; any other drawable type makes this cast
            // fail.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // One fixed name is shared by all pages, so sharing again overwrites the file written
            // last time.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                // Closed before the intent is sent, so the receiving app reads a complete file.
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                // The read grant lets the chosen app open the content URI handed to it.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Any I/O or FileProvider failure is rethrown unchecked before the chooser starts.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A496.this.setContentView(R.layout.activity_a496);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        // The completion listener is empty, and loadAd below runs at once without waiting for it.
        MobileAds.initialize(A496.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A496.this.findViewById(R.id.bn);
        Button previous = A496.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        next.setOnClickListener(A496.this);
        previous.setOnClickListener(A496.this);
        share.setOnClickListener(this);
    }
}
