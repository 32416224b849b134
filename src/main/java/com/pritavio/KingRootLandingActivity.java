/*
 * Shows one item chosen from the main list: its title, a local HTML page from the assets picked by
 * the position extra, a banner ad and a native ad. A launch counter kept in shared preferences
 * makes every second opening also load an interstitial, which is shown once loading finishes. The
 * action bar offers an up arrow that closes the screen and a share item that sends the item's link
 * text through a chooser.
 */
package com.pritavio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class KingRootLandingActivity extends AppCompatActivity {
    private TextView txttitle;
    private WebView webView;
    private String link_name;
    private String positionTSt;
    private String nameAuth;
    int ads;

    private InterstitialAd inter;

    private SharedPreferences sharedPreferences;
    private Context context;
    /**
     * Number of openings at which an interstitial is requested.
     */
    private int limitValue = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landinglayout);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        txttitle = (TextView) findViewById(R.id.txttitle);
        webView = (WebView) findViewById(R.id.webViewContent);
        txttitle.setText(getIntent().getStringExtra("titleExtra"));

        Bundle bundle = getIntent().getExtras();
        link_name = bundle.getString("linkNameExtra");

        // The adapter passes the position as a String, so it is read with getString rather than as
        // an int.
        positionTSt = bundle.getString("positionT");

        nameAuth = bundle.getString("nameAuth");

        // Falls back to 1 when the extra is absent. The adapter sends it, with value 2, only on
        // every third tap.
        ads = getIntent().getIntExtra("ads", 1);
        webView.loadUrl("file:///android_asset/landingPage/appLanding" +
                positionTSt + "/index.html");


            sharedPreferences = getSharedPreferences("to", Context.MODE_PRIVATE);
            // Trace of the counter: the first opening reads 0 and stores 1, with no interstitial.
            // The second reads 1, reaches 2, resets the stored value to 0 and requests the ad, so
            // the cycle repeats every two openings.
            int launchCount = sharedPreferences.getInt("launchCount", 0);


        SharedPreferences.Editor editor = sharedPreferences.edit();
        launchCount++;
        editor.putInt("launchCount", launchCount).apply();
            if (launchCount >= limitValue) {
                AdRequest adrequest = new AdRequest.Builder().build();
                sharedPreferences.edit().putInt("launchCount", 0).apply();
                inter = new InterstitialAd(getBaseContext());
                inter.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // Ad Unit ID
                //Load Ads into Interstitial
                inter.loadAd(adrequest);
                // The ad is shown from the load callback rather than right after loadAd, because
                // loading finishes later.
                inter.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (inter.isLoaded()) {
                            inter.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                });
            }

        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.nadView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.menu_item_share:
                shareLandingContent();
                break;
            default:
                // Any item other than share, including the home/up arrow, ends the activity.
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.menu_main, menu);
            return true;
        }



    private void shareLandingContent() {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only the link text is shared, not the page content.
        intent.putExtra(Intent.EXTRA_TEXT,link_name);
        intent.putExtra(Intent.EXTRA_SUBJECT,"Check out this site!");
        startActivityForResult(Intent.createChooser(intent,"Share"),907);
    }



}
