/*
 * Binds the fragment_mantra layout: a RelativeLayout root with thirteen required child views,
 * among them a Google Mobile Ads AdView, a nested RelativeLayout shareGrp and a Space. inflate
 * builds the layout from resources and passes the root to bind. bind looks up each id in turn and
 * builds the binding only when all are present. The first missing id stops the search and is named
 * in a NullPointerException. After construction the final fields keep pointing at the same views.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;
import com.google.android.gms.ads.AdView;

public final class FragmentMantraBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout hdr;

  @NonNull
  public final Button howToUseBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView mantraText;

  @NonNull
  public final TextView mantraTextShr;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final RelativeLayout shareGrp;

  /**
   * Even this Space is required: a layout without a view under id space1 fails in bind.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FragmentMantraBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout hdr, @NonNull Button howToUseBtn, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView mantraText,
      @NonNull TextView mantraTextShr, @NonNull ImageButton menuBtn,
      @NonNull AppCompatButton shareBtn, @NonNull RelativeLayout shareGrp, @NonNull Space space1,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.adView = adView;
    this.hdr = hdr;
    this.howToUseBtn = howToUseBtn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.mantraText = mantraText;
    this.mantraTextShr = mantraTextShr;
    this.menuBtn = menuBtn;
    this.shareBtn = shareBtn;
    this.shareGrp = shareGrp;
    this.space1 = space1;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMantraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent only below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mantra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView, so nested views such as those inside shareGrp
   * are found too. Each result is cast to its declared type, so a view under adView that is not an
   * AdView throws ClassCastException at assignment rather than binding.
   */
  @NonNull
  public static FragmentMantraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so a break carries the failing id; with adView and hdr
      // present but howToUseBtn absent, the message names howToUseBtn.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.hdr;
      LinearLayout hdr = ViewBindings.findChildViewById(rootView, id);
      if (hdr == null) {
        break missingId;
      }

      id = R.id.howToUseBtn;
      Button howToUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (howToUseBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mantraText;
      TextView mantraText = ViewBindings.findChildViewById(rootView, id);
      if (mantraText == null) {
        break missingId;
      }

      id = R.id.mantraTextShr;
      TextView mantraTextShr = ViewBindings.findChildViewById(rootView, id);
      if (mantraTextShr == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareGrp;
      RelativeLayout shareGrp = ViewBindings.findChildViewById(rootView, id);
      if (shareGrp == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the top view is not a RelativeLayout.
      return new FragmentMantraBinding((RelativeLayout) rootView, adView, hdr, howToUseBtn,
          imageView, imageView2, mantraText, mantraTextShr, menuBtn, shareBtn, shareGrp, space1,
          textView, textView2);
    }
    // getResourceName gives the package:id/name form of the failing id, so the message names the
    // layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
