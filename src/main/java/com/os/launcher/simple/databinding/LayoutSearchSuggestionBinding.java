/*
 * Binds layout_search_suggestion, a LinearLayout root holding a clear image, a BlissInput search
 * field, a suggestion RecyclerView and a nested used-apps layout. bind looks up the four children
 * in order. For the nested one it hands the found view to LayoutUsedAppsBinding.bind, which
 * resolves that subtree's views into a child binding object. A missing view at either level ends
 * in a NullPointerException naming its id.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;
import com.os.launcher.simple.core.customviews.BlissInput;

public final class LayoutSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearSuggestionImageView;

  @NonNull
  public final BlissInput searchInput;

  @NonNull
  public final RecyclerView suggestionRecyclerView;

  /**
   * Binding for the used_apps_layout subtree. Its getRoot() is the view found under that id inside
   * this layout.
   */
  @NonNull
  public final LayoutUsedAppsBinding usedAppsLayout;

  private LayoutSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearSuggestionImageView, @NonNull BlissInput searchInput,
      @NonNull RecyclerView suggestionRecyclerView,
      @NonNull LayoutUsedAppsBinding usedAppsLayout) {
    this.rootView = rootView;
    this.clearSuggestionImageView = clearSuggestionImageView;
    this.searchInput = searchInput;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.usedAppsLayout = usedAppsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching is left to addView below. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSuggestionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.clearSuggestionImageView;
      AppCompatImageView clearSuggestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSuggestionImageView == null) {
        break missingId;
      }

      // The resource id is search_input, while the field takes the camel-case name searchInput.
      id = R.id.search_input;
      BlissInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.suggestionRecyclerView;
      RecyclerView suggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.used_apps_layout;
      // Found as a plain View because only its children need typed access. The nested bind below
      // checks those children.
      View usedAppsLayout = ViewBindings.findChildViewById(rootView, id);
      if (usedAppsLayout == null) {
        break missingId;
      }
      // Can throw on its own. If this subtree lacks tvShowMore, the exception names tvShowMore
      // rather than any id of this layout, and control never reaches the throw below.
      LayoutUsedAppsBinding binding_usedAppsLayout = LayoutUsedAppsBinding.bind(usedAppsLayout);

      return new LayoutSearchSuggestionBinding((LinearLayout) rootView, clearSuggestionImageView,
          searchInput, suggestionRecyclerView, binding_usedAppsLayout);
    }
    // Reached only for the four ids looked up directly in this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
