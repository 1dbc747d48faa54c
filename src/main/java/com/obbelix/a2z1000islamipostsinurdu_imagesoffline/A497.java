/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a497, keeps the ImageView for sharing, starts loading an ad
 * and sends all button clicks to onClick. onClick either replaces this page with A498 or A496, or
 * writes the shown bitmap to a PNG in the external cache and offers it to other apps through a
 * chooser. Back opens Home.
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

public class A497 extends AppCompatActivity implements View.OnClickListener {



    public AdView adView;

    /**
     * Holds the page image that the share branch of onClick writes out; set in onCreate.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Goes to Home and finishes, so back leaves the chain instead of stepping through earlier
     * pages.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A497.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Branches on the clicked view's id; only bn, bp and bs do anything.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A497.this.startActivity(new Intent(A497.this, A498.class));
            A497.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing here means at most one page of the chain stays on the back stack.
            A497.this.finish();
        } else if (view.getId() == R.id.bp) {
            A497.this.startActivity(new Intent(A497.this, A496.class));
            A497.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A497.this.finish();
        } else if (view.getId() == R.id.bs) {

            // The cast requires the image view to hold a BitmapDrawable; any other drawable throws
            // here.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // The name comes from the app name alone, so every page overwrites the same cached
            // file.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getUriForFile throws unless a provider with the package name plus .fileprovider
                // as its authority covers this folder.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Failures are rethrown unchecked, so the chooser is not started.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A497.this.setContentView(R.layout.activity_a497);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        MobileAds.initialize(A497.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A497.this.findViewById(R.id.bn);
        Button previous = A497.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        // All buttons share this listener; onClick separates them by id.
        next.setOnClickListener(A497.this);
        previous.setOnClickListener(A497.this);
        share.setOnClickListener(this);
    }
}
