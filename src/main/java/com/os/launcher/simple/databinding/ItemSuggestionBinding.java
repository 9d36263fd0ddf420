/*
 * Binds the item_suggestion row, a LinearLayout root with one TextView, suggestionTextView. The
 * inflate overloads build the tree and bind checks for that single child, throwing with its
 * resource name if it is absent, before the private constructor stores it.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;

public final class ItemSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestionTextView;

  private ItemSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestionTextView) {
    this.rootView = rootView;
    this.suggestionTextView = suggestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false for the inflater so it returns the row rather than the parent; with a
    // parent given, that parent's layout params still apply to the row, and attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.suggestionTextView;
      TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      // With a single lookup, any failure in this method names suggestionTextView.
      return new ItemSuggestionBinding((LinearLayout) rootView, suggestionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
