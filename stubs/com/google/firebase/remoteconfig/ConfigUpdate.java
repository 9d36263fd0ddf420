// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config; its server can't be reached
// here, see FirebaseRemoteConfig): a pushed update. The stand-in's server pushes none; the type is what
// ConfigUpdateListener receives.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {}
