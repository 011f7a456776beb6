/*
 * Gives typed, final access to the eight required views of the settings_view layout, three of them
 * android.widget.Switch controls. Either inflate path builds the tree and passes its root to bind.
 * bind looks up each id in turn and builds the binding through the private constructor only if all
 * are present. A missing view instead raises a NullPointerException naming its resource id, so
 * callers never see a binding with a null field.
 */
package com.MellaVan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.MellaVan.R;

public final class SettingsViewBinding implements ViewBinding {
  /**
   * The root given to bind, stored after being cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Switch enableNotificationsSwitch;

  /**
   * Its field name is the camel-case form of the fragment_settings id that bind looks up.
   */
  @NonNull
  public final LinearLayout fragmentSettings;

  @NonNull
  public final Switch playAudioOnlyWifiSwitch;

  @NonNull
  public final Button removeAdsButton;

  @NonNull
  public final Button restorePurchasesButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Switch turnOffAppIntro;

  /**
   * Called only from bind, once every argument has been found.
   */
  private SettingsViewBinding(@NonNull RelativeLayout rootView, @NonNull Button closeButton,
      @NonNull Switch enableNotificationsSwitch, @NonNull LinearLayout fragmentSettings,
      @NonNull Switch playAudioOnlyWifiSwitch, @NonNull Button removeAdsButton,
      @NonNull Button restorePurchasesButton, @NonNull TextView textView,
      @NonNull Switch turnOffAppIntro) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enableNotificationsSwitch = enableNotificationsSwitch;
    this.fragmentSettings = fragmentSettings;
    this.playAudioOnlyWifiSwitch = playAudioOnlyWifiSwitch;
    this.removeAdsButton = removeAdsButton;
    this.restorePurchasesButton = restorePurchasesButton;
    this.textView = textView;
    this.turnOffAppIntro = turnOffAppIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the settings_view root, not the parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.settings_view, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The lookup order fixes which id is reported: if, say, removeAdsButton and turnOffAppIntro
    // were both absent, removeAdsButton's id would appear in the exception.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enableNotificationsSwitch;
      // The generic lookup is cast to Switch on assignment, so a view with this id of another
      // class throws ClassCastException.
      Switch enableNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_settings;
      LinearLayout fragmentSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettings == null) {
        break missingId;
      }

      id = R.id.playAudioOnlyWifiSwitch;
      Switch playAudioOnlyWifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (playAudioOnlyWifiSwitch == null) {
        break missingId;
      }

      id = R.id.removeAdsButton;
      Button removeAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsButton == null) {
        break missingId;
      }

      id = R.id.restorePurchasesButton;
      Button restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (restorePurchasesButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.turnOffAppIntro;
      Switch turnOffAppIntro = ViewBindings.findChildViewById(rootView, id);
      if (turnOffAppIntro == null) {
        break missingId;
      }

      // Reached only when all eight views exist. The cast needs a RelativeLayout root.
      return new SettingsViewBinding((RelativeLayout) rootView, closeButton,
          enableNotificationsSwitch, fragmentSettings, playAudioOnlyWifiSwitch, removeAdsButton,
          restorePurchasesButton, textView, turnOffAppIntro);
    }
    // Resolves the id left by the failed step into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
