/*
 * Wraps the fragment_how_to_mantra layout, rooted at a RelativeLayout, and exposes four of its
 * child views as final fields. Both inflate overloads end in bind, so a binding from either path
 * has passed the same check. bind requires closeButton, descView, fragment_howtomantra and
 * titleView in that order. It stops at the first one that is absent and reports its resource name
 * in a NullPointerException.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class FragmentHowToMantraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descView;

  /**
   * Bound from the id fragment_howtomantra; the field name drops the underscore, so search the
   * layout by the id, not the field name.
   */
  @NonNull
  public final LinearLayout fragmentHowtomantra;

  @NonNull
  public final TextView titleView;

  private FragmentHowToMantraBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull TextView descView,
      @NonNull LinearLayout fragmentHowtomantra, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descView = descView;
    this.fragmentHowtomantra = fragmentHowtomantra;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToMantraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToMantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_how_to_mantra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToMantraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup; if titleView is the only one missing, the first three checks
      // pass and the message names titleView.
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descView;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.fragment_howtomantra;
      LinearLayout fragmentHowtomantra = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowtomantra == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new FragmentHowToMantraBinding((RelativeLayout) rootView, closeButton, descView,
          fragmentHowtomantra, titleView);
    }
    // Converts the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
