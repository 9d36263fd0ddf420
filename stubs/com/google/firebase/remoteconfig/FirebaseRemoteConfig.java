// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config). The real library is
// served, but its values come only from Google's server, which can't be reached here nor pointed at this
// machine, and offline its fetch never succeeds. This stand-in plays a server with no overrides: a fetch
// brings back no values, so getString gives the in-app defaults (set from an XML resource) as the real
// library does then. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> activated;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings only space out fetches from the server; the stand-in's fetch is never throttled.
        return Tasks.forResult(null);
    }

    /** Reads a defaults map: <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
            Map<String, String> parsed = new HashMap<>();
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key.trim(), value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            synchronized (this) {
                defaults.clear();
                defaults.putAll(parsed);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** The stand-in's server pushes no real-time updates, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {}

    /** Fetches (the server has no overrides: no values) and activates what was fetched. */
    public Task<Boolean> fetchAndActivate() {
        return activate(new HashMap<>());
    }

    /** Activates the last fetched values; with none fetched since, there is nothing new to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        if (activated != null && activated.containsKey(key)) return activated.get(key);
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    private synchronized Task<Boolean> activate(Map<String, String> fetched) {
        boolean changed = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(changed);
    }

    /** The real library takes its context from FirebaseApp; the stand-in takes the running application. */
    private static Context application() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
