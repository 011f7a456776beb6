/*
 * Binds the activity_main layout. inflate creates the tree, and bind resolves an image, an image
 * button, a button and a text view by id, failing with a NullPointerException that names the first
 * missing id. The root ConstraintLayout is exposed both through getRoot and through the
 * welcomeView field, so callers can treat the root as the welcome view without a second lookup.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageButton shuffleBtn;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView wcadjtxt;

  @NonNull
  public final ConstraintLayout welcomeView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView5,
      @NonNull ImageButton shuffleBtn, @NonNull Button skipButton, @NonNull TextView wcadjtxt,
      @NonNull ConstraintLayout welcomeView) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.shuffleBtn = shuffleBtn;
    this.skipButton = skipButton;
    this.wcadjtxt = wcadjtxt;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both imageView5 and skipButton were absent, id would
      // still hold imageView5 when the block exits, so only that one is reported.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.shuffleBtn;
      ImageButton shuffleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shuffleBtn == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.wcadjtxt;
      TextView wcadjtxt = ViewBindings.findChildViewById(rootView, id);
      if (wcadjtxt == null) {
        break missingId;
      }

      // There is no lookup for welcomeView because it is the root itself, so this step can never
      // fail, and welcomeView and getRoot return the same object.
      ConstraintLayout welcomeView = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, imageView5, shuffleBtn,
          skipButton, wcadjtxt, welcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
