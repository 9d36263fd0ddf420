// Stand-in for com.google.android.ump.ConsentRequestParameters (Google User Messaging Platform, not served on
// Maven Central): the parameters of a consent update; the app sets none.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
