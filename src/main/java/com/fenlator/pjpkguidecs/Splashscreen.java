/*
 * Shows the splash layout and hands itself to MyApplication.init_ads, which opens Home and
 * finishes this screen once the ad config arrives.
 */
package com.fenlator.pjpkguidecs;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splashscreen extends AppCompatActivity {
    MyApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        myApplication = (MyApplication) getApplicationContext();
        myApplication.init_ads(this);
    }


}
