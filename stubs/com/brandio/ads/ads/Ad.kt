/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. An ad, with the values its request
 * answered.
 */
package com.brandio.ads.ads

import android.view.View
import android.view.ViewGroup
import com.brandio.ads.listeners.AdEventListener

enum class AdUnitType {
    INLINE,
    INTERSCROLLER,
}

class Ad(
    val ecpm: Double,
    val nurl: String?,
    val creativeId: String?,
    val campaignId: String?,
) {
    /**
     * Set when a request receives this ad; its placement finds the ad's container by it.
     */
    var requestId: String? = null
        internal set
    var eventListener: AdEventListener? = null
    var isClosed = false
        private set
    internal var view: View? = null

    fun close() {
        isClosed = true
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}
