/*
 * Start screen that counts launches for the AppRater rate prompt, shows a banner ad, and offers
 * buttons to open the post list, open the privacy policy link and share the app. onCreate first
 * records the install date and the launch count, then asks AppRater whether to show its dialog,
 * and only after that sets up ads and button listeners. Back asks for confirmation in a dialog
 * before the default back handling runs.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import rating.prompt.core.AppRater;
import rating.prompt.core.RatePreferences;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

public class MainActivity extends Activity {
  private AdView bannerAdView;
    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it or pressing Back; only Yes or No
        // closes it. Yes runs the Activity's default back handling, which finishes this screen,
        // and No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you Want To Exit").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int i) {
                MainActivity.super.onBackPressed();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int i) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppRater appRater = AppRater.with(this);
        // All three thresholds are set before showRateDialogIfMeetsConditions runs below, so that
        // check uses 28 for each.
        appRater.installDays = 28;
        appRater.launchTimes = 28;
        appRater.remindInterval = 28;
        // Store the install date on first launch, then count this launch for the rate prompt
        boolean noInstallDate = false;
        // A stored value of 0, which is also the default when the key is absent, means no install
        // date has been saved yet. The current time in milliseconds since the epoch is then
        // written, so later launches skip this branch.
        if (appRater.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0) == 0) {
            noInstallDate = true;
        }
        if (noInstallDate) {
            SharedPreferences.Editor edit = RatePreferences.getPreferencesEditor(appRater.context);
            edit.putLong("android_rate_install_date", new Date().getTime());
            edit.apply();
        }
        // The count goes up on every onCreate, so recreating the activity, for example after a
        // configuration change, also counts as a launch.
        int launchCount = RatePreferences.getLaunchTimes(appRater.context) + 1;
        SharedPreferences.Editor launchEditor = RatePreferences.getPreferencesEditor(appRater.context);
        launchEditor.putInt("android_rate_launch_times", launchCount);
        launchEditor.apply();
        AppRater.showRateDialogIfMeetsConditions(MainActivity.this);

        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        ((ImageButton) findViewById(R.id.btnopenapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Home is started and this screen is finished, so Back from Home does not return
                // here.
                MainActivity.this.startActivity(new Intent(MainActivity.this, Home.class));
                MainActivity.this.finish();
            }
        });

        ((Button) findViewById(R.id.btnprivacypolicy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the privacy policy address, taken from a string resource, with ACTION_VIEW
                // in whichever app handles that URI.
                MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MainActivity.this.getString(R.string.privacypolicylink))));
            }
        });

        ((Button) findViewById(R.id.btnshare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // Sends plain text with the app name as the subject and the share text
                    // resource as the body, offered through a chooser. Any exception, such as no
                    // app accepting the intent, is caught and ignored, so the tap then does
                    // nothing.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", MainActivity.this.getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "\n Hi Friends! \n" + MainActivity.this.getString(R.string.shareapptext) + " \n");
                    MainActivity.this.startActivity(Intent.createChooser(intent, "Send App Link via"));
                } catch (Exception ignored) {
                }
            }
        });
    }
}
