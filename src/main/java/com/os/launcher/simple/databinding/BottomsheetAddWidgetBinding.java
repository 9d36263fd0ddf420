/*
 * Holds the views of bottomsheet_add_widget under a ConstraintLayout root. inflate creates the
 * layout, attaches it to parent only on request, and passes the root to bind. bind looks up the
 * six views in field order and builds the binding only if every one is present; otherwise it
 * throws naming the first missing id.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.os.launcher.simple.R;

/**
 * Binds bottomsheet_add_widget: one app's widget previews in a pager, with close and add buttons.
 */
public final class BottomsheetAddWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAddWidget;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvWidgetTitle;

  @NonNull
  public final ViewPager2 vp2;

  private BottomsheetAddWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAddWidget,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvAppName,
      @NonNull TextView tvWidgetTitle,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.frAddWidget = frAddWidget;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvWidgetTitle = tvWidgetTitle;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was bound, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomsheetAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from its XML and attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached. If attachToParent is true, the root is added by hand
    // next, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_add_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.frAddWidget;
      FrameLayout frAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (frAddWidget == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvWidgetTitle;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      // vp2 is checked last, so when it and ivIcon are both missing the error names ivIcon.
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new BottomsheetAddWidgetBinding((ConstraintLayout) rootView, frAddWidget, ivClose,
          ivIcon, tvAppName, tvWidgetTitle, vp2);
    }
    // getResourceName returns package:type/name, such as com.os.launcher.simple:id/vp2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
