// Stand-in for the Google Mobile Ads SDK, which no registry serves: no ads are fetched or shown;
// callbacks come later on the main thread, as from a network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports onAdLoaded to the listener set by the time the load finishes. */
    public void loadAd(AdRequest request) {
        this.request = request;
        // Always succeeds; never reports a failed load.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /**
     * Only logs; the SDK displays a loaded full-screen ad.
     */
    public void show() {
        Log.i("InterstitialAd", "Interstitial " + adUnitId + " shown with extras "
                + request.networkExtras);
    }
}
