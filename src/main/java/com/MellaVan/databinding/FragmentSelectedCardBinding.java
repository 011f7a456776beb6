/*
 * Binds the fragment_selected_card layout to 14 typed, final view references. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves each required id in
 * turn and builds the instance through the private constructor only once all of them resolve. A
 * single missing view aborts creation with a NullPointerException that names its id, so no binding
 * exists with an empty field. The root is exposed through getRoot as a RelativeLayout.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class FragmentSelectedCardBinding implements ViewBinding {
  /**
   * The view handed to bind, stored after bind has cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actMantra;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final ImageView cardM;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TextView hText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageView sCard;

  @NonNull
  public final TextView sText;

  @NonNull
  public final RelativeLayout sView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way in. It receives only views bind has already checked for null.
   */
  private FragmentSelectedCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actMantra, @NonNull LinearLayout cardLL, @NonNull ImageView cardM,
      @NonNull TextView cardText, @NonNull AppCompatButton closeButton, @NonNull TextView hText,
      @NonNull ImageView imageView, @NonNull ImageButton playPauseBtn, @NonNull ImageView sCard,
      @NonNull TextView sText, @NonNull RelativeLayout sView, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton shareButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actMantra = actMantra;
    this.cardLL = cardLL;
    this.cardM = cardM;
    this.cardText = cardText;
    this.closeButton = closeButton;
    this.hText = hText;
    this.imageView = imageView;
    this.playPauseBtn = playPauseBtn;
    this.sCard = sCard;
    this.sText = sText;
    this.sView = sView;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root is then left without container-derived
   * layout params.
   */
  @NonNull
  public static FragmentSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false returns the layout's own root,
    // which bind must receive, while still giving it layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_selected_card, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Steps run in the same order as the fields. The first failed lookup jumps past the return,
    // leaving id on that view's resource id, so later ids are never checked.
    missingId: {
      id = R.id.actMantra;
      TextView actMantra = ViewBindings.findChildViewById(rootView, id);
      if (actMantra == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardM;
      ImageView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
        break missingId;
      }

      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.hText;
      TextView hText = ViewBindings.findChildViewById(rootView, id);
      if (hText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.sCard;
      ImageView sCard = ViewBindings.findChildViewById(rootView, id);
      if (sCard == null) {
        break missingId;
      }

      id = R.id.sText;
      TextView sText = ViewBindings.findChildViewById(rootView, id);
      if (sText == null) {
        break missingId;
      }

      // sView is looked up as a nested RelativeLayout, separate from the root, which has the same
      // class.
      id = R.id.sView;
      RelativeLayout sView = ViewBindings.findChildViewById(rootView, id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup is cast at this assignment, so an element with this id that is not a
      // ScrollView fails with ClassCastException instead of returning null.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached after all 14 lookups found a view. The root cast fails with
      // ClassCastException if bind was given a view of another class.
      return new FragmentSelectedCardBinding((RelativeLayout) rootView, actMantra, cardLL, cardM,
          cardText, closeButton, hText, imageView, playPauseBtn, sCard, sText, sView, scrollView,
          shareButton, textView);
    }
    // Gives the full name of the first missing id, for example com.MellaVan:id/actMantra, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
