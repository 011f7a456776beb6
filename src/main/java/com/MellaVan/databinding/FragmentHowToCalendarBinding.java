/*
 * Wraps the fragment_how_to_calendar layout, rooted at a RelativeLayout, and exposes four of its
 * child views as final fields. Both inflate overloads end in bind, so a binding from either path
 * has passed the same check. bind requires closeButton, descView, fragment_howtocal and titleView
 * in that order. It stops at the first one that is absent and reports its resource name in a
 * NullPointerException.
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

public final class FragmentHowToCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descView;

  /**
   * Bound from the id fragment_howtocal; the field name drops the underscore, so search the layout
   * by the id, not the field name.
   */
  @NonNull
  public final LinearLayout fragmentHowtocal;

  @NonNull
  public final TextView titleView;

  private FragmentHowToCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeButton, @NonNull TextView descView,
      @NonNull LinearLayout fragmentHowtocal, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descView = descView;
    this.fragmentHowtocal = fragmentHowtocal;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is left to the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_how_to_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup; if descView is the first one missing, the break leaves id at
      // R.id.descView and the message names descView.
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

      id = R.id.fragment_howtocal;
      LinearLayout fragmentHowtocal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowtocal == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new FragmentHowToCalendarBinding((RelativeLayout) rootView, closeButton, descView,
          fragmentHowtocal, titleView);
    }
    // Converts the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
