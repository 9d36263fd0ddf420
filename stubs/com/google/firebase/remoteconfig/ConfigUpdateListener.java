// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (firebase-config; its server can't be
// reached here, see FirebaseRemoteConfig): told of real-time updates the server pushes.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
