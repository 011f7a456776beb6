/*
 * Maps the menu_view layout onto eight final view references under a RelativeLayout root. inflate
 * produces the tree and hands its root to bind, which checks each required id in order. bind calls
 * the private constructor only once all eight are found, and otherwise throws with the name of the
 * first id it could not find. Most buttons are typed as plain Button, while podcastButton is typed
 * as AppCompatButton.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class MenuViewBinding implements ViewBinding {
  /**
   * Stored after the RelativeLayout cast in bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Its field name is the camel-case form of the fragment_menu id used in bind.
   */
  @NonNull
  public final LinearLayout fragmentMenu;

  @NonNull
  public final Button leaveReviewButton;

  @NonNull
  public final AppCompatButton podcastButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button shareAppButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Button upgradeToPremButton;

  /**
   * Private, so an instance can only come from bind, after its checks.
   */
  private MenuViewBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull LinearLayout fragmentMenu, @NonNull Button leaveReviewButton,
      @NonNull AppCompatButton podcastButton, @NonNull Button settingsButton,
      @NonNull Button shareAppButton, @NonNull TextView textView,
      @NonNull Button upgradeToPremButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentMenu = fragmentMenu;
    this.leaveReviewButton = leaveReviewButton;
    this.podcastButton = podcastButton;
    this.settingsButton = settingsButton;
    this.shareAppButton = shareAppButton;
    this.textView = textView;
    this.upgradeToPremButton = upgradeToPremButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the menu_view root itself, which bind requires.
    // Attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.menu_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the view that was not
    // found. Steps after the first failure never run.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_menu;
      LinearLayout fragmentMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenu == null) {
        break missingId;
      }

      id = R.id.leaveReviewButton;
      Button leaveReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveReviewButton == null) {
        break missingId;
      }

      id = R.id.podcastButton;
      // The assignment casts the generic result to AppCompatButton, so a plain Button carrying
      // this id would throw ClassCastException here.
      AppCompatButton podcastButton = ViewBindings.findChildViewById(rootView, id);
      if (podcastButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.shareAppButton;
      Button shareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upgradeToPremButton;
      Button upgradeToPremButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast demands that bind was handed a
      // RelativeLayout.
      return new MenuViewBinding((RelativeLayout) rootView, closeButton, fragmentMenu,
          leaveReviewButton, podcastButton, settingsButton, shareAppButton, textView,
          upgradeToPremButton);
    }
    // For example, yields com.MellaVan:id/fragment_menu when that container is the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
