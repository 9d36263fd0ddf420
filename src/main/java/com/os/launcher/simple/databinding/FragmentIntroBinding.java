/*
 * Gives typed access to the views of the fragment_intro layout: one intro page with its title,
 * image, dot indicator, Lottie slide, native frame and next button. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the six views in field order and either
 * returns a binding that holds all of them or throws for the first one that is absent. getRoot
 * hands back the FrameLayout that the fragment returns as its view.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.os.launcher.simple.R;

/**
 * Views of fragment_intro. The root must be a FrameLayout.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final LottieAnimationView lottieSlide;

  @NonNull
  public final TextView tvTitle;

  private FragmentIntroBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext, @NonNull FrameLayout frNative, @NonNull ImageView image, @NonNull ImageView imageDot, @NonNull LottieAnimationView lottieSlide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frNative = frNative;
    this.image = image;
    this.imageDot = imageDot;
    this.lottieSlide = lottieSlide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false still applies the parent's layout params.
    // Attachment then happens only through addView, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found,
    // checked in the order btn_next, frNative, image, imageDot, lottie_slide, tvTitle.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frNative;
      FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
      if (frNative == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.lottie_slide;
      LottieAnimationView lottieSlide = ViewBindings.findChildViewById(rootView, id);
      if (lottieSlide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentIntroBinding((FrameLayout) rootView, btnNext, frNative, image, imageDot, lottieSlide, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: com.os.launcher.simple:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
