package com.melnoto.sdk

/**
 * The app's delegate for loading an RTB banner; called on the main thread.
 */
interface RTBBannerAdLoadDelegate {
    fun bannerAdDidReceiveAd(bannerBid: RTBBannerBid)
    fun bannerAdDidFailToReceiveAd(errorMessage: String)
}
