/*
 * Binds layout_used_apps, a LinearLayout root holding two TextViews and a GridLayout, and checks
 * that all three are present before returning. Besides being inflated directly, it is built by
 * LayoutSearchSuggestionBinding.bind from the view found under used_apps_layout. Whatever view is
 * passed to bind must therefore be a LinearLayout that contains all three ids.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

public final class LayoutUsedAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openUsageAccessSettings;

  @NonNull
  public final GridLayout suggestedAppGrid;

  @NonNull
  public final TextView tvShowMore;

  private LayoutUsedAppsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView openUsageAccessSettings, @NonNull GridLayout suggestedAppGrid,
      @NonNull TextView tvShowMore) {
    this.rootView = rootView;
    this.openUsageAccessSettings = openUsageAccessSettings;
    this.suggestedAppGrid = suggestedAppGrid;
    this.tvShowMore = tvShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_used_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedAppsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in the order openUsageAccessSettings, suggestedAppGrid, tvShowMore, and id is
    // updated before each one. If the first two are present and the third is absent, id is
    // R.id.tvShowMore at the throw.
    missingId: {
      id = R.id.openUsageAccessSettings;
      TextView openUsageAccessSettings = ViewBindings.findChildViewById(rootView, id);
      if (openUsageAccessSettings == null) {
        break missingId;
      }

      id = R.id.suggestedAppGrid;
      GridLayout suggestedAppGrid = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAppGrid == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-LinearLayout root, but only after all three
      // children were found.
      return new LayoutUsedAppsBinding((LinearLayout) rootView, openUsageAccessSettings,
          suggestedAppGrid, tvShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
