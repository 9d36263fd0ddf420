/*
 * Holds the views of activity_splash: a banner frame, a loading image, a plain View named line and
 * a loading text. inflate builds the layout and hands its root to bind, which finds the four views
 * by id or throws naming the first one absent.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

/**
 * Views of activity_splash. The root must be a RelativeLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frBanner, @NonNull ImageView ivLoading, @NonNull View line, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.frBanner = frBanner;
    this.ivLoading = ivLoading;
    this.line = line;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. A non-null parent only supplies its layout params, and the
    // root is attached below when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this block leaves it
    // pointing at the view that was null.
    missingId: {
      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // All four views were found. The cast needs the root to be a RelativeLayout, else it throws
      // ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, frBanner, ivLoading, line, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.os.launcher.simple:id/tvLoading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
