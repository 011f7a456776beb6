/*
 * Holds final references to the views of the fragment_daily_card layout, so a caller reads them as
 * fields instead of looking each one up. An instance comes either from inflate, which builds the
 * layout from resources and hands the new tree to bind, or from bind alone on a tree that already
 * exists. bind checks fifteen child ids in a fixed order and builds the object only once every one
 * is found. The first absent id ends the search and is reported through a NullPointerException
 * that names that resource.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class FragmentDailyCardBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot; bind requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ConstraintLayout cardLL;

  @NonNull
  public final ImageView cardM;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView instrText;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final Button reShuffleButton;

  @NonNull
  public final TextView reShuffleTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton upgradeToPremButton;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDailyCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView card2,
      @NonNull ImageView card3, @NonNull ImageView card4, @NonNull ImageView card5,
      @NonNull ConstraintLayout cardLL, @NonNull ImageView cardM, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull TextView instrText,
      @NonNull ImageButton menuBtn, @NonNull Button reShuffleButton, @NonNull TextView reShuffleTxt,
      @NonNull TextView textView, @NonNull AppCompatButton upgradeToPremButton) {
    this.rootView = rootView;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.cardLL = cardLL;
    this.cardM = cardM;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.instrText = instrText;
    this.menuBtn = menuBtn;
    this.reShuffleButton = reShuffleButton;
    this.reShuffleTxt = reShuffleTxt;
    this.textView = textView;
    this.upgradeToPremButton = upgradeToPremButton;
  }

  /**
   * Returns the same RelativeLayout object that bind received, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no container to resolve
   * against and the view is attached nowhere; the caller adds it itself.
   */
  @NonNull
  public static FragmentDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false and attaches in a separate step. Passing parent
   * still lets the root get layout parameters suited to that container. When attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree, which must be rooted at a RelativeLayout with views for all fifteen
   * ids below it. Each result is cast to the declared field type, so a view of another class under
   * a matching id throws ClassCastException. Checks run in declaration order: with card2 present
   * but card3 absent, id stays at R.id.card3 and the exception names card3, even if later ids are
   * missing too.
   */
  @NonNull
  public static FragmentDailyCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it already holds the id that failed.
      id = R.id.card2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      ImageView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      ImageView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      ImageView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.cardLL;
      ConstraintLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardM;
      ImageView cardM = ViewBindings.findChildViewById(rootView, id);
      if (cardM == null) {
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

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.instrText;
      TextView instrText = ViewBindings.findChildViewById(rootView, id);
      if (instrText == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.reShuffleButton;
      Button reShuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (reShuffleButton == null) {
        break missingId;
      }

      id = R.id.reShuffleTxt;
      TextView reShuffleTxt = ViewBindings.findChildViewById(rootView, id);
      if (reShuffleTxt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upgradeToPremButton;
      AppCompatButton upgradeToPremButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPremButton == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the cast throws ClassCastException if
      // the root is some other kind of view.
      return new FragmentDailyCardBinding((RelativeLayout) rootView, card2, card3, card4, card5,
          cardLL, cardM, imageView, imageView2, imageView4, instrText, menuBtn, reShuffleButton,
          reShuffleTxt, textView, upgradeToPremButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/card3, so the
    // message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
