/*
 * Shows a splash screen and, after a three-second delay, opens the main activity and closes
 * itself.
 */
package com.pritavio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

// splash layout
public class KingRootSplash extends Activity {
	/**
	 * In milliseconds, as postDelayed expects.
	 */
	long Delay = 3000;
	Handler mHandler = new Handler();
	Runnable runnable;


    @Override
    protected void onResume() {
        super.onResume();
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000/0000000000");

        if (runnable != null) {

            // The runnable is created in onCreate, which runs before the first onResume. Posting
            // here and removing it in onPause means that leaving the screen cancels the jump, and
            // coming back restarts the full 3000 ms wait.
            mHandler.postDelayed(runnable, Delay);
        }
    }

        @Override
        protected void onPause() {
            super.onPause();
          if(runnable!=null) {
              mHandler.removeCallbacks(runnable);
          }
        }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        runnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(KingRootSplash.this,
                        KingRootMainActivity.class);
                startActivity(intent);
                finish();
            }
        };

    }
}
