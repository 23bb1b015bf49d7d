/*
 * Gives typed access to the child views of one creative history item layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, and bind can also be used
 * alone on an existing tree. bind resolves 18 required children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first ID that is absent. The
 * references are final, so a binding stays tied to one tree.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import n3.ViewFinder;

public final class AatkitItemPlacementCreativeHistoryBinding {

  /**
   * bind casts the given root to ConstraintLayout, so a tree with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bitmap;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final TextView networkAdditionalInfo;

  /**
   * Unlike the key and time groups, the creative group has no plain networkCreative TextView, only
   * this Barrier and the Text view. bind still requires both.
   */
  @NonNull
  public final Barrier networkCreativeBarrier;

  @NonNull
  public final TextView networkCreativeText;

  @NonNull
  public final TextView networkKey;

  @NonNull
  public final Barrier networkKeyBarrier;

  @NonNull
  public final TextView networkKeyText;

  @NonNull
  public final TextView networkTime;

  @NonNull
  public final Barrier networkTimeBarrier;

  @NonNull
  public final TextView networkTimeText;

  /**
   * These placement-prefixed IDs have the same names as IDs in the placement info layout, and
   * therefore the same R.id values, because resource IDs are defined per package rather than per
   * layout.
   */
  @NonNull
  public final View placementAdqualityDivider;

  @NonNull
  public final Barrier placementBarrier;

  @NonNull
  public final View placementIntervalDivider;

  @NonNull
  public final TextView placementName;

  @NonNull
  public final View placementNameDivider;

  @NonNull
  public final TextView placementNameText;

  @NonNull
  public final View placementTypeDivider;

  /**
   * Called only from bind, after every argument has been checked for null. The parameter order
   * equals bind's lookup order.
   */
  private AatkitItemPlacementCreativeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bitmap, @NonNull View dividerEnd, @NonNull TextView networkAdditionalInfo,
      @NonNull Barrier networkCreativeBarrier, @NonNull TextView networkCreativeText,
      @NonNull TextView networkKey, @NonNull Barrier networkKeyBarrier,
      @NonNull TextView networkKeyText, @NonNull TextView networkTime,
      @NonNull Barrier networkTimeBarrier, @NonNull TextView networkTimeText,
      @NonNull View placementAdqualityDivider, @NonNull Barrier placementBarrier,
      @NonNull View placementIntervalDivider, @NonNull TextView placementName,
      @NonNull View placementNameDivider, @NonNull TextView placementNameText,
      @NonNull View placementTypeDivider) {
    this.rootView = rootView;
    this.bitmap = bitmap;
    this.dividerEnd = dividerEnd;
    this.networkAdditionalInfo = networkAdditionalInfo;
    this.networkCreativeBarrier = networkCreativeBarrier;
    this.networkCreativeText = networkCreativeText;
    this.networkKey = networkKey;
    this.networkKeyBarrier = networkKeyBarrier;
    this.networkKeyText = networkKeyText;
    this.networkTime = networkTime;
    this.networkTimeBarrier = networkTimeBarrier;
    this.networkTimeText = networkTimeText;
    this.placementAdqualityDivider = placementAdqualityDivider;
    this.placementBarrier = placementBarrier;
    this.placementIntervalDivider = placementIntervalDivider;
    this.placementName = placementName;
    this.placementNameDivider = placementNameDivider;
    this.placementNameText = placementNameText;
    this.placementTypeDivider = placementTypeDivider;
  }

  /**
   * Returns the ConstraintLayout that was given to bind. This is the view to add to a hierarchy
   * when inflate did not attach it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is this layout's root.
    // The parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.aatkit_item_placement_creative_history, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding all 18 IDs. Nothing is cached, so each call repeats every check.
   */
  @NonNull
  public static AatkitItemPlacementCreativeHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order. If both divider_end and network_key are absent, the
      // error names divider_end, the second lookup, and nothing after it is tried.
      id = R.id.bitmap;
      ImageView bitmap = ViewFinder.find(rootView, id);
      if (bitmap == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewFinder.find(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.network_additional_info;
      TextView networkAdditionalInfo = ViewFinder.find(rootView, id);
      if (networkAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.network_creative_barrier;
      Barrier networkCreativeBarrier = ViewFinder.find(rootView, id);
      if (networkCreativeBarrier == null) {
        break missingId;
      }

      id = R.id.network_creative_text;
      TextView networkCreativeText = ViewFinder.find(rootView, id);
      if (networkCreativeText == null) {
        break missingId;
      }

      id = R.id.network_key;
      TextView networkKey = ViewFinder.find(rootView, id);
      if (networkKey == null) {
        break missingId;
      }

      id = R.id.network_key_barrier;
      Barrier networkKeyBarrier = ViewFinder.find(rootView, id);
      if (networkKeyBarrier == null) {
        break missingId;
      }

      id = R.id.network_key_text;
      TextView networkKeyText = ViewFinder.find(rootView, id);
      if (networkKeyText == null) {
        break missingId;
      }

      id = R.id.network_time;
      TextView networkTime = ViewFinder.find(rootView, id);
      if (networkTime == null) {
        break missingId;
      }

      id = R.id.network_time_barrier;
      Barrier networkTimeBarrier = ViewFinder.find(rootView, id);
      if (networkTimeBarrier == null) {
        break missingId;
      }

      id = R.id.network_time_text;
      TextView networkTimeText = ViewFinder.find(rootView, id);
      if (networkTimeText == null) {
        break missingId;
      }

      id = R.id.placement_adquality_divider;
      View placementAdqualityDivider = ViewFinder.find(rootView, id);
      if (placementAdqualityDivider == null) {
        break missingId;
      }

      id = R.id.placement_barrier;
      Barrier placementBarrier = ViewFinder.find(rootView, id);
      if (placementBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval_divider;
      View placementIntervalDivider = ViewFinder.find(rootView, id);
      if (placementIntervalDivider == null) {
        break missingId;
      }

      id = R.id.placement_name;
      TextView placementName = ViewFinder.find(rootView, id);
      if (placementName == null) {
        break missingId;
      }

      id = R.id.placement_name_divider;
      View placementNameDivider = ViewFinder.find(rootView, id);
      if (placementNameDivider == null) {
        break missingId;
      }

      id = R.id.placement_name_text;
      TextView placementNameText = ViewFinder.find(rootView, id);
      if (placementNameText == null) {
        break missingId;
      }

      id = R.id.placement_type_divider;
      View placementTypeDivider = ViewFinder.find(rootView, id);
      if (placementTypeDivider == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed. A root of another type that still holds every
      // ID throws ClassCastException at this cast.
      return new AatkitItemPlacementCreativeHistoryBinding((ConstraintLayout) rootView, bitmap,
          dividerEnd, networkAdditionalInfo, networkCreativeBarrier, networkCreativeText,
          networkKey, networkKeyBarrier, networkKeyText, networkTime, networkTimeBarrier,
          networkTimeText, placementAdqualityDivider, placementBarrier, placementIntervalDivider,
          placementName, placementNameDivider, placementNameText, placementTypeDivider);
    }
    // The message carries the full resource name, and the exception type is NullPointerException,
    // so a partly filled binding never reaches the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
