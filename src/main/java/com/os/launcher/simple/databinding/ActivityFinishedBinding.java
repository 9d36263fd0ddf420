/*
 * Holds the views of activity_finished, found by id. inflate builds the layout and passes its root
 * to bind. bind looks up btnDone, flNative and ivGif in that order and either returns a binding
 * over them or throws for the first one not found.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

/**
 * Views of activity_finished. The root must be a LinearLayout.
 */
public final class ActivityFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final ImageView ivGif;

  private ActivityFinishedBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone, @NonNull FrameLayout flNative, @NonNull ImageView ivGif) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.flNative = flNative;
    this.ivGif = ivGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it gets layout params from parent, then it is added
    // by hand. attachToParent true with a null parent throws a NullPointerException here.
    View root = inflater.inflate(R.layout.activity_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.ivGif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      return new ActivityFinishedBinding((LinearLayout) rootView, btnDone, flNative, ivGif);
    }
    // getResourceName yields package:type/name, for example com.os.launcher.simple:id/ivGif when
    // ivGif is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
