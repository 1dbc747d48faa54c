/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a498, keeps the ImageView for sharing, starts loading an ad
 * and routes every button click to onClick. A click either swaps this page for A499 or A497, or
 * saves the shown bitmap as a PNG in the external cache and opens a share chooser for it. Back
 * returns to Home.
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

public class A498 extends AppCompatActivity implements View.OnClickListener {

    public AdView adView;

    /**
     * The share branch of onClick reads its bitmap from this view, assigned in onCreate.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Starts Home with a leftward slide and finishes, so back does not revisit earlier pages.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A498.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Selects the action from the clicked view's id; an unmatched id falls through with no effect.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A498.this.startActivity(new Intent(A498.this, A499.class));
            A498.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // The page finishes after the next one starts, so only one page stays open.
            A498.this.finish();
        } else if (view.getId() == R.id.bp) {
            A498.this.startActivity(new Intent(A498.this, A497.class));
            A498.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A498.this.finish();
        } else if (view.getId() == R.id.bs) {

            // Throws unless the image view's drawable is a BitmapDrawable.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // This path is identical on every page, so each share replaces the file written
            // before.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                // The read grant gives the chosen app access to the content URI.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // A write or URI failure is rethrown unchecked, so no chooser opens.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A498.this.setContentView(R.layout.activity_a498);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        // The listener does nothing, and the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(A498.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button next = A498.this.findViewById(R.id.bn);
        Button previous = A498.this.findViewById(R.id.bp);
        Button share=findViewById(R.id.bs);

        next.setOnClickListener(A498.this);
        previous.setOnClickListener(A498.this);
        share.setOnClickListener(this);
    }
}
