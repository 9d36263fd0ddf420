// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served on Maven
// Central): only its dismissed listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
