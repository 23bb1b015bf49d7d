/*
 * Loads RTB banner bids and turns them into views. loadBannerAd initializes the SDK and wraps the
 * caller's load delegate in a RequestListener that builds an RTBBannerBid carrying the requested
 * size. It then runs a LoadRequestTask at once if PendingQueue is ready, or adds the task to its
 * pending callbacks. getBannerView takes such a bid, sizes an AbstractBanner in pixels, starts
 * loading it and relays pause, resume, click and render-failure events to an optional delegate.
 * Both paths log at debug level only when SdkLogger allows it.
 */
package com.melnoto.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import banner.AbstractBannerListener
import bidding.BidResponse
import com.melnoto.sdk.banner.AbstractBanner
import queue.PendingQueue
import request.LoadRequestTask
import request.RequestListener
import request.RequestListenerHolder
import utils.DensityUtils
import utils.LogTagProvider
import utils.SdkInitializer
import utils.SdkLogger
import java.io.IOException

/**
 * A manager for obtaining, loading, and displaying RTB banner Ads
 */
object RTBBannerAdProvider {

    /**
     * Shared log tag, also used by LoadTestAdListener; the lambda always returns the same fixed
     * name.
     */
    internal val logTagProvider = LogTagProvider { "RTBBannerAdProvider" }

    /**
     * Obtain a View containing a banner for the given bid and delegate. The banner starts
     * loading before the view is returned.
     * @param context The Context with which this RTBBanner Ad is associated
     * @param bannerBid RTBBannerBid object used for loading RTBBannerView
     * @param delegate The RTBBannerAdInteractionDelegate delegate
     * @return A view containing a banner
     */
    fun getBannerView(
        context: Context,
        bannerBid: RTBBannerBid,
        delegate: RTBBannerAdInteractionDelegate?,
    ): View {
        if (SdkLogger.isLoggable(Log.DEBUG)) {
            SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Returning banner view"))
        }

        // Forwards each banner event to delegate; when delegate is null the events are only
        // logged, and networkName is never passed on.
        val abstractBannerListener: AbstractBannerListener = object : AbstractBannerListener {
            override fun abstractBannerDidPauseForAd(networkName: String) {
                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner did pause for ad"))
                }

                delegate?.bannerAdDidPauseForAd()
            }

            override fun abstractBannerDidResumeAfterAd(networkName: String) {
                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner did resume after ad"))
                }

                delegate?.bannerAdDidResumeAfterAd()
            }

            override fun abstractBannerDidClick(networkName: String) {
                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner recorded click"))
                }

                delegate?.bannerAdDidRecordClick()
            }

            override fun abstractBannerDidFailToRender(error: String, networkName: String) {
                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner did fail to render with error: $error"))
                }

                delegate?.bannerAdDidFailToRender(error)
            }
        }

        val size = bannerBid.bannerSize
        val abstractBanner =
            AbstractBanner(context, size, bannerBid.response, abstractBannerListener)
        // The size comes from the bid, not the view: existing LayoutParams keep their type and
        // only get width and height replaced, otherwise FrameLayout params are created, both using
        // the size converted by DensityUtils.toPixels.
        if (abstractBanner.layoutParams == null) {
            abstractBanner.layoutParams = FrameLayout.LayoutParams(
                DensityUtils.toPixels(size.width),
                DensityUtils.toPixels(size.height),
            )
        } else {
            abstractBanner.layoutParams!!.width = DensityUtils.toPixels(size.width)
            abstractBanner.layoutParams!!.height = DensityUtils.toPixels(size.height)
        }
        // Loading starts before the caller attaches the view; the null argument is passed straight
        // to AbstractBanner.load.
        abstractBanner.load(null)
        return abstractBanner
    }

    /**
     * Asynchronous method for loading an RTB BannerAd. Successfully loaded ad for this request
     * could be obtain by using getBannerView function.
     * @param context                   [Context] object.
     * @param bannerSize                {@link com.melnoto.sdk.RTBBannerSize} object.
     * @param configuration             {@link RTBBannerRequestConfiguration} configuration used for loading.
     * @param loadListener        The App-specified delegate for loading an RTB Banner ad.
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun loadBannerAd(
        context: Context,
        bannerSize: RTBBannerSize,
        configuration: RTBBannerRequestConfiguration,
        loadListener: RTBBannerAdLoadDelegate,
    ) {
        // Initializes with the application context rather than the given one, and does so on every
        // call.
        SdkInitializer.init(context.applicationContext)

        if (SdkLogger.isLoggable(Log.DEBUG)) {
            SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Load method called with configuration $configuration"))
        }

        // LoadRequestTask receives this holder; on success the bid records bannerSize, which
        // getBannerView later uses to size the view.
        val holder = RequestListenerHolder()
        holder.listener = object : RequestListener {
            // Wraps the response with the requested size, logs it, then hands the bid to the load
            // delegate.
            override fun requestDidSuccess(response: BidResponse) {

                val result: RTBBannerBid = RTBBannerBid(response, bannerSize)

                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner did load with bid: $result"))
                }

                loadListener.bannerAdDidReceiveAd(result)
            }

            // Only the error message reaches the delegate.
            override fun requestDidFail(errorMessage: String) {
                if (SdkLogger.isLoggable(Log.DEBUG)) {
                    SdkLogger.log(Log.DEBUG, SdkLogger.formatMessage(logTagProvider, "Banner failed to load with error: $errorMessage"))
                }

                loadListener.bannerAdDidFailToReceiveAd(errorMessage)
            }
        }
        val loadTask = LoadRequestTask(holder, configuration, bannerSize, null)
        // run the request now if the SDK is ready, otherwise queue it until it is
        synchronized(PendingQueue) {
            // Checking isReady and queuing inside one lock on PendingQueue keeps the choice atomic
            // against other code that synchronizes on the same object; an immediate request also
            // starts while the lock is held.
            if (PendingQueue.isReady) {
                loadTask.invoke()
            } else {
                PendingQueue.pendingCallbacks.add(loadTask)
            }
        }
    }

}
