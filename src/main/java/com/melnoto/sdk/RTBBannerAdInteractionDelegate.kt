package com.melnoto.sdk

/**
 * The app's delegate for what happens to a shown RTB banner; called on the main thread.
 */
interface RTBBannerAdInteractionDelegate {
    fun bannerAdDidPauseForAd()
    fun bannerAdDidResumeAfterAd()
    fun bannerAdDidRecordClick()
    fun bannerAdDidFailToRender(error: String)
}
