/*
 * Holds typed references to the views of the debug home dialog layout: a ScrollView root, three
 * logo columns with image and header, a message text, five buttons and two switches. Callers
 * either inflate the layout, which always hands the new root to bind, or pass an existing
 * hierarchy to bind directly. bind looks up all seventeen children by ID and builds the object
 * only once every one is found. So each public field is non-null for the binding's lifetime, and a
 * missing view ends in a NullPointerException naming the first absent ID.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltator.addapptr.R;

import n3.ViewFinder;

public final class AatkitDebugHomeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogoCenter;

  @NonNull
  public final ImageView appLogoLeft;

  @NonNull
  public final ImageView appLogoRight;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button consentButton;

  @NonNull
  public final TextView debugDialogMessage;

  @NonNull
  public final TextView headerCenter;

  @NonNull
  public final TextView headerLeft;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final ConstraintLayout logoCenter;

  @NonNull
  public final ConstraintLayout logoLeft;

  @NonNull
  public final ConstraintLayout logoRight;

  @NonNull
  public final Button placementButton;

  @NonNull
  public final Button shareToEmail;

  @NonNull
  public final Switch switchDebugLog;

  @NonNull
  public final Switch switchDeviceFilterRules;

  @NonNull
  public final Button thirdPartiesButton;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already found.
   */
  private AatkitDebugHomeDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogoCenter,
      @NonNull ImageView appLogoLeft, @NonNull ImageView appLogoRight, @NonNull Button closeButton,
      @NonNull Button consentButton, @NonNull TextView debugDialogMessage,
      @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight,
      @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight, @NonNull Button placementButton,
      @NonNull Button shareToEmail, @NonNull Switch switchDebugLog,
      @NonNull Switch switchDeviceFilterRules, @NonNull Button thirdPartiesButton) {
    this.rootView = rootView;
    this.appLogoCenter = appLogoCenter;
    this.appLogoLeft = appLogoLeft;
    this.appLogoRight = appLogoRight;
    this.closeButton = closeButton;
    this.consentButton = consentButton;
    this.debugDialogMessage = debugDialogMessage;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.logoCenter = logoCenter;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.placementButton = placementButton;
    this.shareToEmail = shareToEmail;
    this.switchDebugLog = switchDebugLog;
    this.switchDeviceFilterRules = switchDeviceFilterRules;
    this.thirdPartiesButton = thirdPartiesButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AatkitDebugHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is neither attached anywhere nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitDebugHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater so it can build matching layout params, but always with attach
    // false. That way the returned view is the layout's own root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.aatkit_debug_home_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AatkitDebugHomeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each lookup that succeeds falls through to the next one and finally to the return. A break
    // skips the return and reaches the exception below, with id still holding the failed lookup's
    // ID.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one
      // checked here is reported. For example, if both close_button and switch_debug_log are
      // missing, the message names close_button.
      id = R.id.app_logo_center;
      ImageView appLogoCenter = ViewFinder.find(rootView, id);
      if (appLogoCenter == null) {
        break missingId;
      }

      id = R.id.app_logo_left;
      ImageView appLogoLeft = ViewFinder.find(rootView, id);
      if (appLogoLeft == null) {
        break missingId;
      }

      id = R.id.app_logo_right;
      ImageView appLogoRight = ViewFinder.find(rootView, id);
      if (appLogoRight == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewFinder.find(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.consent_button;
      Button consentButton = ViewFinder.find(rootView, id);
      if (consentButton == null) {
        break missingId;
      }

      id = R.id.debugDialogMessage;
      TextView debugDialogMessage = ViewFinder.find(rootView, id);
      if (debugDialogMessage == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = ViewFinder.find(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.header_left;
      TextView headerLeft = ViewFinder.find(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_right;
      TextView headerRight = ViewFinder.find(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.logo_center;
      ConstraintLayout logoCenter = ViewFinder.find(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.logo_left;
      ConstraintLayout logoLeft = ViewFinder.find(rootView, id);
      if (logoLeft == null) {
        break missingId;
      }

      id = R.id.logo_right;
      ConstraintLayout logoRight = ViewFinder.find(rootView, id);
      if (logoRight == null) {
        break missingId;
      }

      id = R.id.placement_button;
      Button placementButton = ViewFinder.find(rootView, id);
      if (placementButton == null) {
        break missingId;
      }

      id = R.id.shareToEmail;
      Button shareToEmail = ViewFinder.find(rootView, id);
      if (shareToEmail == null) {
        break missingId;
      }

      id = R.id.switch_debug_log;
      Switch switchDebugLog = ViewFinder.find(rootView, id);
      if (switchDebugLog == null) {
        break missingId;
      }

      id = R.id.switch_device_filter_rules;
      Switch switchDeviceFilterRules = ViewFinder.find(rootView, id);
      if (switchDeviceFilterRules == null) {
        break missingId;
      }

      id = R.id.third_parties_button;
      Button thirdPartiesButton = ViewFinder.find(rootView, id);
      if (thirdPartiesButton == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ScrollView. Any other view type throws
      // ClassCastException here, even if it contains all seventeen IDs.
      return new AatkitDebugHomeDialogBinding((ScrollView) rootView, appLogoCenter, appLogoLeft,
          appLogoRight, closeButton, consentButton, debugDialogMessage, headerCenter, headerLeft,
          headerRight, logoCenter, logoLeft, logoRight, placementButton, shareToEmail,
          switchDebugLog, switchDeviceFilterRules, thirdPartiesButton);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form for the message,
    // such as one ending in id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers of bind and inflate never
    // get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
