// Stand-in for the Google Mobile Ads SDK, which no registry serves: no ads are fetched or shown;
// callbacks come later on the main thread, as from a network.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK has more callbacks.
     */
    public void onAdLoaded() {
    }
}
