/*
 * Shows the list of 31 post ranges under a banner ad and sends the user to the activity that holds
 * the chosen range. onCreate sets the layout, starts Mobile Ads, loads the banner, fills the list
 * from a fixed string array and installs a click listener. The list position alone decides which
 * activity opens. Every row click and every Back press starts another activity and then finishes
 * this one, so this screen never stays on the back stack under the next one.
 */
package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Home extends AppCompatActivity {
    public static int sharedCounter = 0;
    ListView listView;
    /**
     * Banner view looked up in onCreate; it is null until setContentView has run, so it must not
     * be used before that.
     */
    private AdView adView;

    /**
     * The default back handling finishes this activity, and Exit is started right after, so Back
     * from the list leads to the Exit screen instead of the previous one.
     */
    @Override
    public void onBackPressed() {
        // Call super method to ensure default behavior is executed
        super.onBackPressed();

        // Navigate to Exit activity
        Intent intent = new Intent(this, Exit.class);
        // Exit opens with the default transition; unlike the row clicks, no slide animation is
        // applied here.
        startActivity(intent);

        // Finish the current activity
        finish();
    }





    /**
     * Order matters: setContentView must come before any findViewById call, or adView and listView
     * would be null and loadAd or setAdapter would throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The completion callback is empty, so nothing waits for initialization; the banner
        // request below is sent as soon as this call returns.
        MobileAds.initialize(Home.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        // Builds a default request with no extras and hands it to the banner, which loads in the
        // background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = findViewById(R.id.listview);

        // One label per row, in order; each label's index is the click position used below, so
        // adding, removing or reordering entries changes which activity each row opens. Each label
        // covers 30 posts except the last, which covers everything from 901 on.
        String[] dateRanges = {
                "Date 1 (1-30 Posts)",
                "Date 2 (31-60 Posts)",
                "Date 3 (61-90 Posts)",
                "Date 4 (91-120 Posts)",
                "Date 5 (121-150 Posts)",
                "Date 6 (151-180 Posts)",
                "Date 7 (181-210 Posts)",
                "Date 8 (211-240 Posts)",
                "Date 9 (241-270 Posts)",
                "Date 10 (271-300 Posts)",
                "Date 11 (301-330 Posts)",
                "Date 12 (331-360 Posts)",
                "Date 13 (361-390 Posts)",
                "Date 14 (391-420 Posts)",
                "Date 15 (421-450 Posts)",
                "Date 16 (451-480 Posts)",
                "Date 17 (481-510 Posts)",
                "Date 18 (511-540 Posts)",
                "Date 19 (541-570 Posts)",
                "Date 20 (571-600 Posts)",
                "Date 21 (601-630 Posts)",
                "Date 22 (631-660 Posts)",
                "Date 23 (661-690 Posts)",
                "Date 24 (691-720 Posts)",
                "Date 25 (721-750 Posts)",
                "Date 26 (751-780 Posts)",
                "Date 27 (781-810 Posts)",
                "Date 28 (811-840 Posts)",
                "Date 29 (841-870 Posts)",
                "Date 30 (871-900 Posts)",
                "Date 31 (901-1000+ Posts)",
        };

        // simple_list_item_1 with text1 as the TextView id shows each string as one row, and the
        // adapter keeps array order, so row n shows dateRanges[n].
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, dateRanges);

        listView.setAdapter(adapter);

        // For position p, the activity number is 30 * p + 1, the first post of that row's range:
        // position 0 opens A1, position 5 gives 30 * 5 + 1 = 151 and opens A151, and position 30
        // opens A901. The checks are separate ifs, but no two share a position, so at most one
        // runs per click. With 31 rows, every position from 0 to 30 has a branch.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Each branch starts the target first and then overrides the pending transition, which
            // must follow startActivity to apply to it, so the new screen slides in from the right
            // while this one slides out to the left. It then finishes Home, so Back in the target
            // does not return to this instance.
            if(position == 0){
                startActivity(new Intent(Home.this, A1.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 1){
                startActivity(new Intent(Home.this, A31.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 2){
                startActivity(new Intent(Home.this, A61.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 3){
                startActivity(new Intent(Home.this, A91.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 4){
                startActivity(new Intent(Home.this, A121.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 5){
                startActivity(new Intent(Home.this, A151.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 6){
                startActivity(new Intent(Home.this, A181.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 7){
                startActivity(new Intent(Home.this, A211.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 8){
                startActivity(new Intent(Home.this, A241.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 9){
                startActivity(new Intent(Home.this, A271.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 10){
                startActivity(new Intent(Home.this, A301.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 11){
                startActivity(new Intent(Home.this, A331.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 12){
                startActivity(new Intent(Home.this, A361.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 13){
                startActivity(new Intent(Home.this, A391.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 14){
                startActivity(new Intent(Home.this, A421.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 15){
                startActivity(new Intent(Home.this, A451.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 16){
                startActivity(new Intent(Home.this, A481.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 17){
                startActivity(new Intent(Home.this, A511.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 18){
                startActivity(new Intent(Home.this, A541.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 19){
                startActivity(new Intent(Home.this, A571.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 20){
                startActivity(new Intent(Home.this, A601.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 21){
                startActivity(new Intent(Home.this, A631.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 22){
                startActivity(new Intent(Home.this, A661.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 23){
                startActivity(new Intent(Home.this, A691.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 24){
                startActivity(new Intent(Home.this, A721.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 25){
                startActivity(new Intent(Home.this, A751.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 26){
                startActivity(new Intent(Home.this, A781.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 27){
                startActivity(new Intent(Home.this, A811.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }
            if(position == 28){
                startActivity(new Intent(Home.this, A841.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               finish();
            }
            if(position == 29){
                startActivity(new Intent(Home.this, A871.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               finish();
            }
            // Last row, labelled as covering 901 and beyond; it opens A901 with the same slide
            // animation and finish as the other rows.
            if(position == 30){
                startActivity(new Intent(Home.this, A901.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
               finish();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
    }
     @Override
    public void onStop() {
        super.onStop();
    }

}
