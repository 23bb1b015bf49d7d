/*
 * Tests the DisplayIOBanner adapter against the ad network's Controller instance. Each test
 * registers placements holding prepared Ad objects, loads with an "appId:placementId" id, idles
 * the main looper, and reads the listener calls recorded in events. A local HTTP server collects
 * the win notice a loaded ad fires, whose auction macro must carry the ad's eCPM. Cases cover a
 * plain banner, a medium rectangle, inline and interscroller sub-placements chosen by extra info,
 * and every failure message.
 */
package com.taltator.addapptr.internal.ad.banners

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import com.brandio.ads.Controller
import com.brandio.ads.ads.Ad
import com.brandio.ads.ads.AdUnitType
import com.brandio.ads.containers.InterscrollerContainer
import com.brandio.ads.placements.BannerPlacement
import com.brandio.ads.placements.InlinePlacement
import com.brandio.ads.placements.InterscrollerPlacement
import com.brandio.ads.placements.MediumRectanglePlacement
import com.brandio.ads.placements.Placement
import com.sun.net.httpserver.HttpServer
import com.taltator.addapptr.BannerSize
import com.taltator.addapptr.PriceInfo
import com.taltator.addapptr.internal.ad.BannerAd
import com.taltator.addapptr.internal.module.AdNetworkConfigurationsHelper
import com.taltator.addapptr.internal.module.AdNetworkOptions
import com.taltator.addapptr.internal.module.DisplayIOBannerOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DisplayIOBannerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = Controller.getInstance()
    private val events = mutableListOf<String>()
    /**
     * The notice arrives on the server's own thread, so a blocking queue hands it over and poll
     * waits up to ten seconds.
     */
    private val winNotices = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system choose a free loopback port, read back later through address.port.
     */
    private val noticeServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/win") { exchange ->
            winNotices += exchange.requestURI.toString()
            // 204 with a length of -1 sends headers and no body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    private val listener = object : BannerAd.Listener {
        override fun onAdLoaded(ad: BannerAd) { events += "loaded" }
        override fun onAdFailedToLoad(ad: BannerAd, message: String) { events += "failed: $message" }
        override fun onAdShown(ad: BannerAd) { events += "shown" }
        override fun onPauseForAd(ad: BannerAd) { events += "pause" }
        override fun onAdClicked(ad: BannerAd) { events += "click" }
        override fun onAdDismissed(ad: BannerAd) { events += "dismissed" }
    }

    @After
    fun stopServer() = noticeServer.stop(0)

    /**
     * The escaped dollar keeps the macro literal in the URL for the banner to fill; ids derive
     * from the eCPM, so ad(2.5) has creative "cr-2.5" and campaign "camp-2.5".
     */
    private fun ad(ecpm: Double) = Ad(ecpm, "http://localhost:${noticeServer.address.port}/win?p=\${AUCTION_MIN_TO_WIN}", "cr-$ecpm", "camp-$ecpm")

    private fun <T : Placement> register(placement: T, vararg ads: Ad): T {
        // Ads are put on the placement before it is added to the controller, so a request for it
        // finds them.
        placement.ads += ads
        controller.addPlacement(placement)
        return placement
    }

    /**
     * extraInfo goes into BannerAd.Config, and idling runs the load's posted work before the
     * banner is returned.
     */
    private fun load(adId: String, size: BannerSize, extraInfo: String? = null) = DisplayIOBanner().apply {
        listener = this@DisplayIOBannerTest.listener
        config = BannerAd.Config(extraInfo)
        load(activity, adId, size, null, "waterfall-1")
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertLoadedAndBound(banner: DisplayIOBanner, ad: Ad) {
        assertEquals(listOf("loaded"), events)
        assertSame(ad, banner.loadedAd)
        assertEquals(1, (banner.getBannerView() as ViewGroup).childCount)
        assertEquals(ad.ecpm, banner.getPrice()!!.value, 0.0)
        assertEquals(PriceInfo.Currency.USD, banner.getPrice()!!.currency)
        // Campaign and creative ids are joined into one string, e.g. "bidder:camp-2.5
        // creativeId:cr-2.5" for ad(2.5).
        assertEquals("bidder:${ad.campaignId} creativeId:${ad.creativeId}", banner.getAdditionalInfo())
        // The notice path carries the eCPM in place of the macro, e.g. "/win?p=2.5".
        assertEquals("/win?p=${ad.ecpm}", winNotices.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun bannerLoadsForwardsEventsAndUnloads() {
        val ad = ad(2.5)
        register(BannerPlacement("banner"), ad)
        val banner = load("app-1:banner", BannerSize.Banner320x50)
        assertLoadedAndBound(banner, ad)
        assertNull(banner.getCustomSize())

        events.clear()
        // The four ad events map to shown, pause then click, dismissed, and dismissed again for a
        // failed show.
        ad.eventListener!!.onShown(ad)
        ad.eventListener!!.onClicked(ad)
        ad.eventListener!!.onClosed(ad)
        ad.eventListener!!.onFailedToShow(ad)
        assertEquals(listOf("shown", "pause", "click", "dismissed", "dismissed"), events)

        // Unloading closes the ad and drops the banner view.
        banner.unload()
        assertTrue(ad.isClosed)
        assertNull(banner.getBannerView())
    }

    @Test
    fun mediumRectangleLoads() {
        val ad = ad(1.25)
        register(MediumRectanglePlacement("mrect"), ad)
        assertLoadedAndBound(load("app-1:mrect", BannerSize.Banner300x250), ad)
    }

    @Test
    fun inlineSubPlacementLoads() {
        val ad = ad(0.75)
        val parent = register(BannerPlacement("multi-inline"))
        // For multiple sizes the extra info picks the sub-placement; "type=Inline" here and
        // "type=inline" in the error cases both choose the inline slot, so the type matches
        // without regard to case.
        parent.subPlacements[AdUnitType.INLINE] = InlinePlacement("inline").apply { ads += ad }
        val banner = load("app-1:multi-inline", BannerSize.MultipleSizes, "type=Inline")
        assertLoadedAndBound(banner, ad)
        // Inline ads take the full width and wrap their height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getCustomSize()!!.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, banner.getCustomSize()!!.height)
    }

    @Test
    fun interscrollerSubPlacementLoadsWithTheConfiguredSize() {
        val ad = ad(3.0)
        val interscroller = InterscrollerPlacement("interscroller").apply { ads += ad }
        register(BannerPlacement("multi-scroll")).subPlacements[AdUnitType.INTERSCROLLER] = interscroller
        // The options are global, so the finally block resets them for other tests; the float
        // height 400 and offset 20 reach the container as whole numbers.
        AdNetworkConfigurationsHelper.adNetworkOptions = AdNetworkOptions(DisplayIOBannerOptions(400f, 20f))
        try {
            val banner = load("app-1:multi-scroll", BannerSize.MultipleSizes, "type=interscroller")
            assertLoadedAndBound(banner, ad)
            // The interscroller keeps one container per request id, looked up with the loaded ad's
            // id.
            val container = interscroller.getContainer(ad.requestId) as InterscrollerContainer
            assertEquals(400, container.interscrollerHeight)
            assertEquals(20, container.interscrollerOffset)
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getCustomSize()!!.width)
        } finally {
            AdNetworkConfigurationsHelper.adNetworkOptions = null
        }
    }

    @Test
    fun eachErrorFailsTheLoadWithItsMessage() {
        // Placements for the failure cases: one without ads, one whose request fails with
        // "timeout", an inline placement registered directly, and a multi placement whose inline
        // slot holds a banner placement.
        register(BannerPlacement("empty"))
        register(BannerPlacement("broken")).requestError = "timeout"
        register(InlinePlacement("inline-only"))
        register(BannerPlacement("multi")).subPlacements[AdUnitType.INLINE] = BannerPlacement("not-inline")
        // An id without a colon, an unknown placement, 468x60, an unknown or missing type, an
        // empty or failing request and a wrong placement kind each give their own message; 320x53
        // is accepted and fails only at the request.
        val cases = listOf(
            Triple("no-colon", BannerSize.Banner320x50, null) to "Invalid Display.io adId, expected appId:placementId: no-colon",
            Triple("app-1:missing", BannerSize.Banner320x50, null) to
                "Exception when getting Display.io placement: No placement with id missing",
            Triple("app-1:empty", BannerSize.Banner468x60, null) to "Unsupported size",
            Triple("app-1:multi", BannerSize.MultipleSizes, "type=other") to "Invalid extra info: ([type, other])",
            Triple("app-1:multi", BannerSize.MultipleSizes, null) to "Invalid extra info: (null)",
            Triple("app-1:empty", BannerSize.Banner320x53, null) to "Ad request failed: No ads for placement empty",
            Triple("app-1:broken", BannerSize.Banner320x50, null) to "Ad request failed: timeout",
            Triple("app-1:inline-only", BannerSize.Banner320x50, null) to "Display.io return a non-banner placement",
            Triple("app-1:multi", BannerSize.MultipleSizes, "type=inline") to "Display.io return a non-inline placement",
        )
        // Events are cleared per case, so each load must report exactly one failure and nothing
        // else.
        for ((request, message) in cases) {
            events.clear()
            load(request.first, request.second, request.third)
            assertEquals(listOf("failed: $message"), events)
        }
    }
}
