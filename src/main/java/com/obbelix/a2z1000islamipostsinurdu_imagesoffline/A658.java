/*
 * Shows one image page, with a banner ad and next, previous and share buttons. onCreate inflates
 * the layout, keeps the image view, starts the Mobile Ads SDK and loads a banner. It then makes
 * this activity the listener for all three buttons. onClick selects a branch by id. Next opens
 * A659 and previous opens A657, and each finishes this page. Share writes the shown image as a PNG
 * to the external cache and offers it through a chooser. Back opens Home, not the page before.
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

public class A658 extends AppCompatActivity implements View.OnClickListener {
    Button shareButton;
    public AdView adView;
    ImageView imageView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.startActivity(new Intent(this, Home.class));
        // This is the backward slide pair, shared with the previous button; it must follow
        // startActivity to affect this transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.bn) {
            this.startActivity(new Intent(this, A659.class));
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            this.finish();
        } else if (view.getId() == R.id.bp) {
            this.startActivity(new Intent(this, A657.class));
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        } else if (view.getId() == R.id.bs) {
            // Only a BitmapDrawable passes this cast; any other drawable in the image view throws
            // ClassCastException.
            final Bitmap bitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
            // All shares use one path, built from the app_name string, so each share overwrites
            // the previous file.
            final File file = new File(this.getExternalCacheDir() + "/" + this.getResources().getString(R.string.app_name) + ".png");
            final Intent intent;
            try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Because PNG is lossless, compress ignores the quality setting of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                // The file is flushed and closed before the intent is sent, so the receiving app
                // reads a whole file.
                fileOutputStream.flush();
                intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                // getUriForFile needs a provider with authority packageName + ".fileprovider"
                // whose paths cover the external cache; without it, IllegalArgumentException is
                // thrown and the catch below rethrows it.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // The chooser starts only after the stream closes, as intent is assigned solely inside
            // the try.
            this.startActivity(Intent.createChooser(intent, "share image using"));
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_a658);
        this.imageView = (ImageView) this.findViewById(R.id.iv);
        this.shareButton = (Button) this.findViewById(R.id.bs);
        // The callback is empty, so the banner load below proceeds without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(final InitializationStatus initializationStatus) {
            }
        });
        this.adView = (AdView) this.findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        final Button button = (Button) this.findViewById(R.id.bn);
        final Button button2 = (Button) this.findViewById(R.id.bp);
        final Button button3 = (Button) this.findViewById(R.id.bs);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
    }
}
