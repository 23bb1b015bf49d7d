/*
 * Holds typed references to the views of the debug shake dialog variant that shows a RecyclerView
 * in place of a message text. Its LinearLayout root holds three logo columns, each with an image
 * and header, plus the list. inflate always passes the new root to bind, which finds all ten
 * children by ID and constructs only when none is missing. So every field is non-null, and a
 * missing view raises a NullPointerException naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltator.addapptr.R;

import n3.ViewFinder;

public final class AatkitDebugShakeDialogWithRecyclerViewBinding implements ViewBinding {
  /**
   * The view given to bind, kept as the LinearLayout it was cast to; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoCenter;

  @NonNull
  public final ImageView appLogoLeft;

  @NonNull
  public final ImageView appLogoRight;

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
  public final RecyclerView recyclerView;

  /**
   * Private so that bind is the only source of instances, and every argument is a view it has
   * already located.
   */
  private AatkitDebugShakeDialogWithRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft,
      @NonNull ImageView appLogoRight, @NonNull TextView headerCenter,
      @NonNull TextView headerLeft, @NonNull TextView headerRight,
      @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appLogoCenter = appLogoCenter;
    this.appLogoLeft = appLogoLeft;
    this.appLogoRight = appLogoRight;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.logoCenter = logoCenter;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AatkitDebugShakeDialogWithRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitDebugShakeDialogWithRecyclerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attach stays false so the returned view is the
    // layout's root, which bind then checks.
    View root = inflater.inflate(R.layout.aatkit_debug_shake_dialog_with_recycler_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child leaves the root already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AatkitDebugShakeDialogWithRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Successful lookups fall through to the return at the block's end; any break jumps past it to
    // the throw, with id naming the failed lookup.
    missingId: {
      // The fixed lookup order decides which ID is reported. For example, if header_right and
      // recycler_view are both missing, the message names header_right, and recycler_view, checked
      // last, is reported only when all others exist.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; another root type throws
      // ClassCastException even though all ten IDs were found.
      return new AatkitDebugShakeDialogWithRecyclerViewBinding((LinearLayout) rootView,
          appLogoCenter, appLogoLeft, appLogoRight, headerCenter, headerLeft, headerRight,
          logoCenter, logoLeft, logoRight, recyclerView);
    }
    // getResourceName converts the numeric ID into its full "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
