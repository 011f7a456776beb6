/*
 * Gives typed access to the views of the fragment_readings layout. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each of the 13 required child views by
 * id and passes them, with the root, to the private constructor. Every reference is a final field
 * set only in that constructor, so an instance never changes after it is built. If any required
 * view is absent, bind throws rather than return a partly filled binding, so a caller holding an
 * instance can use every field without a null check.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;
import com.MellaVan.ui.CardsHorizontalRecyclerView;

public final class FragmentReadingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts the root to RelativeLayout, the
   * outermost element of the layout has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBtm;

  @NonNull
  public final ConstraintLayout cardLL;

  @NonNull
  public final RelativeLayout cardRL;

  @NonNull
  public final AppCompatButton dailyCardButton;

  @NonNull
  public final AppCompatButton flipButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final CardsHorizontalRecyclerView rvCard;

  @NonNull
  public final TextView scrollText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton upgradeToPremButton;

  private FragmentReadingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBtm,
      @NonNull ConstraintLayout cardLL, @NonNull RelativeLayout cardRL,
      @NonNull AppCompatButton dailyCardButton, @NonNull AppCompatButton flipButton,
      @NonNull TextView headerText, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageButton menuBtn, @NonNull CardsHorizontalRecyclerView rvCard,
      @NonNull TextView scrollText, @NonNull TextView textView,
      @NonNull AppCompatButton upgradeToPremButton) {
    this.rootView = rootView;
    this.btnBtm = btnBtm;
    this.cardLL = cardLL;
    this.cardRL = cardRL;
    this.dailyCardButton = dailyCardButton;
    this.flipButton = flipButton;
    this.headerText = headerText;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.menuBtn = menuBtn;
    this.rvCard = rvCard;
    this.scrollText = scrollText;
    this.textView = textView;
    this.upgradeToPremButton = upgradeToPremButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. attachToRoot
    // stays false so that inflate returns the layout root, which bind needs, instead of the
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_readings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first absent id, so when several views are
    // missing only the earliest in this sequence is reported. Each generic result is cast to its
    // declared type at assignment, so a view with the right id but a different class throws
    // ClassCastException.
    missingId: {
      id = R.id.btnBtm;
      LinearLayout btnBtm = ViewBindings.findChildViewById(rootView, id);
      if (btnBtm == null) {
        break missingId;
      }

      id = R.id.cardLL;
      ConstraintLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardRL;
      RelativeLayout cardRL = ViewBindings.findChildViewById(rootView, id);
      if (cardRL == null) {
        break missingId;
      }

      id = R.id.dailyCardButton;
      AppCompatButton dailyCardButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyCardButton == null) {
        break missingId;
      }

      id = R.id.flipButton;
      AppCompatButton flipButton = ViewBindings.findChildViewById(rootView, id);
      if (flipButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      id = R.id.menuBtn;
      ImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.rvCard;
      CardsHorizontalRecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.scrollText;
      TextView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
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

      // Reached only when all 13 lookups succeeded. The cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new FragmentReadingsBinding((RelativeLayout) rootView, btnBtm, cardLL, cardRL,
          dailyCardButton, flipButton, headerText, imageView, imageView2, menuBtn, rvCard,
          scrollText, textView, upgradeToPremButton);
    }
    // Converts the id left by the failed step into its full name in package:type/entry form, for
    // example com.MellaVan:id/btnBtm when btnBtm is the first view not found. This local shares
    // its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
