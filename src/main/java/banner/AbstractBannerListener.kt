package banner

/**
 * Receives a banner view's events; networkName is the network that placed the bid.
 */
internal interface AbstractBannerListener {
    fun abstractBannerDidPauseForAd(networkName: String)
    fun abstractBannerDidResumeAfterAd(networkName: String)
    fun abstractBannerDidClick(networkName: String)
    fun abstractBannerDidFailToRender(error: String, networkName: String)
}
