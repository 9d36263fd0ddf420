// Stand-in for the Mintegral SDK's no-double-click listener (com.mbridge.msdk.widget.a_2): Mintegral
// is not served on Maven Central, and MBridgeVideoViewPlayClick extends this class. Only what it uses.
package com.mbridge.msdk.widget;

import android.os.SystemClock;
import android.view.View;

/** Passes single clicks to onNoDoubleClick; a click within MIN_CLICK_INTERVAL_MS of the last passed one is dropped. */
public abstract class a_2 implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onNoDoubleClick(view);
    }

    protected abstract void onNoDoubleClick(View view);
}
