/*
 * Shows one image page with a banner ad and three buttons, all handled by onClick. The bn and bp
 * buttons replace this page with a neighbour and slide in the matching direction, Back always
 * leads to Home, and bs saves the displayed bitmap as a PNG and offers it to other apps.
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

/**
 * One page in a chain of image screens: bn opens A602, bp opens A600, and each move finishes this
 * activity so Back never returns to the page just left.
 */
public class A601 extends AppCompatActivity implements View.OnClickListener {

	public AdView adView;
	ImageView iv;
	Button bs;
	/**
	 * Runs the default Back handling, then starts Home and finishes, so Back from any page of the
	 * chain lands on Home.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(this,Home.class));


		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_a601);
		iv=(ImageView)findViewById(R.id.iv);
		bs=(Button)findViewById(R.id.bs);
		// The completion callback is empty, so the ad request below goes out without waiting for
		// initialization.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		this.adView = (AdView) this.findViewById(R.id.adView);
		// Create an ad request.
		AdRequest adRequest = new	AdRequest.Builder().build();

		// Start loading the ad in the background.
		this.adView.loadAd(adRequest);
		// All three buttons use this activity as listener and onClick tells them apart by id; bx
		// finds the same view already held in bs.
		Button b=(Button)findViewById(R.id.bn);
		Button bx=(Button)findViewById(R.id.bs);
		Button bp=(Button)findViewById(R.id.bp);
		b.setOnClickListener(this);
		bp.setOnClickListener(this);
		bx.setOnClickListener(this);


	}

	@Override
	public void onClick(View v) {
		if(v.getId()== R.id.bn)
		{
			startActivity(new Intent(this,A602.class));
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			finish();

		}
		else if(v.getId()== R.id.bp)
		{
			startActivity(new Intent(this,A600.class));
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			finish();

		}
		else if (v.getId() == R.id.bs)
		{
			// Requires the ImageView to hold a BitmapDrawable; any other drawable type throws
			// ClassCastException before anything is written.
			Bitmap bitmap = ((BitmapDrawable)iv.getDrawable()).getBitmap();

			File extDir = null;

			// Every page writes this same path, the app name plus .png in the external cache, so
			// each share overwrites the last image.
			extDir = new File(this.getExternalCacheDir() + "/" + getResources().getString(R.string.app_name)+ ".png");

			try (FileOutputStream osL = new FileOutputStream(extDir)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, osL);
				osL.flush();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Share the saved image

			Uri Uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", extDir);
			// The content URI travels in EXTRA_STREAM, and the read-grant flag lets whichever app
			// the user picks open it.
			Intent b = new Intent(android.content.Intent.ACTION_SEND);
			b.setType("image/*");
			b.putExtra(android.content.Intent.EXTRA_STREAM, Uri );
			b.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

			startActivity(Intent.createChooser(b, "share image using"));


		}


	}
}
