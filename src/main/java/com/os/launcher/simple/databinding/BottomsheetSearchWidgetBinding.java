/*
 * Holds the views of bottomsheet_search_widget under a ConstraintLayout root: two frames, the
 * list, the search field and two text views. inflate creates the layout and hands its root to
 * bind. bind fetches the six views in field order and returns a binding only when none is missing;
 * otherwise it throws with the first missing id's name.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

/**
 * Binds bottomsheet_search_widget: the widget picker's search bar and its list of apps with widgets.
 */
public final class BottomsheetSearchWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout layoutSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final TextView tvHint;

  private BottomsheetSearchWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background,
      @NonNull FrameLayout layoutSearch,
      @NonNull RecyclerView rvList,
      @NonNull AppCompatEditText searchView,
      @NonNull TextView tvCancelSearch,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.background = background;
    this.layoutSearch = layoutSearch;
    this.rvList = rvList;
    this.searchView = searchView;
    this.tvCancelSearch = tvCancelSearch;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomsheetSearchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSearchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params here. Attaching happens separately
    // below, and throws NullPointerException if it is requested with a null parent.
    View root = inflater.inflate(R.layout.bottomsheet_search_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSearchWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error path: any failed lookup breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      FrameLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The view with this id is cast to AppCompatEditText, which fails with ClassCastException if
      // it is another type.
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvCancelSearch;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. If tvCancelSearch and tvHint are both absent,
      // the error instead names tvCancelSearch, the earlier of the two.
      return new BottomsheetSearchWidgetBinding((ConstraintLayout) rootView, background,
          layoutSearch, rvList, searchView, tvCancelSearch, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
