package com.obbelix.a2z1000islamipostsinurdu_imagesoffline;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Started by Back on Home: closes the app, finishing this and every activity below it at once.
 */
public class Exit extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
