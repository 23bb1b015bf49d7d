/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. A placement answers each request
 * with the next of the ads a caller queued on it, with no ads when none is left, or with
 * requestError when that is set.
 */
package com.brandio.ads.placements

import com.brandio.ads.ads.Ad
import com.brandio.ads.ads.AdUnitType
import com.brandio.ads.containers.AdContainer
import com.brandio.ads.containers.BannerContainer
import com.brandio.ads.containers.InlineContainer
import com.brandio.ads.containers.InterscrollerContainer
import com.brandio.ads.exceptions.DIOError
import com.brandio.ads.exceptions.DioSdkException
import com.brandio.ads.listeners.AdRequestListener
import com.brandio.ads.request.AdRequestBuilder
import java.util.UUID

abstract class Placement(val id: String) {
    val ads = mutableListOf<Ad>()
    var requestError: String? = null
    val subPlacements = mutableMapOf<AdUnitType, Placement>()
    private val containers = mutableMapOf<String, AdContainer>()

    fun newAdRequestBuilder() = AdRequestBuilder(this)

    fun getContainer(requestId: String?): AdContainer =
        containers[requestId] ?: throw DioSdkException("No ad was received for request $requestId")

    protected abstract fun createContainer(ad: Ad): AdContainer

    internal fun answer(listener: AdRequestListener?) {
        val error = requestError
        when {
            error != null -> listener?.onFailedToLoad(DIOError(error))
            ads.isEmpty() -> listener?.onNoAds(DIOError("No ads for placement $id"))
            else -> {
                val ad = ads.removeAt(0)
                val requestId = UUID.randomUUID().toString()
                ad.requestId = requestId
                containers[requestId] = createContainer(ad)
                listener?.onAdReceived(ad)
            }
        }
    }
}

class BannerPlacement(id: String) : Placement(id) {
    override fun createContainer(ad: Ad) = BannerContainer(ad)
}

class MediumRectanglePlacement(id: String) : Placement(id) {
    override fun createContainer(ad: Ad) = BannerContainer(ad)
}

class InlinePlacement(id: String) : Placement(id) {
    override fun createContainer(ad: Ad) = InlineContainer(ad)
}

class InterscrollerPlacement(id: String) : Placement(id) {
    override fun createContainer(ad: Ad) = InterscrollerContainer(ad)
}
