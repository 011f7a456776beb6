/*
 * Binds the fragment_about layout: a RelativeLayout holding four image views, two image buttons
 * and fifteen text views. inflate creates the tree and passes its root to bind. bind resolves all
 * twenty-one children by id in one fixed order and, only when every one is found, hands them to
 * the private constructor. Otherwise it throws a NullPointerException naming the first id that
 * failed. After that the binding does not change, because each public field keeps the reference
 * found at bind time.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

/**
 * Final, with only a private constructor, so instances come only from bind and always hold a full
 * set of non-null views.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView infoCal;

  @NonNull
  public final ImageView infoDaily;

  @NonNull
  public final TextView infoMagicText;

  @NonNull
  public final ImageView infoMantra;

  @NonNull
  public final TextView infoMoonHoldText;

  @NonNull
  public final TextView infoMoonLoversText;

  @NonNull
  public final TextView infoNavText;

  @NonNull
  public final ImageButton infoReadings;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewCredit;

  @NonNull
  public final TextView textViewDailyHead;

  @NonNull
  public final TextView textViewDisc;

  @NonNull
  public final TextView textViewImpInfo;

  @NonNull
  public final TextView textViewImpInfoDesc;

  @NonNull
  public final TextView textViewInfoCalHead;

  @NonNull
  public final TextView textViewMantraHead;

  @NonNull
  public final TextView textViewMeetKady;

  @NonNull
  public final TextView textViewMeetKadyDesc;

  @NonNull
  public final TextView textViewReadingsHead;

  /**
   * Takes views that bind has already checked for null. The parameter order must match the
   * argument list in bind: neighbouring parameters share types, so a swap would compile but wire
   * the wrong views.
   */
  private FragmentAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView infoCal, @NonNull ImageView infoDaily, @NonNull TextView infoMagicText,
      @NonNull ImageView infoMantra, @NonNull TextView infoMoonHoldText,
      @NonNull TextView infoMoonLoversText, @NonNull TextView infoNavText,
      @NonNull ImageButton infoReadings, @NonNull ImageButton menuBtn, @NonNull TextView textView,
      @NonNull TextView textViewCredit, @NonNull TextView textViewDailyHead,
      @NonNull TextView textViewDisc, @NonNull TextView textViewImpInfo,
      @NonNull TextView textViewImpInfoDesc, @NonNull TextView textViewInfoCalHead,
      @NonNull TextView textViewMantraHead, @NonNull TextView textViewMeetKady,
      @NonNull TextView textViewMeetKadyDesc, @NonNull TextView textViewReadingsHead) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.infoCal = infoCal;
    this.infoDaily = infoDaily;
    this.infoMagicText = infoMagicText;
    this.infoMantra = infoMantra;
    this.infoMoonHoldText = infoMoonHoldText;
    this.infoMoonLoversText = infoMoonLoversText;
    this.infoNavText = infoNavText;
    this.infoReadings = infoReadings;
    this.menuBtn = menuBtn;
    this.textView = textView;
    this.textViewCredit = textViewCredit;
    this.textViewDailyHead = textViewDailyHead;
    this.textViewDisc = textViewDisc;
    this.textViewImpInfo = textViewImpInfo;
    this.textViewImpInfoDesc = textViewImpInfoDesc;
    this.textViewInfoCalHead = textViewInfoCalHead;
    this.textViewMantraHead = textViewMantraHead;
    this.textViewMeetKady = textViewMeetKady;
    this.textViewMeetKadyDesc = textViewMeetKadyDesc;
    this.textViewReadingsHead = textViewReadingsHead;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, letting callers use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a container; the returned root has no parent, so the
   * caller must attach it.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed regardless of attachToParent, so bind always receives the layout's
    // own root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a RelativeLayout carrying all
   * twenty-one ids.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Finds the view among rootView's descendants and returns null rather than throwing when the
      // id is absent, which the null checks below rely on.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.infoCal;
      ImageView infoCal = ViewBindings.findChildViewById(rootView, id);
      if (infoCal == null) {
        break missingId;
      }

      id = R.id.infoDaily;
      ImageView infoDaily = ViewBindings.findChildViewById(rootView, id);
      if (infoDaily == null) {
        break missingId;
      }

      id = R.id.infoMagicText;
      TextView infoMagicText = ViewBindings.findChildViewById(rootView, id);
      if (infoMagicText == null) {
        break missingId;
      }

      id = R.id.infoMantra;
      ImageView infoMantra = ViewBindings.findChildViewById(rootView, id);
      if (infoMantra == null) {
        break missingId;
      }

      id = R.id.infoMoonHoldText;
      TextView infoMoonHoldText = ViewBindings.findChildViewById(rootView, id);
      if (infoMoonHoldText == null) {
        break missingId;
      }

      id = R.id.infoMoonLoversText;
      TextView infoMoonLoversText = ViewBindings.findChildViewById(rootView, id);
      if (infoMoonLoversText == null) {
        break missingId;
      }

      id = R.id.infoNavText;
      TextView infoNavText = ViewBindings.findChildViewById(rootView, id);
      if (infoNavText == null) {
        break missingId;
      }

      id = R.id.infoReadings;
      // The generic result is cast to ImageButton at this assignment, so if the layout declared
      // this id as a plain ImageView, a ClassCastException is thrown here instead of the
      // missing-view error.
      ImageButton infoReadings = ViewBindings.findChildViewById(rootView, id);
      if (infoReadings == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewCredit;
      TextView textViewCredit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredit == null) {
        break missingId;
      }

      id = R.id.textViewDailyHead;
      TextView textViewDailyHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewDailyHead == null) {
        break missingId;
      }

      id = R.id.textViewDisc;
      TextView textViewDisc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisc == null) {
        break missingId;
      }

      id = R.id.textViewImpInfo;
      TextView textViewImpInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewImpInfo == null) {
        break missingId;
      }

      id = R.id.textViewImpInfoDesc;
      TextView textViewImpInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewImpInfoDesc == null) {
        break missingId;
      }

      id = R.id.textViewInfoCalHead;
      TextView textViewInfoCalHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoCalHead == null) {
        break missingId;
      }

      id = R.id.textViewMantraHead;
      TextView textViewMantraHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewMantraHead == null) {
        break missingId;
      }

      id = R.id.textViewMeetKady;
      TextView textViewMeetKady = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetKady == null) {
        break missingId;
      }

      id = R.id.textViewMeetKadyDesc;
      TextView textViewMeetKadyDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetKadyDesc == null) {
        break missingId;
      }

      id = R.id.textViewReadingsHead;
      TextView textViewReadingsHead = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadingsHead == null) {
        break missingId;
      }

      // The root cast ties this binding to a RelativeLayout root; a layout whose root becomes
      // another type fails with ClassCastException before any field is set.
      return new FragmentAboutBinding((RelativeLayout) rootView, imageView3, infoCal, infoDaily,
          infoMagicText, infoMantra, infoMoonHoldText, infoMoonLoversText, infoNavText, infoReadings,
          menuBtn, textView, textViewCredit, textViewDailyHead, textViewDisc, textViewImpInfo,
          textViewImpInfoDesc, textViewInfoCalHead, textViewMantraHead, textViewMeetKady,
          textViewMeetKadyDesc, textViewReadingsHead);
    }
    // Reached only through a break, with id still holding the failed lookup. If only textViewDisc
    // were missing, the message would end in :id/textViewDisc, and none of the later views would
    // have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
