package com.os.launcher.simple.core.database.model;

/**
 * An installed app's launchable activity. A disabled app (suspended or switched off) is listed
 * but does not start.
 */
public class ApplicationItem extends LauncherItem {
    public boolean isDisabled;

    public ApplicationItem() {
        itemType = TYPE_APPLICATION;
    }
}
