// Stand-in for the ads SDK: initialising only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        // Only logs; the SDK starts its ad services.
        Log.i("Ads", "initialized " + appId);
    }
}
