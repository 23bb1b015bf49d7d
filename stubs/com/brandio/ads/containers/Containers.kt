/*
 * Stand-in for the Display.io SDK, an ad service that is not part of this library and is not
 * served: just the members that the Display.io adapter calls. A container shows its ad in a view
 * it is bound to.
 */
package com.brandio.ads.containers

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.brandio.ads.ads.Ad

open class AdViewFactory {
    fun getAdView(context: Context): ViewGroup = FrameLayout(context)
}

abstract class AdContainer(val ad: Ad) {
    /**
     * Shows the ad's creative in parent, in place of what it held.
     */
    fun bindTo(parent: ViewGroup?) {
        val view = TextView(parent!!.context).apply { text = "Display.io ad ${ad.creativeId}" }
        parent.removeAllViews()
        parent.addView(view)
        ad.view = view
    }
}

class BannerContainer(ad: Ad) : AdContainer(ad) {
    companion object : AdViewFactory()
}

class InlineContainer(ad: Ad) : AdContainer(ad) {
    companion object : AdViewFactory()
}

class InterscrollerContainer(ad: Ad) : AdContainer(ad) {
    var interscrollerHeight = 0
    var interscrollerOffset = 0

    companion object : AdViewFactory()
}
