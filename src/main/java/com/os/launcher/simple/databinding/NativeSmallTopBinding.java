/*
 * Wraps the native_small_top layout in an object whose public fields reference its ten required
 * child views, with a NativeAdView as root. Both inflate overloads build the views from the layout
 * resource and end in bind, which also accepts a root inflated by other code. Views are found one
 * by one in a fixed order, and the private constructor runs only after the last one is found, so
 * no field of a returned binding is null. The binding shares no state beyond these references.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.os.launcher.simple.R;

public final class NativeSmallTopBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NativeAdView rather than View, so callers can fill the ad without
   * a cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final CardView cardIcon;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final TextView textView2;

  private NativeSmallTopBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull CardView cardIcon,
      @NonNull ConstraintLayout middle, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.cardIcon = cardIcon;
    this.middle = middle;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmallTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root's layout params are not generated for any container
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmallTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attachment is done by hand below, so bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.native_small_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; if bind then throws, the view
      // stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmallTopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Example: if ad_media and textView2 are both absent, the break at ad_media leaves id equal to
    // R.id.ad_media, and only that name reaches the message.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      // The RatingBar, like every view here, is required, so bind throws for a layout without
      // ad_stars.
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      CardView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a NativeAdView.
      return new NativeSmallTopBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adContainer, adHeadline, adMedia, adStars, cardIcon, middle, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, so bind never returns null for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
