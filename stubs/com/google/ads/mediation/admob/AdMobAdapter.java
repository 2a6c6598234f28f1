// Stand-in for the Google Mobile Ads SDK, which no registry serves: no ads are fetched or shown;
// callbacks come later on the main thread, as from a network.
package com.google.ads.mediation.admob;

/** Names the network that AdRequest.Builder.addNetworkExtrasBundle gives its extras to. */
public class AdMobAdapter {
}
