// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, not served on Maven
// Central): the user's consent status, which an update fetches from the stand-in's consent server. That
// server answers "not required", so ads may be requested once an update has succeeded.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private boolean consentStatusKnown = false;

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        consentStatusKnown = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return consentStatusKnown;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
