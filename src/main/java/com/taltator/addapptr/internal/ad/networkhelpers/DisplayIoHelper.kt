/*
 * Display.io set-up for the adapters. An adId names the Display.io app and placement as
 * "appId:placementId"; the SDK is initialized once, with the first app id it is given.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.app.Activity
import com.brandio.ads.Controller
import com.brandio.ads.request.AdRequestBuilder
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.module.ActionResult

internal object DisplayIoHelper {
    fun initializeAndExtractPlacementId(activity: Activity, adId: String): ActionResult<String> {
        val parts = adId.split(":")
        if (parts.size != 2 || parts.any { it.isEmpty() }) {
            return ActionResult.Error("Invalid Display.io adId, expected appId:placementId: $adId")
        }
        val controller = Controller.getInstance()
        if (!controller.isInitialized) {
            controller.init(activity, parts[0])
        }
        return ActionResult.Success(parts[1])
    }

    fun setupTargeting(builder: AdRequestBuilder, targetingInformation: BannerAd.TargetingInformation?) {
        targetingInformation?.keywords?.let { builder.keywords = it }
    }
}
