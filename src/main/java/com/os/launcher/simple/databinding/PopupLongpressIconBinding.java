/*
 * Binds the popup_longpress_icon layout, whose root must be a ConstraintLayout, to six typed
 * fields: two FrameLayouts, a LinearLayout and three CustomTextViews. Either inflate overload
 * leads into bind, which finds each child by id in declaration order. bind builds the binding only
 * when none is missing. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;
import com.os.launcher.simple.features.app_library.CustomTextView;

public final class PopupLongpressIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout dividerBig;

  @NonNull
  public final FrameLayout dividerLast;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final CustomTextView tvAppInfo;

  @NonNull
  public final CustomTextView tvEditHomeScreen;

  @NonNull
  public final CustomTextView tvRemoveApp;

  /**
   * bind is the only caller, so the references this stores are already known to be non-null.
   */
  private PopupLongpressIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout dividerBig, @NonNull FrameLayout dividerLast,
      @NonNull LinearLayout lnContainer, @NonNull CustomTextView tvAppInfo,
      @NonNull CustomTextView tvEditHomeScreen, @NonNull CustomTextView tvRemoveApp) {
    this.rootView = rootView;
    this.dividerBig = dividerBig;
    this.dividerLast = dividerLast;
    this.lnContainer = lnContainer;
    this.tvAppInfo = tvAppInfo;
    this.tvEditHomeScreen = tvEditHomeScreen;
    this.tvRemoveApp = tvRemoveApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLongpressIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLongpressIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the check below, so
    // bind works on the popup's own root.
    View root = inflater.inflate(R.layout.popup_longpress_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLongpressIconBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so a layout lacking both tvAppInfo and tvRemoveApp is
    // reported as missing tvAppInfo.
    missingId: {
      id = R.id.dividerBig;
      FrameLayout dividerBig = ViewBindings.findChildViewById(rootView, id);
      if (dividerBig == null) {
        break missingId;
      }

      id = R.id.dividerLast;
      FrameLayout dividerLast = ViewBindings.findChildViewById(rootView, id);
      if (dividerLast == null) {
        break missingId;
      }

      id = R.id.lnContainer;
      LinearLayout lnContainer = ViewBindings.findChildViewById(rootView, id);
      if (lnContainer == null) {
        break missingId;
      }

      id = R.id.tvAppInfo;
      // CustomTextView comes from the app's own package; the lookup's implicit cast needs the view
      // with this id to be of that class or a subclass.
      CustomTextView tvAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppInfo == null) {
        break missingId;
      }

      id = R.id.tvEditHomeScreen;
      CustomTextView tvEditHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvEditHomeScreen == null) {
        break missingId;
      }

      id = R.id.tvRemoveApp;
      CustomTextView tvRemoveApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveApp == null) {
        break missingId;
      }

      // Casting the root needs the inflated root itself to be a ConstraintLayout; finding the
      // children does not ensure it.
      return new PopupLongpressIconBinding((ConstraintLayout) rootView, dividerBig, dividerLast,
          lnContainer, tvAppInfo, tvEditHomeScreen, tvRemoveApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
