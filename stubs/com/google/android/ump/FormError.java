// Stand-in for com.google.android.ump.FormError (Google User Messaging Platform, not served on Maven Central):
// a failed consent update or form. The stand-in's consent server never fails, so none is ever made; the
// type is what the listeners pass.
package com.google.android.ump;

public final class FormError {
    private FormError() {}
}
