/*
 * Provides typed references to the seven required views of the fragment_upgrade_alert layout.
 * inflate creates the tree and forwards its root to bind. bind checks each id in order and
 * constructs the binding only when every one is found; otherwise it throws with the missing view's
 * name. All references are final and set once, in the private constructor.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class FragmentUpgradeAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final AppCompatButton closeButton;

  @NonNull
  public final TextView hText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton upgradeButton;

  /**
   * Called from bind alone, with a root and seven views already confirmed to exist.
   */
  private FragmentUpgradeAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardLL, @NonNull TextView cardText,
      @NonNull AppCompatButton closeButton, @NonNull TextView hText, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull AppCompatButton upgradeButton) {
    this.rootView = rootView;
    this.cardLL = cardLL;
    this.cardText = cardText;
    this.closeButton = closeButton;
    this.hText = hText;
    this.imageView = imageView;
    this.textView = textView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts, not the
    // parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_upgrade_alert, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // If both closeButton and upgradeButton were missing, closeButton's id would be reported,
    // because the sequence stops at the first gap.
    missingId: {
      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      AppCompatButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast requires that bind was handed a
      // RelativeLayout.
      return new FragmentUpgradeAlertBinding((RelativeLayout) rootView, cardLL, cardText,
          closeButton, hText, imageView, textView, upgradeButton);
    }
    // Resolves the failed id to a name such as com.MellaVan:id/cardLL for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
