package com.os.launcher.simple.core.database.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.os.launcher.simple.core.utils.UserHandle;

/**
 * One launcher item: an app (itemType 0), a shortcut (1) or a folder (2). Only id, itemType,
 * title, packageName and container are stored; icon, intent and user come from the installed app
 * when AppProvider joins the stored rows with the apps.
 */
@Entity(tableName = "launcher_items")
public class LauncherItem {
    public static final int TYPE_APPLICATION = 0;
    public static final int TYPE_SHORTCUT = 1;
    public static final int TYPE_FOLDER = 2;

    /** An app's flattened component name, a shortcut's id or a folder's id. */
    @PrimaryKey
    @NonNull
    public String id = "";

    public int itemType;

    public String title;

    public String packageName;

    /** Id of the folder that holds this item; null when it is not in a folder. */
    public String container;

    @Ignore
    public Drawable icon;

    @Ignore
    public Intent intent;

    @Ignore
    public UserHandle user;
}
