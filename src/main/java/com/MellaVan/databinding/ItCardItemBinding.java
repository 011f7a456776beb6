/*
 * Binds the it_card_item layout, a ConstraintLayout root with two required ImageViews, to final
 * fields. inflate builds the tree and bind resolves both ids, throwing with the missing one's
 * resource name if either is absent.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class ItCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCardFront;

  private ItCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCardBackground, @NonNull ImageView ivCardFront) {
    this.rootView = rootView;
    this.ivCardBackground = ivCardBackground;
    this.ivCardFront = ivCardFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's ConstraintLayout root is returned instead of the
    // parent. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.it_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // ivCardBackground is checked first, so if both views are missing, its id is the one reported.
    missingId: {
      id = R.id.ivCardBackground;
      ImageView ivCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBackground == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      // The cast requires that the view given to bind is a ConstraintLayout, unlike the
      // RelativeLayout roots of the other bindings here.
      return new ItCardItemBinding((ConstraintLayout) rootView, ivCardBackground, ivCardFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
