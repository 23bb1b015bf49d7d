/*
 * Private RequestListener for test banner loads; neither callback returns normally, each ends in a
 * NullPointerException. The failure callback first logs the error message at level 3 under
 * RTBBannerAdProvider's tag.
 */
package com.melnoto.sdk

import bidding.BidResponse
import request.RequestListener
import utils.SdkLogger

/**
 * Request listener used for test banner loads.
 */
private class LoadTestAdListener : RequestListener {
    override fun requestDidSuccess(response: BidResponse) {

        val result : RTBBidInfo = RTBBannerBid(response, null!!)

        if (SdkLogger.isLoggable(3)) {
            SdkLogger.log(3, SdkLogger.formatMessage(RTBBannerAdProvider.logTagProvider, "Banner did load with bid: $result"))
        }

        throw NullPointerException()
    }

    override fun requestDidFail(errorMessage: String) {
        if (SdkLogger.isLoggable(3)) {
            SdkLogger.log(3, SdkLogger.formatMessage(RTBBannerAdProvider.logTagProvider, "Banner failed to load with error: $errorMessage"))
        }

        throw NullPointerException()
    }
}
