/*
 * Holds typed references to every child view of the placement info layout, so callers can read and
 * set them without repeated lookups. An instance comes only from bind, either directly on an
 * existing view tree or through inflate, which builds the tree first and then calls bind. bind
 * checks each required child in a fixed order and either returns a binding holding all of them or
 * throws on the first one that is absent. The references are final, so one binding stays tied to
 * the single view tree it was bound to.
 */
package com.taltator.addapptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltator.addapptr.R;

import n3.ViewFinder;

/**
 * Instances cannot change after creation. The private constructor means the static inflate and
 * bind methods are the only way to get one, so every field is non-null once a caller holds a
 * binding.
 */
public final class AatkitDebugShakePlacementInfoBinding {

  /**
   * Root of the bound tree. bind casts it to LinearLayout, so a layout whose top element has
   * another type fails there with ClassCastException. It is exposed through getRoot instead of as
   * a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The logo and header views come in left, center and right triplets of ImageView, TextView and
   * ConstraintLayout. bind requires all nine IDs to be present.
   */
  @NonNull
  public final ImageView appLogoCenter;

  @NonNull
  public final ImageView appLogoLeft;

  @NonNull
  public final ImageView appLogoRight;

  /**
   * The field name follows the resource ID button_creatives_hostory exactly. Renaming the ID in
   * the layout without changing bind makes bind throw for this view.
   */
  @NonNull
  public final Button buttonCreativesHostory;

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
   * Most detail groups share a prefix and have four views: a TextView, a Barrier, a divider View
   * and a TextView ending in Text. The adquality, interval, is-loading, last-shown, loaded-ads and
   * type groups all follow this shape.
   */
  @NonNull
  public final TextView placementAdquality;

  @NonNull
  public final Barrier placementAdqualityBarrier;

  @NonNull
  public final View placementAdqualityDivider;

  @NonNull
  public final TextView placementAdqualityText;

  /**
   * A stand-alone Barrier that belongs to no single group. Like every field, it must exist in the
   * layout or bind fails.
   */
  @NonNull
  public final Barrier placementBarrier;

  @NonNull
  public final TextView placementInterval;

  @NonNull
  public final Barrier placementIntervalBarrier;

  @NonNull
  public final View placementIntervalDivider;

  @NonNull
  public final TextView placementIntervalText;

  @NonNull
  public final TextView placementIsLoadingNewAd;

  @NonNull
  public final Barrier placementIsLoadingNewAdBarrier;

  @NonNull
  public final View placementIsLoadingNewAdDivider;

  @NonNull
  public final TextView placementIsLoadingNewAdText;

  @NonNull
  public final TextView placementLastShownAd;

  @NonNull
  public final Barrier placementLastShownAdBarrier;

  @NonNull
  public final View placementLastShownAdDivider;

  @NonNull
  public final TextView placementLastShownAdText;

  @NonNull
  public final TextView placementLoadedAds;

  @NonNull
  public final Barrier placementLoadedAdsBarrier;

  @NonNull
  public final View placementLoadedAdsDivider;

  @NonNull
  public final TextView placementLoadedAdsText;

  /**
   * The name group is the only one without its own Barrier. It holds just the TextView, the
   * divider and the Text view.
   */
  @NonNull
  public final TextView placementName;

  @NonNull
  public final View placementNameDivider;

  @NonNull
  public final TextView placementNameText;

  @NonNull
  public final TextView placementType;

  @NonNull
  public final Barrier placementTypeBarrier;

  @NonNull
  public final View placementTypeDivider;

  @NonNull
  public final TextView placementTypeText;

  /**
   * Only bind calls this, after checking every argument for null. The parameter order matches
   * bind's lookup order, so adding a view means extending the field list, this signature, the
   * assignments and the final call in bind together.
   */
  private AatkitDebugShakePlacementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appLogoCenter, @NonNull ImageView appLogoLeft,
      @NonNull ImageView appLogoRight, @NonNull Button buttonCreativesHostory,
      @NonNull TextView headerCenter, @NonNull TextView headerLeft, @NonNull TextView headerRight,
      @NonNull ConstraintLayout logoCenter, @NonNull ConstraintLayout logoLeft,
      @NonNull ConstraintLayout logoRight, @NonNull TextView placementAdquality,
      @NonNull Barrier placementAdqualityBarrier, @NonNull View placementAdqualityDivider,
      @NonNull TextView placementAdqualityText, @NonNull Barrier placementBarrier,
      @NonNull TextView placementInterval, @NonNull Barrier placementIntervalBarrier,
      @NonNull View placementIntervalDivider, @NonNull TextView placementIntervalText,
      @NonNull TextView placementIsLoadingNewAd, @NonNull Barrier placementIsLoadingNewAdBarrier,
      @NonNull View placementIsLoadingNewAdDivider,
      @NonNull TextView placementIsLoadingNewAdText, @NonNull TextView placementLastShownAd,
      @NonNull Barrier placementLastShownAdBarrier, @NonNull View placementLastShownAdDivider,
      @NonNull TextView placementLastShownAdText, @NonNull TextView placementLoadedAds,
      @NonNull Barrier placementLoadedAdsBarrier, @NonNull View placementLoadedAdsDivider,
      @NonNull TextView placementLoadedAdsText, @NonNull TextView placementName,
      @NonNull View placementNameDivider, @NonNull TextView placementNameText,
      @NonNull TextView placementType, @NonNull Barrier placementTypeBarrier,
      @NonNull View placementTypeDivider, @NonNull TextView placementTypeText) {
    this.rootView = rootView;
    this.appLogoCenter = appLogoCenter;
    this.appLogoLeft = appLogoLeft;
    this.appLogoRight = appLogoRight;
    this.buttonCreativesHostory = buttonCreativesHostory;
    this.headerCenter = headerCenter;
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.logoCenter = logoCenter;
    this.logoLeft = logoLeft;
    this.logoRight = logoRight;
    this.placementAdquality = placementAdquality;
    this.placementAdqualityBarrier = placementAdqualityBarrier;
    this.placementAdqualityDivider = placementAdqualityDivider;
    this.placementAdqualityText = placementAdqualityText;
    this.placementBarrier = placementBarrier;
    this.placementInterval = placementInterval;
    this.placementIntervalBarrier = placementIntervalBarrier;
    this.placementIntervalDivider = placementIntervalDivider;
    this.placementIntervalText = placementIntervalText;
    this.placementIsLoadingNewAd = placementIsLoadingNewAd;
    this.placementIsLoadingNewAdBarrier = placementIsLoadingNewAdBarrier;
    this.placementIsLoadingNewAdDivider = placementIsLoadingNewAdDivider;
    this.placementIsLoadingNewAdText = placementIsLoadingNewAdText;
    this.placementLastShownAd = placementLastShownAd;
    this.placementLastShownAdBarrier = placementLastShownAdBarrier;
    this.placementLastShownAdDivider = placementLastShownAdDivider;
    this.placementLastShownAdText = placementLastShownAdText;
    this.placementLoadedAds = placementLoadedAds;
    this.placementLoadedAdsBarrier = placementLoadedAdsBarrier;
    this.placementLoadedAdsDivider = placementLoadedAdsDivider;
    this.placementLoadedAdsText = placementLoadedAdsText;
    this.placementName = placementName;
    this.placementNameDivider = placementNameDivider;
    this.placementNameText = placementNameText;
    this.placementType = placementType;
    this.placementTypeBarrier = placementTypeBarrier;
    this.placementTypeDivider = placementTypeDivider;
    this.placementTypeText = placementTypeText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. This is the view to place in a
   * hierarchy when inflate was called without attaching.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and must be given
   * them when it is added elsewhere.
   */
  @NonNull
  public static AatkitDebugShakePlacementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AatkitDebugShakePlacementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself rather
    // than the parent. A non-null parent still supplies LayoutParams for the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.aatkit_debug_shake_placement_info, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, the parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child views are resolved on root, whether or not it was just added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all required IDs, not only one made by inflate. Nothing is
   * cached, so each call repeats all 38 checks.
   */
  @NonNull
  public static AatkitDebugShakePlacementInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is then reported.
    int id;
    // id is assigned before every break, which lets the compiler accept its use after the block.
    // At that point it always holds the ID whose lookup returned null.
    missingId: {
      // IDs are tried in alphabetical order, which is also the constructor's argument order, so
      // the reported view is the alphabetically first missing one.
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

      id = R.id.button_creatives_hostory;
      Button buttonCreativesHostory = ViewFinder.find(rootView, id);
      if (buttonCreativesHostory == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = ViewFinder.find(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      // Worked case: if header_left is absent, the first five lookups (app_logo_center through
      // header_center) succeed and this sixth one returns null. The break then reports
      // header_left, and header_right and everything after it are never tried.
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

      id = R.id.placement_adquality;
      TextView placementAdquality = ViewFinder.find(rootView, id);
      if (placementAdquality == null) {
        break missingId;
      }

      id = R.id.placement_adquality_barrier;
      Barrier placementAdqualityBarrier = ViewFinder.find(rootView, id);
      if (placementAdqualityBarrier == null) {
        break missingId;
      }

      id = R.id.placement_adquality_divider;
      View placementAdqualityDivider = ViewFinder.find(rootView, id);
      if (placementAdqualityDivider == null) {
        break missingId;
      }

      id = R.id.placement_adquality_text;
      TextView placementAdqualityText = ViewFinder.find(rootView, id);
      if (placementAdqualityText == null) {
        break missingId;
      }

      id = R.id.placement_barrier;
      Barrier placementBarrier = ViewFinder.find(rootView, id);
      if (placementBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval;
      TextView placementInterval = ViewFinder.find(rootView, id);
      if (placementInterval == null) {
        break missingId;
      }

      id = R.id.placement_interval_barrier;
      Barrier placementIntervalBarrier = ViewFinder.find(rootView, id);
      if (placementIntervalBarrier == null) {
        break missingId;
      }

      id = R.id.placement_interval_divider;
      View placementIntervalDivider = ViewFinder.find(rootView, id);
      if (placementIntervalDivider == null) {
        break missingId;
      }

      id = R.id.placement_interval_text;
      TextView placementIntervalText = ViewFinder.find(rootView, id);
      if (placementIntervalText == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad;
      TextView placementIsLoadingNewAd = ViewFinder.find(rootView, id);
      if (placementIsLoadingNewAd == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_barrier;
      Barrier placementIsLoadingNewAdBarrier = ViewFinder.find(rootView, id);
      if (placementIsLoadingNewAdBarrier == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_divider;
      View placementIsLoadingNewAdDivider = ViewFinder.find(rootView, id);
      if (placementIsLoadingNewAdDivider == null) {
        break missingId;
      }

      id = R.id.placement_is_loading_new_ad_text;
      TextView placementIsLoadingNewAdText = ViewFinder.find(rootView, id);
      if (placementIsLoadingNewAdText == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad;
      TextView placementLastShownAd = ViewFinder.find(rootView, id);
      if (placementLastShownAd == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_barrier;
      Barrier placementLastShownAdBarrier = ViewFinder.find(rootView, id);
      if (placementLastShownAdBarrier == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_divider;
      View placementLastShownAdDivider = ViewFinder.find(rootView, id);
      if (placementLastShownAdDivider == null) {
        break missingId;
      }

      id = R.id.placement_last_shown_ad_text;
      TextView placementLastShownAdText = ViewFinder.find(rootView, id);
      if (placementLastShownAdText == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads;
      TextView placementLoadedAds = ViewFinder.find(rootView, id);
      if (placementLoadedAds == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_barrier;
      Barrier placementLoadedAdsBarrier = ViewFinder.find(rootView, id);
      if (placementLoadedAdsBarrier == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_divider;
      View placementLoadedAdsDivider = ViewFinder.find(rootView, id);
      if (placementLoadedAdsDivider == null) {
        break missingId;
      }

      id = R.id.placement_loaded_ads_text;
      TextView placementLoadedAdsText = ViewFinder.find(rootView, id);
      if (placementLoadedAdsText == null) {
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

      id = R.id.placement_type;
      TextView placementType = ViewFinder.find(rootView, id);
      if (placementType == null) {
        break missingId;
      }

      id = R.id.placement_type_barrier;
      Barrier placementTypeBarrier = ViewFinder.find(rootView, id);
      if (placementTypeBarrier == null) {
        break missingId;
      }

      id = R.id.placement_type_divider;
      View placementTypeDivider = ViewFinder.find(rootView, id);
      if (placementTypeDivider == null) {
        break missingId;
      }

      id = R.id.placement_type_text;
      TextView placementTypeText = ViewFinder.find(rootView, id);
      if (placementTypeText == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The cast assumes rootView is a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new AatkitDebugShakePlacementInfoBinding((LinearLayout) rootView, appLogoCenter,
          appLogoLeft, appLogoRight, buttonCreativesHostory, headerCenter, headerLeft, headerRight,
          logoCenter, logoLeft, logoRight, placementAdquality, placementAdqualityBarrier,
          placementAdqualityDivider, placementAdqualityText, placementBarrier, placementInterval,
          placementIntervalBarrier, placementIntervalDivider, placementIntervalText,
          placementIsLoadingNewAd, placementIsLoadingNewAdBarrier, placementIsLoadingNewAdDivider,
          placementIsLoadingNewAdText, placementLastShownAd, placementLastShownAdBarrier,
          placementLastShownAdDivider, placementLastShownAdText, placementLoadedAds,
          placementLoadedAdsBarrier, placementLoadedAdsDivider, placementLoadedAdsText,
          placementName, placementNameDivider, placementNameText, placementType,
          placementTypeBarrier, placementTypeDivider, placementTypeText);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/header_left, which is more useful in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so callers that want to recover from a
    // mismatched layout must catch that type. A partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
