/*
 * Binds the fragment_calendar layout: a RelativeLayout with text views, images, a how-to button, a
 * menu image button and an AdView banner. inflate turns the layout into a view tree and passes its
 * root to bind. bind checks seventeen ids in a fixed order and builds the binding only if all are
 * present. The first absent id is turned into its resource name and thrown in a
 * NullPointerException. Code using the binding reads the public fields instead of calling
 * findViewById repeatedly.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;
import com.google.android.gms.ads.AdView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionStepsText1;

  @NonNull
  public final TextView actionStepsText2;

  /**
   * Required like the rest, so a layout without the adView id makes bind throw even when every
   * other view is present.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView coaText1;

  @NonNull
  public final TextView coaText2;

  @NonNull
  public final TextView dateRangeView;

  @NonNull
  public final TextView dateYearView;

  @NonNull
  public final Button howToUseBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView mantraText;

  @NonNull
  public final TextView mantraText1;

  @NonNull
  public final TextView mantraText2;

  /**
   * Shares its id name with the about layout's button, but each binding looks it up only within
   * its own root.
   */
  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final ImageView phaseImg;

  @NonNull
  public final TextView phaseText2;

  @NonNull
  public final TextView textView;

  /**
   * Parameters must stay in the order bind passes them. Many are TextViews, so a reordering
   * compiles yet swaps views such as mantraText1 and mantraText2.
   */
  private FragmentCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionStepsText1, @NonNull TextView actionStepsText2,
      @NonNull AdView adView, @NonNull TextView coaText1, @NonNull TextView coaText2,
      @NonNull TextView dateRangeView, @NonNull TextView dateYearView,
      @NonNull Button howToUseBtn, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TextView mantraText, @NonNull TextView mantraText1, @NonNull TextView mantraText2,
      @NonNull ImageButton menuBtn, @NonNull ImageView phaseImg, @NonNull TextView phaseText2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionStepsText1 = actionStepsText1;
    this.actionStepsText2 = actionStepsText2;
    this.adView = adView;
    this.coaText1 = coaText1;
    this.coaText2 = coaText2;
    this.dateRangeView = dateRangeView;
    this.dateYearView = dateYearView;
    this.howToUseBtn = howToUseBtn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.mantraText = mantraText;
    this.mantraText1 = mantraText1;
    this.mantraText2 = mantraText2;
    this.menuBtn = menuBtn;
    this.phaseImg = phaseImg;
    this.phaseText2 = phaseText2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields the layout's own root, which bind
    // needs because it casts that root to RelativeLayout. With attach true, the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: it runs at most seventeen lookups and stops at the first null, so a broken layout
   * produces one exception rather than a half-filled binding.
   */
  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionStepsText1;
      TextView actionStepsText1 = ViewBindings.findChildViewById(rootView, id);
      if (actionStepsText1 == null) {
        break missingId;
      }

      id = R.id.actionStepsText2;
      TextView actionStepsText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionStepsText2 == null) {
        break missingId;
      }

      id = R.id.adView;
      // The generic result is cast to AdView at this assignment, so the layout entry must be an
      // AdView or a subclass; otherwise ClassCastException is thrown here instead of the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.coaText1;
      TextView coaText1 = ViewBindings.findChildViewById(rootView, id);
      if (coaText1 == null) {
        break missingId;
      }

      id = R.id.coaText2;
      TextView coaText2 = ViewBindings.findChildViewById(rootView, id);
      if (coaText2 == null) {
        break missingId;
      }

      id = R.id.dateRangeView;
      TextView dateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeView == null) {
        break missingId;
      }

      id = R.id.dateYearView;
      TextView dateYearView = ViewBindings.findChildViewById(rootView, id);
      if (dateYearView == null) {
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

      id = R.id.mantraText1;
      TextView mantraText1 = ViewBindings.findChildViewById(rootView, id);
      if (mantraText1 == null) {
        break missingId;
      }

      id = R.id.mantraText2;
      TextView mantraText2 = ViewBindings.findChildViewById(rootView, id);
      if (mantraText2 == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.phaseImg;
      ImageView phaseImg = ViewBindings.findChildViewById(rootView, id);
      if (phaseImg == null) {
        break missingId;
      }

      id = R.id.phaseText2;
      TextView phaseText2 = ViewBindings.findChildViewById(rootView, id);
      if (phaseText2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's @NonNull
      // annotations hold.
      return new FragmentCalendarBinding((RelativeLayout) rootView, actionStepsText1,
          actionStepsText2, adView, coaText1, coaText2, dateRangeView, dateYearView, howToUseBtn,
          imageView, imageView2, mantraText, mantraText1, mantraText2, menuBtn, phaseImg,
          phaseText2, textView);
    }
    // id holds whatever was assigned just before the failing break. For example, a layout missing
    // only phaseImg fails after fifteen successful lookups, and the message names :id/phaseImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
