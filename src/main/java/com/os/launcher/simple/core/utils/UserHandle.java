package com.os.launcher.simple.core.utils;

/** The profile (user) an item belongs to; realHandle is the platform's handle for it. */
public class UserHandle {
    public final android.os.UserHandle realHandle;

    public UserHandle(android.os.UserHandle realHandle) {
        this.realHandle = realHandle;
    }
}
