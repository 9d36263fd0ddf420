/*
 * Binds layout_widget_host_container, a FrameLayout root with three ImageViews looked up as
 * border, bottomHandle and topHandle. inflate builds the tree and calls bind. bind checks the
 * three ids in that order and throws a NullPointerException naming the first one not found, so a
 * returned binding always holds all three views.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

public final class LayoutWidgetHostContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView bottomHandle;

  @NonNull
  public final ImageView topHandle;

  /**
   * Private, so the only caller is bind, after all three lookups have succeeded.
   */
  private LayoutWidgetHostContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView border,
      @NonNull ImageView bottomHandle, @NonNull ImageView topHandle) {
    this.rootView = rootView;
    this.border = border;
    this.bottomHandle = bottomHandle;
    this.topHandle = topHandle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetHostContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetHostContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams. Attaching by addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_widget_host_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetHostContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is set before each lookup. If border is found but bottomHandle is not, id holds
    // R.id.bottomHandle at the throw, and topHandle is never looked up.
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomHandle;
      ImageView bottomHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomHandle == null) {
        break missingId;
      }

      id = R.id.topHandle;
      ImageView topHandle = ViewBindings.findChildViewById(rootView, id);
      if (topHandle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, after all three
      // handles and the border were found.
      return new LayoutWidgetHostContainerBinding((FrameLayout) rootView, border, bottomHandle,
          topHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
