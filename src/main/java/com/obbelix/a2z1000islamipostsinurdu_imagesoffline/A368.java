/*
 * Shows one image page in a chain of screens, with a single onClick serving the next, previous and
 * share buttons by view id. Next opens A369 and previous opens A367, and both finish this screen
 * with a slide animation. Share encodes the visible bitmap as a PNG in the external cache and
 * offers it via a FileProvider URI in a system chooser. onCreate also loads a banner ad, and back
 * always returns to Home.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

public class A368 extends AppCompatActivity implements View.OnClickListener {
    public AdView adView;
    ImageView imageView;
    Button shareButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back launches Home explicitly, with a left/right slide so the exit reads as moving
        // backwards.
        startActivity(new Intent(this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View view) {
        int i;
        // i and i2 hold the enter and exit animations set by the navigation branches; the share
        // branch returns before reading them.
        int i2;
        if (view.getId() == R.id.bn) {
            startActivity(new Intent(this, A369.class));
            i = R.anim.slide_in_right;
            i2 = R.anim.slide_out_left;
        } else if (view.getId() == R.id.bp) {
            startActivity(new Intent(this, A367.class));
            i = R.anim.slide_in_left;
            i2 = R.anim.slide_out_right;
        } else {
            if (view.getId() == R.id.bs) {
                // The cast requires a BitmapDrawable in the image view, and throws
                // ClassCastException for other drawables.
                Bitmap bitmap = ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
                // The same file name is reused for every share, so each write overwrites the last;
                // for example, app_name "Posts" gives <external cache>/Posts.png.
                File file = new File(getExternalCacheDir() + "/" + getResources().getString(R.string.app_name) + ".png");
                Intent intent;
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // PNG is lossless, so quality 100 leaves the output unchanged.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    // The file is flushed and closed before the intent is sent, so the receiving app
                    // reads a complete PNG.
                    fileOutputStream.flush();
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    // The authority, package name plus ".fileprovider", must match a declared
                    // provider, or getUriForFile throws.
                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                    // setFlags replaces, rather than adds to, any flags already
                    // set.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } catch (Exception e) {
                    // Errors from writing or URI lookup are rethrown unchecked, so the chooser
                    // never starts.
                    throw new RuntimeException(e);
                }
                startActivity(Intent.createChooser(intent, "share image using"));
            }
            // The return skips the transition and finish, so this page stays open after a share or
            // an unmatched click.
            return;
        }
        overridePendingTransition(i, i2);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_a368);
        this.imageView = (ImageView) findViewById(R.id.iv);
        this.shareButton = (Button) findViewById(R.id.bs);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.loadAd(new AdRequest.Builder().build());
        Button button = (Button) findViewById(R.id.bn);
        Button button2 = (Button) findViewById(R.id.bp);
        Button button3 = (Button) findViewById(R.id.bs);
        button.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
    }
}
