/*
 * Base of the banner adapters. The caller sets the listener, config and targeting, then starts an
 * adapter with load, which records the activity and hands over to loadInternal, and ends it with
 * unload. Adapters report through the notify methods, which call the caller's listener.
 */
package com.taltator.addapptr.internal.ad

import android.app.Activity
import android.view.View
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.PriceInfo

abstract class BannerAd {

    /**
     * A view size in pixels or ViewGroup.LayoutParams constants; flexible when the view may
     * change its size after loading.
     */
    class CustomSize(val width: Int, val height: Int, val isFlexible: Boolean)

    class Price(val value: Double, val currency: PriceInfo.Currency)

    /**
     * Network settings of the placement; extraInfo is free text for the adapter.
     */
    class Config(val extraInfo: String? = null)

    class TargetingInformation(val keywords: List<String>?)

    /**
     * Receives what happens to the ad.
     */
    interface Listener {
        fun onAdLoaded(ad: BannerAd)
        fun onAdFailedToLoad(ad: BannerAd, message: String)
        fun onAdShown(ad: BannerAd)
        fun onPauseForAd(ad: BannerAd)
        fun onAdClicked(ad: BannerAd)
        fun onAdDismissed(ad: BannerAd)
    }

    var listener: Listener? = null
    var config = Config()
    var targetingInformation: TargetingInformation? = null

    protected lateinit var activity: Activity
        private set

    fun load(
        activity: Activity,
        adId: String,
        size: BannerSize,
        position: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String,
    ): Boolean {
        this.activity = activity
        return loadInternal(activity, adId, size, position, waterfallId)
    }

    fun unload() {
        unloadInternal()
    }

    protected abstract fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        position: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String,
    ): Boolean

    protected abstract fun unloadInternal()

    open fun getBannerView(): View? = null
    open fun getCustomSize(): CustomSize? = null
    open fun getAdditionalInfo(): String? = null
    open fun getPrice(): Price? = null

    protected fun notifyListenerThatAdWasLoaded() {
        listener?.onAdLoaded(this)
    }

    protected fun notifyListenerThatAdFailedToLoad(message: String) {
        listener?.onAdFailedToLoad(this, message)
    }

    protected fun notifyListenerThatAdIsShown() {
        listener?.onAdShown(this)
    }

    protected fun notifyListenerPauseForAd() {
        listener?.onPauseForAd(this)
    }

    protected fun notifyListenerThatAdWasClicked() {
        listener?.onAdClicked(this)
    }

    protected fun fallbackNotifyListenerThatAdWasDismissed() {
        listener?.onAdDismissed(this)
    }
}
