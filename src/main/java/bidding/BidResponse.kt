package bidding

import java.io.Serializable

/**
 * A bid as the bid server answered it: price, creative, network, expiry time (milliseconds since
 * the epoch) and the ad markup to render.
 */
internal class BidResponse(
    val price: Double,
    val creativeId: String?,
    val networkName: String,
    val expiryTime: Long,
    val adMarkup: String,
) : Serializable
