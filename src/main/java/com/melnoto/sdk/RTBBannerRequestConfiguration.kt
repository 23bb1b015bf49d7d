package com.melnoto.sdk

/**
 * Request settings for one RTB banner placement of an app.
 */
class RTBBannerRequestConfiguration(placementId: Int, bundleId: String) :
    RTBAbstractRequestConfiguration(placementId, bundleId)
