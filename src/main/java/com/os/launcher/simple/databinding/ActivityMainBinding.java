/*
 * Holds the views of activity_main: the done button, two switches, the banner frame and a plain
 * View named line. bind finds each by id in field order and throws for the first one missing.
 * inflate only builds the layout, attaches it if asked, and delegates to bind.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

/**
 * Views of activity_main. The root must be a RelativeLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final SwitchCompat cbSetIcon;

  @NonNull
  public final SwitchCompat cbSetWallpaper;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final View line;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone, @NonNull SwitchCompat cbSetIcon, @NonNull SwitchCompat cbSetWallpaper, @NonNull FrameLayout frBanner, @NonNull View line) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.cbSetIcon = cbSetIcon;
    this.cbSetWallpaper = cbSetWallpaper;
    this.frBanner = frBanner;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params for the root are created from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The root is added below instead, and parent
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnDone, cbSetIcon, cbSetWallpaper, frBanner, line. The first null
    // stops the rest, so only one missing id is ever reported.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cbSetIcon;
      SwitchCompat cbSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbSetIcon == null) {
        break missingId;
      }

      id = R.id.cbSetWallpaper;
      SwitchCompat cbSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (cbSetWallpaper == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so any view class carrying that id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, btnDone, cbSetIcon, cbSetWallpaper, frBanner, line);
    }
    // Reached only through a break. For example, a missing frBanner gives
    // com.os.launcher.simple:id/frBanner in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
