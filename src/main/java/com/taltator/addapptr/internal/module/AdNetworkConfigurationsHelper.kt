package com.taltator.addapptr.internal.module

/**
 * Options for the ad networks, set by the app; null where the network's defaults apply.
 */
object AdNetworkConfigurationsHelper {
    var adNetworkOptions: AdNetworkOptions? = null
}

class AdNetworkOptions(val displayIOBanner: DisplayIOBannerOptions? = null)

/**
 * Display.io interscroller banner height and top offset, in pixels.
 */
class DisplayIOBannerOptions(
    val interscrollerHeight: Float? = null,
    val interscrollerTopOffset: Float? = null,
)
