package com.melnoto.sdk

import bidding.BidResponse
import java.io.Serializable

/**
 * [RTBBidInfo] specialization for banners with additional internally used
 * [BidResponse] and banner size parameters.
 */
class RTBBannerBid internal constructor(
    internal val response: BidResponse, internal val bannerSize: RTBBannerSize, ) :
    RTBBidInfo(response.price, response.creativeId ?: "", response.networkName, response.expiryTime),
    Serializable
