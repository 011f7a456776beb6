/*
 * Binds the fragment_premium layout: a RelativeLayout root with fourteen required child views, the
 * buttons and text views of that screen. inflate builds the tree from resources and hands it to
 * bind. bind checks every id in a fixed order and constructs the object only when all are present.
 * The first absent id ends the search and is reported in a NullPointerException with its resource
 * name.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class FragmentPremiumBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardLL;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout footerBtns;

  /**
   * Bound from the id fragment_menu, not from a name matching this field; search the layout by
   * that id.
   */
  @NonNull
  public final LinearLayout fragmentMenu;

  @NonNull
  public final TextView premCost;

  @NonNull
  public final Button privacyButton;

  /**
   * Declared as ImageButton, unlike the other buttons, so the view under purchPremButton must be
   * an ImageButton or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton purchPremButton;

  @NonNull
  public final Button removeAdsButton;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewor;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardLL, @NonNull Button closeButton,
      @NonNull LinearLayout footerBtns, @NonNull LinearLayout fragmentMenu,
      @NonNull TextView premCost, @NonNull Button privacyButton,
      @NonNull ImageButton purchPremButton, @NonNull Button removeAdsButton,
      @NonNull Button restoreButton, @NonNull Button termsButton, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textViewor) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.closeButton = closeButton;
    this.footerBtns = footerBtns;
    this.fragmentMenu = fragmentMenu;
    this.premCost = premCost;
    this.privacyButton = privacyButton;
    this.purchPremButton = purchPremButton;
    this.removeAdsButton = removeAdsButton;
    this.restoreButton = restoreButton;
    this.termsButton = termsButton;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewor = textViewor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to parent only below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, so views nested in cardLL or footerBtns are
   * found as well. Each result is cast to its declared type, so a view of another class under a
   * matching id throws ClassCastException at assignment.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failing id; with cardLL and
      // closeButton present but footerBtns absent, the message names footerBtns, whatever the
      // later ids hold.
      id = R.id.cardLL;
      ConstraintLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.footerBtns;
      LinearLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      id = R.id.fragment_menu;
      LinearLayout fragmentMenu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenu == null) {
        break missingId;
      }

      id = R.id.premCost;
      TextView premCost = ViewBindings.findChildViewById(rootView, id);
      if (premCost == null) {
        break missingId;
      }

      id = R.id.privacyButton;
      Button privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.purchPremButton;
      ImageButton purchPremButton = ViewBindings.findChildViewById(rootView, id);
      if (purchPremButton == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      Button removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.termsButton;
      Button termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewor;
      TextView textViewor = ViewBindings.findChildViewById(rootView, id);
      if (textViewor == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root cast throws ClassCastException
      // if the top view is not a RelativeLayout.
      return new FragmentPremiumBinding((RelativeLayout) rootView, cardLL, closeButton, footerBtns,
          fragmentMenu, premCost, privacyButton, purchPremButton, removeAdsButton, restoreButton,
          termsButton, textView, textView1, textView2, textViewor);
    }
    // getResourceName gives the package:id/name form of the failing id, so the message names the
    // layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
