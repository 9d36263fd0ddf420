/*
 * Binds the widgets_page layout, rooted at an InsettableFrameLayout, to nine typed child views,
 * including a FlexboxLayout, a SeekBar, a Button and two of the app's own Insettable layout types.
 * Both inflate overloads build the hierarchy from the layout resource and pass its root to bind,
 * which may also be called on an existing view. bind resolves the ids in the order the fields are
 * declared and constructs the binding only after the last lookup succeeds. A binding therefore
 * never has a null field, and nothing here keeps state beyond these references.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.os.launcher.simple.R;
import com.os.launcher.simple.core.customviews.InsettableFrameLayout;
import com.os.launcher.simple.core.customviews.InsettableLinearLayout;
import com.os.launcher.simple.core.customviews.InsettableScrollLayout;

public final class WidgetsPageBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its InsettableFrameLayout type kept, so callers need no cast.
   */
  @NonNull
  private final InsettableFrameLayout rootView;

  @NonNull
  public final FrameLayout dragLayer;

  @NonNull
  public final Button editWidgetsButton;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final InsettableLinearLayout widgetClickable;

  @NonNull
  public final FlexboxLayout widgetContainer;

  @NonNull
  public final RelativeLayout widgetResizerContainer;

  @NonNull
  public final SeekBar widgetResizerSeekbar;

  @NonNull
  public final InsettableScrollLayout widgetsScrollContainer;

  /**
   * bind is the only caller and passes views it has already checked.
   */
  private WidgetsPageBinding(@NonNull InsettableFrameLayout rootView,
      @NonNull FrameLayout dragLayer, @NonNull Button editWidgetsButton,
      @NonNull TextView maxLabel, @NonNull TextView minLabel,
      @NonNull InsettableLinearLayout widgetClickable, @NonNull FlexboxLayout widgetContainer,
      @NonNull RelativeLayout widgetResizerContainer, @NonNull SeekBar widgetResizerSeekbar,
      @NonNull InsettableScrollLayout widgetsScrollContainer) {
    this.rootView = rootView;
    this.dragLayer = dragLayer;
    this.editWidgetsButton = editWidgetsButton;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.widgetClickable = widgetClickable;
    this.widgetContainer = widgetContainer;
    this.widgetResizerContainer = widgetResizerContainer;
    this.widgetResizerSeekbar = widgetResizerSeekbar;
    this.widgetsScrollContainer = widgetsScrollContainer;
  }

  @Override
  @NonNull
  public InsettableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached and its layout params
    // unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the page root itself and not parent; attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.widgets_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetsPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Worked case: if widget_container and widget_resizer_seekbar are both absent, the break at
    // widget_container leaves id equal to R.id.widget_container, so the seekbar's absence is not
    // reported.
    missingId: {
      id = R.id.drag_layer;
      FrameLayout dragLayer = ViewBindings.findChildViewById(rootView, id);
      if (dragLayer == null) {
        break missingId;
      }

      id = R.id.edit_widgets_button;
      Button editWidgetsButton = ViewBindings.findChildViewById(rootView, id);
      if (editWidgetsButton == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.widgetClickable;
      InsettableLinearLayout widgetClickable = ViewBindings.findChildViewById(rootView, id);
      if (widgetClickable == null) {
        break missingId;
      }

      id = R.id.widget_container;
      // FlexboxLayout is from a separate library; the implicit cast needs the view with this id to
      // be that class or a subclass.
      FlexboxLayout widgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetContainer == null) {
        break missingId;
      }

      id = R.id.widget_resizer_container;
      RelativeLayout widgetResizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizerContainer == null) {
        break missingId;
      }

      id = R.id.widget_resizer_seekbar;
      SeekBar widgetResizerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetResizerSeekbar == null) {
        break missingId;
      }

      id = R.id.widgets_scroll_container;
      InsettableScrollLayout widgetsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetsScrollContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not an InsettableFrameLayout.
      return new WidgetsPageBinding((InsettableFrameLayout) rootView, dragLayer, editWidgetsButton,
          maxLabel, minLabel, widgetClickable, widgetContainer, widgetResizerContainer,
          widgetResizerSeekbar, widgetsScrollContainer);
    }
    // Turns the failing id into its resource name for the exception, so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
