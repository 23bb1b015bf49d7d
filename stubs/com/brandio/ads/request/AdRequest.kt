/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. An ad request, answered on the main
 * thread.
 */
package com.brandio.ads.request

import android.os.Handler
import android.os.Looper
import com.brandio.ads.listeners.AdRequestListener
import com.brandio.ads.placements.Placement

class AdRequestBuilder(private val placement: Placement) {
    var keywords: List<String> = emptyList()

    fun build() = AdRequest(placement, keywords)
}

class AdRequest(private val placement: Placement, val keywords: List<String>) {
    private var listener: AdRequestListener? = null

    fun setAdRequestListener(listener: AdRequestListener) {
        this.listener = listener
    }

    fun requestAd() {
        Handler(Looper.getMainLooper()).post { placement.answer(listener) }
    }
}
