/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a495, keeps the ImageView for sharing, starts loading an ad
 * and sends all three button clicks to onClick. onClick either replaces this page with A496 or
 * A494, or writes the shown bitmap to a PNG in the external cache and offers it to other apps.
 * Back leaves the chain for Home.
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

public class A495 extends AppCompatActivity implements View.OnClickListener {



    public AdView adView;

    /**
     * Read by the share branch of onClick, so onCreate must set it before any click can arrive.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Opens Home with a slide to the left and finishes, rather than stepping back to an earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A495.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Chooses the action by the clicked view's id; any id other than bn, bp or bs does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A495.this.startActivity(new Intent(A495.this, A496.class));
            A495.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // Finishing right after starting the next page keeps only one page of the chain alive
            // at a time.
            A495.this.finish();
        } else if (view.getId() == R.id.bp) {
            A495.this.startActivity(new Intent(A495.this, A494.class));
            A495.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A495.this.finish();
        } else if (view.getId() == R.id.bs) {

            // The image view must hold a BitmapDrawable, or this cast throws.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // Every page writes to the same name, the app name plus .png, so each share overwrites
            // the previous file.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
               // The authority is the package name plus .fileprovider; getUriForFile throws unless
               // a provider with that authority covers this file's folder.
               shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // A failed write or URI lookup is rethrown unchecked, so the chooser is not shown.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A495.this.setContentView(R.layout.activity_a495);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        MobileAds.initialize(A495.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A495.this.findViewById(R.id.bn);
        Button previous = A495.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        // All three buttons use this one listener, and onClick tells them apart by id.
        next.setOnClickListener(A495.this);
        previous.setOnClickListener(A495.this);
        share.setOnClickListener(this);
    }
}
