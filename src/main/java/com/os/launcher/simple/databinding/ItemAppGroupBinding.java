/*
 * Binds the item_app_group layout, whose LinearLayout root holds a ConstraintLayout, eight
 * SquareImageView slots in two sets of four and a name label. Inflation always ends in bind, which
 * resolves all ten children by id in field order and constructs the holder only after every lookup
 * succeeds, so no field is ever null. Callers read the slots by field and use getRoot to add the
 * row to a container.
 */
package com.os.launcher.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.os.launcher.simple.R;
import com.os.launcher.simple.core.customviews.SquareImageView;

public final class ItemAppGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSmall;

  /**
   * iv1 to iv4 and ivSmall1 to ivSmall4 are two separate sets of four SquareImageView fields, each
   * numbered from one, with no array tying them together, so code filling them by position has to
   * name each field.
   */
  @NonNull
  public final SquareImageView iv1;

  @NonNull
  public final SquareImageView iv2;

  @NonNull
  public final SquareImageView iv3;

  @NonNull
  public final SquareImageView iv4;

  @NonNull
  public final SquareImageView ivSmall1;

  @NonNull
  public final SquareImageView ivSmall2;

  @NonNull
  public final SquareImageView ivSmall3;

  @NonNull
  public final SquareImageView ivSmall4;

  @NonNull
  public final TextView tvName;

  private ItemAppGroupBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSmall,
      @NonNull SquareImageView iv1, @NonNull SquareImageView iv2, @NonNull SquareImageView iv3,
      @NonNull SquareImageView iv4, @NonNull SquareImageView ivSmall1,
      @NonNull SquareImageView ivSmall2, @NonNull SquareImageView ivSmall3,
      @NonNull SquareImageView ivSmall4, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clSmall = clSmall;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivSmall1 = ivSmall1;
    this.ivSmall2 = ivSmall2;
    this.ivSmall3 = ivSmall3;
    this.ivSmall4 = ivSmall4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's type shape the root's
    // layout params while still returning the root, not the parent, to bind; the manual addView
    // then attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_app_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call; because
    // id is reassigned before each search, the code after the block reports exactly which child
    // was absent, for example clSmall if the first search returns null, without checking the other
    // nine.
    missingId: {
      id = R.id.clSmall;
      ConstraintLayout clSmall = ViewBindings.findChildViewById(rootView, id);
      if (clSmall == null) {
        break missingId;
      }

      id = R.id.iv1;
      SquareImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      SquareImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      SquareImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      SquareImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivSmall1;
      SquareImageView ivSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall1 == null) {
        break missingId;
      }

      id = R.id.ivSmall2;
      SquareImageView ivSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall2 == null) {
        break missingId;
      }

      id = R.id.ivSmall3;
      SquareImageView ivSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall3 == null) {
        break missingId;
      }

      id = R.id.ivSmall4;
      SquareImageView ivSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAppGroupBinding((LinearLayout) rootView, clSmall, iv1, iv2, iv3, iv4, ivSmall1,
          ivSmall2, ivSmall3, ivSmall4, tvName);
    }
    // For an id from this app getResourceName gives a qualified name of the form package:id/entry,
    // which becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
