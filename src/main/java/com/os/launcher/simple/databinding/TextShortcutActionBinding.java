/*
 * Maps the text_shortcut_action layout, a ConstraintLayout root, to its divider, ivIcon and
 * tvTitle views. The inflate overloads produce the views and bind checks the three ids in turn. It
 * returns a binding only when all three exist and otherwise throws with the first missing id's
 * name.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

public final class TextShortcutActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once divider, ivIcon and tvTitle are all known to exist.
   */
  private TextShortcutActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divider, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextShortcutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextShortcutActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always gets the inflated root even
    // when that root is added to parent.
    View root = inflater.inflate(R.layout.text_shortcut_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextShortcutActionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // ivIcon must be an AppCompatImageView or a subclass, or the implicit cast on assignment
      // throws ClassCastException.
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With all three children found, the remaining requirement is that the root itself is a
      // ConstraintLayout, or the cast fails.
      return new TextShortcutActionBinding((ConstraintLayout) rootView, divider, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
