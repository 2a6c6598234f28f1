// Stand-in for the Consent SDK, which no registry serves: a plain local replacement so that the
// app runs. The location is taken as unknown, and the choice is kept on the device.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormOpened();

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormError(String errorDescription);
}
