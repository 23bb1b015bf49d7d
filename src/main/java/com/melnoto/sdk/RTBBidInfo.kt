package com.melnoto.sdk

import java.io.Serializable

/**
 * What a bid offers: its price, the creative, the network that placed it and when it expires
 * (milliseconds since the epoch).
 */
open class RTBBidInfo(
    val price: Double,
    val creativeId: String,
    val networkName: String,
    val expiryTime: Long,
) : Serializable
