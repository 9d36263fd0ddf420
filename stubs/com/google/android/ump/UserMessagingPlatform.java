// Stand-in for com.google.android.ump.UserMessagingPlatform (Google User Messaging Platform, not served on
// Maven Central). The stand-in's consent server places the user where no consent form is required, so no
// form is ever shown and ads may be requested once the consent information is up to date.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                         ConsentForm.OnConsentFormDismissedListener listener) {
        // A form is only required when the status says so; the stand-in's status never does.
        listener.onConsentFormDismissed(null);
    }
}
