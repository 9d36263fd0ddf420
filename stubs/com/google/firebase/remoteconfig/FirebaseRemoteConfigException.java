// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config; its server
// can't be reached here, see FirebaseRemoteConfig): a failed real-time update.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {}
