/*
 * Shows one image page in a chain of activities, with an ad banner and next, previous and share
 * buttons. onCreate inflates activity_a50, keeps the ImageView for sharing, starts loading an ad
 * and routes every button click to onClick. onClick either swaps this page for A51 or A49, or
 * writes the shown bitmap to a PNG in the external cache and shares it through a chooser. Back
 * goes to Home.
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

public class A50 extends AppCompatActivity implements View.OnClickListener {


    public AdView adView;

    /**
     * The share branch of onClick reads its bitmap from here; it is set in onCreate.
     */
    ImageView imageView;
    Button shareButton;

    /**
     * Opens Home with a leftward slide and finishes, so back does not return to A49.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(A50.this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * Branches on the clicked view's id; only bn, bp and bs lead anywhere.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bn) {
            A50.this.startActivity(new Intent(A50.this, A51.class));
            A50.this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            // The page finishes after starting the next one, so pages do not build up on the back
            // stack.
            A50.this.finish();
        } else if (view.getId() == R.id.bp) {
            A50.this.startActivity(new Intent(A50.this, A49.class));
            A50.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            A50.this.finish();
        } else if (view.getId() == R.id.bs) {

            // Throws unless the image view's drawable is a BitmapDrawable.
            Bitmap icon = ((BitmapDrawable) imageView.getDrawable()).getBitmap();



            // Every page shares this fixed name, so a new share overwrites the previous file.
            File f = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
            Intent shareIntent;
            try (FileOutputStream outPutStream = new FileOutputStream(f)) {
                icon.compress(Bitmap.CompressFormat.PNG, 100, outPutStream);
                outPutStream.flush();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                // getUriForFile throws unless a provider with the package name plus .fileprovider
                // as its authority covers this folder.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f));
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception e) {
                // Any failure is rethrown unchecked, so the chooser is not shown.
                throw new RuntimeException(e);
            }


            startActivity(Intent.createChooser(shareIntent, "share image using"));

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        A50.this.setContentView(R.layout.activity_a50);
        imageView=findViewById(R.id.iv);
        shareButton = findViewById(R.id.bs);

        // The completion listener is empty; the ad load below starts at once without waiting.
        MobileAds.initialize(A50.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        adView=findViewById(R.id.adView);        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Button previous = A50.this.findViewById(R.id.bp);

        Button next = A50.this.findViewById(R.id.bn);
        Button share=findViewById(R.id.bs);


        previous.setOnClickListener(A50.this);
        next.setOnClickListener(A50.this);
        share.setOnClickListener(this);
    }
}
