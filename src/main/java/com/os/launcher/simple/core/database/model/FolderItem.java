package com.os.launcher.simple.core.database.model;

import java.util.ArrayList;
import java.util.List;

/** A folder and the items in it. */
public class FolderItem extends LauncherItem {
    public List<LauncherItem> items = new ArrayList<>();

    public FolderItem() {
        itemType = TYPE_FOLDER;
    }
}
