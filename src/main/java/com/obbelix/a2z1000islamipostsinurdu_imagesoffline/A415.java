/*
 * Shows one image page in a chain of activities: bn leads to A416, bp to A414, and Back to Home,
 * with a finish after each start so the back stack does not grow page by page. bs writes the
 * current image to a PNG under the external cache and shares it via a chooser. imageView and the
 * click listeners are set in onCreate, which therefore has to run before onClick.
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

public class A415 extends AppCompatActivity implements View.OnClickListener {
    public com.google.android.gms.ads.AdView adView;
    ImageView imageView;
    Button shareButton;

    /**
     * super.onBackPressed runs first, then Home is opened and this activity is finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Home.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onClick(View paramView) {
        // Forward to A416 with right-slide animations; the call must follow startActivity to apply
        // to that transition.
        if (paramView.getId() == R.id.bn) {
            startActivity(new Intent(this, A416.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            finish();
        } else if (paramView.getId() == R.id.bp) {
            startActivity(new Intent(this, A414.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else if (paramView.getId() == R.id.bs) {
            // A drawable that is not a BitmapDrawable makes this cast throw before anything is
            // saved.
            BitmapDrawable localBitmapDrawable = (BitmapDrawable) imageView.getDrawable();
            Intent localIntent;
            Bitmap localBitmap = localBitmapDrawable.getBitmap();
            StringBuilder localStringBuilder = new StringBuilder();
            // getExternalCacheDir gives the app-specific cache, so no storage permission is
            // needed; with /ext/cache and an app name of Posts, the path becomes
            // /ext/cache/Posts.png.
            localStringBuilder.append(getExternalCacheDir());
            localStringBuilder.append("/");
            localStringBuilder.append(getResources().getString(R.string.app_name));
            localStringBuilder.append(".png");
            File localFile = new File(localStringBuilder.toString());
            // The stream is closed by try-with-resources whether or not compress succeeds.
            try (FileOutputStream localFileOutputStream = new FileOutputStream(localFile)) {
                localBitmap.compress(Bitmap.CompressFormat.PNG, 100, localFileOutputStream);
                localFileOutputStream.flush();
                localIntent = new Intent(Intent.ACTION_SEND);
            } catch (Exception e) {
                // Any I/O error leaves this method as an unchecked exception, so no chooser is
                // shown.
                throw new RuntimeException(e);
            }

            // The wildcard image type lets any app that accepts images show up in the chooser.
            localIntent.setType("image/*");
            // The authority built from the package name must be a FileProvider in the manifest
            // that covers the external cache path, or this call throws.
            localIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", localFile));
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(localIntent, "share image using"));
        }
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_a415);
        imageView = (ImageView) findViewById(R.id.iv);
        shareButton = (Button) findViewById(R.id.bs);
        // The empty callback means nothing here depends on initialization finishing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus paramAnonymousInitializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest localAdRequest = new AdRequest.Builder().build();
        adView.loadAd(localAdRequest);
        Button localButton1 = (Button) findViewById(R.id.bn);
        Button localButton2 = (Button) findViewById(R.id.bp);
        Button localButton3 = (Button) findViewById(R.id.bs);
        // All three buttons route clicks to onClick in this activity.
        localButton1.setOnClickListener(this);
        localButton2.setOnClickListener(this);
        localButton3.setOnClickListener(this);
    }
}
