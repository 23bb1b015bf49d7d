/*
 * Drives the banner ad provider end to end against a local BidServer. Each test points the SDK's
 * bid endpoint meta-data at the server, loads through the load delegate, and, for rendering,
 * builds the banner view and feeds its WebViewClient a bad link, a real link, an activity resume
 * and a renderer crash. The delegates write their results to bid, loadError and events, which the
 * assertions read. load waits by polling, idling the main looper, until a delegate fires or ten
 * seconds pass.
 */
package com.melnoto.sdk

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import bidserver.BidServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class RTBBannerAdProviderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The server answers with a price of 1.5 under this network name, which the bid assertions
     * expect back.
     */
    private val server = BidServer(1.5, "StandInNetwork")
    /**
     * After a finished load exactly one of bid and loadError is set; both still null means the
     * wait timed out.
     */
    private var bid: RTBBannerBid? = null
    private var loadError: String? = null
    private val events = mutableListOf<String>()

    private val loadDelegate = object : RTBBannerAdLoadDelegate {
        override fun bannerAdDidReceiveAd(bannerBid: RTBBannerBid) { bid = bannerBid }
        override fun bannerAdDidFailToReceiveAd(errorMessage: String) { loadError = errorMessage }
    }

    private val interactionDelegate = object : RTBBannerAdInteractionDelegate {
        override fun bannerAdDidPauseForAd() { events += "pause" }
        override fun bannerAdDidResumeAfterAd() { events += "resume" }
        override fun bannerAdDidRecordClick() { events += "click" }
        override fun bannerAdDidFailToRender(error: String) { events += "render failed: $error" }
    }

    @After
    fun stopServer() = server.close()

    /** The app's manifest meta-data that points the SDK at the bid endpoint. */
    private fun pointSdkAt(url: String) {
        val app = RuntimeEnvironment.getApplication()
        // SdkInitializer reads the endpoint from the application's meta-data under BID_ENDPOINT,
        // so this key must equal that constant.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("com.melnoto.sdk.BID_ENDPOINT", url) }
    }

    private fun load(bidFloor: Float) {
        val configuration = RTBBannerRequestConfiguration(7, "com.example.app").apply {
            this.bidFloor = bidFloor
            sellerId = "seller-1"
            userTargeting = RTBUserTargeting(gender = "F", yearOfBirth = 1990)
        }
        RTBBannerAdProvider.loadBannerAd(activity, RTBBannerSize(320, 50), configuration, loadDelegate)
        val deadline = System.currentTimeMillis() + 10_000
        // Sleeping lets the request progress while the test thread waits, and idling runs
        // main-looper work such as the posted delegate call.
        while (bid == null && loadError == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Same rounding as DensityUtils.toPixels, so the expected layout sizes match, e.g. 320 dp at
     * density 1.5 gives 480.
     */
    private fun pixels(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @Test
    fun loadSendsTheRequestAndHandsOverTheBid() {
        pointSdkAt(server.url)
        load(bidFloor = 0.5f)
        val bid = bid!!
        // The bid carries the server's price and network name, a creative id built from the
        // placement id and size, and an expiry later than now.
        assertEquals(1.5, bid.price, 0.0)
        assertEquals("creative-7-320x50", bid.creativeId)
        assertEquals("StandInNetwork", bid.networkName)
        assertTrue(bid.expiryTime > System.currentTimeMillis())
        assertEquals(RTBBannerSize(320, 50), bid.bannerSize)
        // The server keeps the last JSON body received; every configuration field must arrive
        // under these keys, with targeting nested under "user".
        val sent = server.lastRequest!!
        assertEquals(7, sent.getInt("placementId"))
        assertEquals("com.example.app", sent.getString("bundleId"))
        assertEquals(320, sent.getInt("width"))
        assertEquals(50, sent.getInt("height"))
        assertEquals(0.5, sent.getDouble("bidFloor"), 1e-6)
        assertEquals("seller-1", sent.getString("sellerId"))
        assertEquals("F", sent.getJSONObject("user").getString("gender"))
        assertEquals(1990, sent.getJSONObject("user").getInt("yearOfBirth"))
    }

    @Test
    fun aFloorAboveThePriceGetsNoBid() {
        pointSdkAt(server.url)
        // A floor of 2 is above the server's 1.5, so the load fails with "No bid" and no bid
        // reaches the delegate.
        load(bidFloor = 2f)
        assertNull(bid)
        assertEquals("No bid", loadError)
    }

    @Test
    fun anUnreachableEndpointFailsTheLoad() {
        // Binds a free port and closes it at once, leaving a port with no listener, so the request
        // cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointSdkAt("http://localhost:$closedPort/bid")
        load(bidFloor = 0f)
        assertNull(bid)
        assertTrue(loadError!!, loadError!!.startsWith("Bid request failed"))
    }

    @Test
    fun bannerViewRendersTheBidAndReportsItsEvents() {
        pointSdkAt(server.url)
        load(bidFloor = 0f)
        val view = RTBBannerAdProvider.getBannerView(activity, bid!!, interactionDelegate)
        assertEquals(pixels(320), view.layoutParams.width)
        assertEquals(pixels(50), view.layoutParams.height)
        val webView = (view as ViewGroup).getChildAt(0) as WebView
        // The markup is loaded with a base URL and must be a full document sized in dp to the
        // bid's 320 by 50.
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.startsWith("<!DOCTYPE html><html>"))
        assertTrue(html, html.contains("width:320px;height:50px") && html.contains("Ad for com.example.app"))

        val client = shadowOf(webView).webViewClient
        val looper = shadowOf(Looper.getMainLooper())
        // Text that is not a URL reports nothing; a real link then reports a click followed by a
        // pause and opens the link with ACTION_VIEW.
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, "not a url")
        looper.idle()
        assertEquals(emptyList<String>(), events)

        val link = "https://www.example.com/landing?placement=7"
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(webView, link)
        looper.idle()
        assertEquals(listOf("click", "pause"), events)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(link), opened.data)

        // Setting up another activity counts as the app coming back from the ad, adding "resume"
        // after the pause.
        Robolectric.buildActivity(Activity::class.java).setup()
        looper.idle()
        assertEquals(listOf("click", "pause", "resume"), events)

        // A crashed renderer goes to the render-failure callback with a fixed message.
        client.onRenderProcessGone(webView, object : RenderProcessGoneDetail() {
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        })
        looper.idle()
        assertEquals("render failed: Failed to render the ad", events.last())
    }
}
