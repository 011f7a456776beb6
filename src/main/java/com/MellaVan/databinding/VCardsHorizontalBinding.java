/*
 * Wraps an inflated horizontal-cards layout, holding its ConstraintLayout root and the carousel
 * list inside it. Both inflate overloads end in bind, which looks up the required child by id and
 * throws if it is absent.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

public final class VCardsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselRecyclerview rvCardHorizontal;

  private VCardsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselRecyclerview rvCardHorizontal) {
    this.rootView = rootView;
    this.rvCardHorizontal = rvCardHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCardsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCardsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards; passing parent still lets
    // layout params resolve. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.v_cards_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCardsHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to the error path
    // with id still set.
    missingId: {
      id = R.id.rvCardHorizontal;
      CarouselRecyclerview rvCardHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvCardHorizontal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new VCardsHorizontalBinding((ConstraintLayout) rootView, rvCardHorizontal);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
