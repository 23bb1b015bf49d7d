/*
 * Loads and shows Display.io banner ads under the BannerAd contract. loadInternal initializes the
 * SDK and gets a placement id. handleOnSuccess then picks a placement kind: fixed banner sizes go
 * to setupBanner, and MultipleSizes reads a "type=..." entry from the config extra info. The
 * chosen placement is stored in one of four fields and an ad request is sent. The request listener
 * later checks those fields to pick a container, binds it into a new ad view, records price and
 * ids, and reports loaded or failed. An event listener on the received ad forwards shown, closed
 * and click events, and unloadInternal drops the view and closes the ad.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.brandio.ads.Controller
import com.brandio.ads.ads.Ad
import com.brandio.ads.ads.AdUnitType
import com.brandio.ads.containers.BannerContainer
import com.brandio.ads.containers.InlineContainer
import com.brandio.ads.containers.InterscrollerContainer
import com.brandio.ads.exceptions.DIOError
import com.brandio.ads.exceptions.DioSdkException
import com.brandio.ads.listeners.AdEventListener
import com.brandio.ads.listeners.AdRequestListener
import com.brandio.ads.placements.BannerPlacement
import com.brandio.ads.placements.InlinePlacement
import com.brandio.ads.placements.InterscrollerPlacement
import com.brandio.ads.placements.MediumRectanglePlacement
import com.brandio.ads.placements.Placement
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.CollapsibleBannerOptions
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.ad.networkhelpers.DisplayIoHelper
import com.taltator.addapptr.internal.http.GetRequest
import com.taltator.addapptr.internal.module.ActionResult
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper
import com.taltator.addapptr.internal.module.Logger

class DisplayIOBanner : BannerAd() {

    /**
     * Set only for interscroller and inline ads, so getCustomSize returns null for fixed-size
     * banners.
     */
    private var customSize: CustomSize? = null
    var adView: ViewGroup? = null
    var loadedAd: Ad? = null
    /**
     * Filled from the received ad's ecpm in USD; null until an ad arrives.
     */
    private var price: Price? = null
    private var campaignId: String? = null
    private var creativeId: String? = null
    /**
     * The placement fields are checked in a fixed order (interscroller, inline, banner, medium
     * rectangle) when an ad is received, and the first non-null one decides which container is
     * bound.
     */
    var interscrollerPlacement: InterscrollerPlacement? = null
    var inlinePlacement: InlinePlacement? = null
    var bannerPlacement: BannerPlacement? = null
    var mediumRectanglePlacement: MediumRectanglePlacement? = null

    override fun loadInternal(
        activity: Activity,
        adId: String,
        size: BannerSize,
        position: CollapsibleBannerOptions.CollapsiblePosition?,
        waterfallId: String
    ): Boolean {
        // A Success result carries the placement id and an Error result carries its message. A
        // true return only means a request was sent; the outcome arrives later through the request
        // listener.
        return when (val result = DisplayIoHelper.initializeAndExtractPlacementId(activity, adId)) {
            is ActionResult.Success -> handleOnSuccess(size, result.value)
            is ActionResult.Error -> {
                notifyListenerThatAdFailedToLoad(result.message)
                false
            }
        }
    }

    override fun getBannerView(): View? = adView
    override fun getCustomSize(): CustomSize? = customSize
    /**
     * Before an ad is received both ids are null, and the string template renders them as
     * "bidder:null creativeId:null".
     */
    override fun getAdditionalInfo(): String = "bidder:$campaignId creativeId:$creativeId"

    override fun getPrice(): Price? = price

    private fun createAdRequestListener(): AdRequestListener {
        return object : AdRequestListener {
            override fun onNoAds(e: DIOError?) {
                // A null error gives a message ending in "null"; onFailedToLoad below reports the
                // same way.
                notifyListenerThatAdFailedToLoad("Ad request failed: " + e?.message)
            }

            override fun onAdReceived(ad: Ad?) {
                loadedAd = ad
                // The ecpm is used unchanged, so an ecpm of 2.5 gives Price(2.5, USD).
                ad?.let { price = Price(it.ecpm, PriceInfo.Currency.USD) }
                // The literal ${AUCTION_MIN_TO_WIN} token in the nurl is replaced with the ecpm.
                // For example, "...&p=${AUCTION_MIN_TO_WIN}" with ecpm 2.5 becomes "...&p=2.5".
                ad?.nurl?.let { GetRequest(it.replace("\${AUCTION_MIN_TO_WIN}", ad.ecpm.toString()), null, null) }

                creativeId = ad?.creativeId
                campaignId = ad?.campaignId
                // Attached before any container is bound, so shown and click events from the bound
                // view reach this adapter.
                ad?.eventListener = createEventListener()

                try {
                    when {
                        interscrollerPlacement != null -> {
                            // The container is looked up by the ad's request id. If it is not an
                            // InterscrollerContainer, the cast throws, and the catch below reports
                            // a load failure.
                            val displayIOAdContainer = interscrollerPlacement!!.getContainer(ad?.requestId) as InterscrollerContainer
                            // Optional global options override the container's height and top
                            // offset after toInt conversion. When they are absent, the container's
                            // values stay untouched.
                            AdNetworkConfigurationsHelper.adNetworkOptions?.displayIOBanner?.interscrollerHeight?.let { value ->
                                displayIOAdContainer.interscrollerHeight = value.toInt()
                            }
                            AdNetworkConfigurationsHelper.adNetworkOptions?.displayIOBanner?.interscrollerTopOffset?.let { value ->
                                displayIOAdContainer.interscrollerOffset = value.toInt()
                            }
                            adView = InterscrollerContainer.getAdView(activity)
                            // Interscroller and inline views fill the parent's width and wrap
                            // their content's height.
                            customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                            displayIOAdContainer.bindTo(adView)
                        }
                        inlinePlacement != null -> {
                            val displayIOAdContainer = inlinePlacement!!.getContainer(ad?.requestId) as InlineContainer
                            adView = InlineContainer.getAdView(activity)
                            customSize = CustomSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                            displayIOAdContainer.bindTo(adView)
                        }
                        bannerPlacement != null -> {
                            val displayIOAdContainer = bannerPlacement!!.getContainer(ad?.requestId)
                            // Banner and medium rectangle placements both use a BannerContainer
                            // view, and customSize stays unset.
                            adView = BannerContainer.getAdView(activity)
                            displayIOAdContainer.bindTo(adView)
                        }
                        mediumRectanglePlacement != null -> {
                            val displayIOAdContainer = mediumRectanglePlacement!!.getContainer(ad?.requestId)
                            adView = BannerContainer.getAdView(activity)
                            displayIOAdContainer.bindTo(adView)
                        }
                    }
                    notifyListenerThatAdWasLoaded()
                } catch (e: Exception) {
                    if (Logger.isLoggable(Log.ERROR)) {
                        Logger.log(Log.ERROR, Logger.formatMessage(this@DisplayIOBanner, "Exception when showing Display.io ad"), e)
                    }
                    notifyListenerThatAdFailedToLoad("Exception when showing Display.io ad: " + e.message)
                }
            }

            override fun onFailedToLoad(e: DIOError?) {
                notifyListenerThatAdFailedToLoad("Ad request failed: " + e?.message)
            }
        }
    }

    private fun createEventListener(): AdEventListener {
        return object : AdEventListener {

            override fun onAdStarted(ad: Ad?) {}

            override fun onAdCompleted(ad: Ad?) {}

            override fun onSoundToggle(isSoundOn: Boolean) {}

            override fun onShown(ad: Ad?) {
                // onShown is the only event that reports an impression.
                notifyListenerThatAdIsShown()
            }

            override fun onClosed(ad: Ad?) {
                // A close and a failure to show are both reported as a dismissal.
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onFailedToShow(ad: Ad?) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(Log.WARN, Logger.formatMessage(this@DisplayIOBanner, "onFailedToShow called after showing the Display.io ad."))
                }
                fallbackNotifyListenerThatAdWasDismissed()
            }

            override fun onClicked(ad: Ad?) {
                // The pause is signalled before the click is reported.
                notifyListenerPauseForAd()
                notifyListenerThatAdWasClicked()
            }
        }
    }

    /**
     * Clears the interscroller placement and the view, then closes the loaded ad before dropping
     * the reference.
     */
    override fun unloadInternal() {
        interscrollerPlacement = null
        adView = null
        loadedAd?.close()
        loadedAd = null
    }

    private fun createAdRequest(placement: Placement) {
        val adRequestBuilder = placement.newAdRequestBuilder()
        // Targeting has to be applied to the builder before build().
        DisplayIoHelper.setupTargeting(adRequestBuilder, targetingInformation)
        val adRequest = adRequestBuilder.build()
        // The listener is set before requestAd(), so no callback is issued without it.
        adRequest.setAdRequestListener(createAdRequestListener())
        adRequest.requestAd()
    }

    /**
     * Any size other than the three fixed sizes and MultipleSizes fails right away. A
     * DioSdkException thrown while fetching a placement becomes a WARN log and a failed load.
     */
    private fun handleOnSuccess(size: BannerSize, placementId: String) =
        try {
            when (size) {
                BannerSize.Banner320x50,
                BannerSize.Banner300x250,
                BannerSize.Banner320x53 -> setupBanner(placementId)
                BannerSize.MultipleSizes -> setupMultiSizePlacement(placementId)
                else -> {
                    notifyListenerThatAdFailedToLoad("Unsupported size")
                    false
                }
            }
        } catch (e: DioSdkException) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(this, "Exception when getting Display.io placement: " + e.message))
            }
            notifyListenerThatAdFailedToLoad("Exception when getting Display.io placement: " + e.message)
            false
        }

    private fun setupBanner(placementId: String): Boolean {
        // The placement type the SDK returns decides the field, not the requested size. For
        // example, a Banner320x50 request that gets back a MediumRectanglePlacement still proceeds
        // as a medium rectangle.
        when (val placement = Controller.getInstance().getPlacement(placementId)) {
            is BannerPlacement -> {
                bannerPlacement = placement
                createAdRequest(placement)
            }
            is MediumRectanglePlacement -> {
                mediumRectanglePlacement = placement
                createAdRequest(placement)
            }
            else -> {
                notifyListenerThatAdFailedToLoad("Display.io return a non-banner placement")
                return false
            }
        }
        return true
    }

    private fun setupMultiSizePlacement(placementId: String): Boolean {
        // The extra info is split on "=" and must give exactly two parts. The key must be "type"
        // exactly, but the value is compared ignoring case. So "type=Inline" selects inline,
        // "Type=inline" or "type=inline=x" fall to the else branch, and a null extra logs "Invalid
        // extra info: (null)".
        val extra = config.extraInfo
        val extraCustom = extra?.split("=")
        return when {
            extraCustom?.size == 2
                && extraCustom[0] == "type"
                && extraCustom[1].equals("interscroller", ignoreCase = true) -> {
                // The sub-placement is fetched by unit type, and its class is checked again before
                // it is stored.
                val placement = Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INTERSCROLLER)
                if (placement is InterscrollerPlacement) {
                    interscrollerPlacement = placement
                    createAdRequest(placement)
                    true
                } else {
                    notifyListenerThatAdFailedToLoad("Display.io return a non-interscroller placement")
                    false
                }
            }
            extraCustom?.size == 2
                && extraCustom[0] == "type"
                && extraCustom[1].equals("inline", ignoreCase = true) -> {
                val placement = Controller.getInstance().getInlineSubPlacement(placementId, AdUnitType.INLINE)
                if (placement is InlinePlacement) {
                    inlinePlacement = placement
                    createAdRequest(placement)
                    true
                } else {
                    notifyListenerThatAdFailedToLoad("Display.io return a non-inline placement")
                    false
                }
            }
            else -> {
                notifyListenerThatAdFailedToLoad("Invalid extra info: (${extraCustom})")
                false
            }
        }
    }
}
