/*
 * Holds typed references to the views of the debug shake dialog layout: a LinearLayout root, three
 * logo columns each with an image and header, and a message text. Instances come only from bind,
 * which inflate calls on the freshly inflated root. bind finds all ten children by ID before
 * constructing, so every field is non-null. If any view is absent, a NullPointerException names
 * the first missing ID.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltator.addapptr.R;

import n3.ViewFinder;

public final class AatkitDebugShakeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoCenter;

  @NonNull
  public final ImageView appLogoLeft;

  @NonNull
  public final ImageView appLogoRight;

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

  /**
   * Private, so only bind creates instances, and it passes only views it has already found.
   */
  private AatkitDebugShakeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft,
      @NonNull ImageView appLogoRight, @NonNull TextView debugDialogMessage,
      @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight,
      @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight) {
    this.rootView = rootView;
    this.appLogoCenter = appLogoCenter;
    this.appLogoLeft = appLogoLeft;
    this.appLogoRight = appLogoRight;
    this.debugDialogMessage = debugDialogMessage;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.logoCenter = logoCenter;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AatkitDebugShakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitDebugShakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived; attach is always false here, so
    // the result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.aatkit_debug_shake_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    // Runs after attaching, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AatkitDebugShakeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Successful lookups fall through to the return; any break skips it and reaches the throw with
    // id set to the failed lookup.
    missingId: {
      // Lookup order decides which ID is reported when several are missing. For example, with both
      // header_left and logo_right absent, only header_left appears in the message.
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

      // The cast requires the root itself to be a LinearLayout; any other type throws
      // ClassCastException even if all ten IDs are present.
      return new AatkitDebugShakeDialogBinding((LinearLayout) rootView, appLogoCenter, appLogoLeft,
          appLogoRight, debugDialogMessage, headerCenter, headerLeft, headerRight, logoCenter,
          logoLeft, logoRight);
    }
    // getResourceName converts the numeric ID into its full "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
