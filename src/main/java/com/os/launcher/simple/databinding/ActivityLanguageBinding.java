/*
 * Holds the views of activity_language: the native ad frame, the language list, the toolbar and
 * the next button. inflate builds the layout and feeds its root to bind, which checks the four ids
 * in order and returns a binding only when all are found.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

/**
 * Views of activity_language. The root must be a LinearLayout.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNative, @NonNull RecyclerView rvLanguage, @NonNull Toolbar toolbar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.flNative = flNative;
    this.rvLanguage = rvLanguage;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout size attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached whatever attachToParent says. The branch below attaches it,
    // and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the error path with id still holding the
    // missing view's id. For example, if rvLanguage and tvNext are both absent, the error names
    // rvLanguage because it is checked first.
    missingId: {
      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, flNative, rvLanguage, toolbar, tvNext);
    }
    // It is thrown as a NullPointerException with the full resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
