/*
 * Holds typed references to the views of layout_category_page, whose root is an
 * AppLibraryContainerView. inflate builds the tree, and bind resolves thirteen children by id in a
 * fixed order. bind stops at the first child it cannot find and throws a NullPointerException
 * carrying that id's resource name. libraryContainer is never looked up: it is the root itself, so
 * it and getRoot() return the same object. Every field is final and set once by the private
 * constructor, so instances come only from inflate or bind, after all lookups have succeeded.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;
import com.os.launcher.simple.features.app_library.AppLibraryContainerView;

public final class LayoutCategoryPageBinding implements ViewBinding {
  /**
   * The same object as libraryContainer, because bind casts the one root view into both.
   */
  @NonNull
  private final AppLibraryContainerView rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout layoutBlur;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSmallApp;

  /**
   * Taken from the root view rather than found by id, so it has no missing-view check of its own.
   */
  @NonNull
  public final AppLibraryContainerView libraryContainer;

  @NonNull
  public final LinearLayout lnAlphabet;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvSmallApps;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so the only caller is bind, which reaches it only when all thirteen lookups have
   * returned non-null views.
   */
  private LayoutCategoryPageBinding(@NonNull AppLibraryContainerView rootView,
      @NonNull FrameLayout background, @NonNull ConstraintLayout clContainer,
      @NonNull FrameLayout layoutBlur, @NonNull FrameLayout layoutSearch,
      @NonNull ConstraintLayout layoutSmallApp,
      @NonNull AppLibraryContainerView libraryContainer, @NonNull LinearLayout lnAlphabet,
      @NonNull RecyclerView rvApps, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvSmallApps, @NonNull AppCompatEditText searchView,
      @NonNull TextView tvCancelSearch, @NonNull TextView tvGroup, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.background = background;
    this.clContainer = clContainer;
    this.layoutBlur = layoutBlur;
    this.layoutSearch = layoutSearch;
    this.layoutSmallApp = layoutSmallApp;
    this.libraryContainer = libraryContainer;
    this.lnAlphabet = lnAlphabet;
    this.rvApps = rvApps;
    this.rvGroup = rvGroup;
    this.rvSmallApps = rvSmallApps;
    this.searchView = searchView;
    this.tvCancelSearch = tvCancelSearch;
    this.tvGroup = tvGroup;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public AppLibraryContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attachToParent is true, so the parent still supplies
    // LayoutParams. The view is added by hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_category_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if background and clContainer are found but layoutBlur is not, id holds
    // R.id.layoutBlur when control reaches the throw.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.layoutBlur;
      FrameLayout layoutBlur = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlur == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSmallApp;
      ConstraintLayout layoutSmallApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmallApp == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException only
      // after the first five children have been found.
      AppLibraryContainerView libraryContainer = (AppLibraryContainerView) rootView;

      id = R.id.lnAlphabet;
      LinearLayout lnAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (lnAlphabet == null) {
        break missingId;
      }

      id = R.id.rvApps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvSmallApps;
      RecyclerView rvSmallApps = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallApps == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast a second time here, for the
      // rootView argument.
      return new LayoutCategoryPageBinding((AppLibraryContainerView) rootView, background,
          clContainer, layoutBlur, layoutSearch, layoutSmallApp, libraryContainer, lnAlphabet,
          rvApps, rvGroup, rvSmallApps, searchView, tvCancelSearch, tvGroup, tvHint);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
