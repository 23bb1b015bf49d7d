/*
 * Tests AdViewManager's container and wrapper: the container's first layout stores the size and
 * passes it through AdViewUpdater, orientation changes reach the ad view's mraid, shrinking to
 * nothing detaches the ad view, and close and destroy set the view state. The wrapper is checked
 * for stacking its label and markup web views around the container. Both trackers append to one
 * events list, so their call order is checked together.
 */
package manager

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.util.Base64
import android.util.Size
import android.view.View
import android.webkit.WebView
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import state.ViewState

@RunWith(RobolectricTestRunner::class)
class AdViewManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val actionTracker = object : ActionTracker {
        override fun onAdResumeApplication() { events += "action resume" }
        override fun onAdSizeChanged(width: Int, height: Int) { events += "size ${width}x$height" }
    }
    private val lifecycleTracker = object : LifecycleTracker {
        override fun onAdResumeApplication() { events += "lifecycle resume" }
    }

    private fun manager(interstitial: Boolean = false) = AdViewManager(activity, interstitial, actionTracker, lifecycleTracker)

    /**
     * Only the most recent script is returned, so each assertion sees the last injection alone.
     */
    private fun lastScript(webView: WebView?) = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun firstLayoutStoresTheSizeAndPassesItOn() {
        val manager = manager()
        activity.setContentView(manager.wrapper)
        assertSame(manager.adView, manager.container!!.getChildAt(0))
        // The first layout stores 320x50 and runs the update: mraid gets position 0, 0 with that
        // size, and the action tracker gets one size event.
        manager.container!!.layout(0, 0, 320, 50)
        assertEquals(Size(320, 50), manager.size)
        assertEquals("mraid.setCurrentPosition(0, 0, 320, 50);", lastScript(manager.adView))
        assertEquals(listOf("size 320x50"), events)
        // later resizes are not reported again
        manager.container!!.layout(0, 0, 320, 100)
        // The stored size stays at the first layout's 320x50.
        assertEquals(Size(320, 50), manager.size)
    }

    @Test
    fun containerHoldsOneAdViewAndStacksOtherViews() {
        val container = manager().container!!
        val overlay = View(activity)
        // A non-ad view is stacked beside the ad view and null adds nothing, giving 2 children;
        // adding an ad view then leaves it as the only child.
        container.addContentView(overlay)
        container.addContentView(null)
        assertEquals(2, container.childCount)
        val adView = VisxAdView(activity)
        container.addContentView(adView)
        assertEquals(listOf<View>(adView), (0 until container.childCount).map { container.getChildAt(it) })
    }

    @Test
    fun orientationChangeIsSentToTheAdView() {
        val manager = manager()
        // Landscape is sent as 'landscape' with '1'; an undefined orientation sends nothing, so
        // the last script is unchanged.
        manager.container!!.dispatchConfigurationChanged(Configuration().apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals("mraid.setCurrentAppOrientation('landscape', '1');", lastScript(manager.adView))
        manager.container!!.dispatchConfigurationChanged(Configuration().apply { orientation = Configuration.ORIENTATION_UNDEFINED })
        assertEquals("mraid.setCurrentAppOrientation('landscape', '1');", lastScript(manager.adView))
    }

    @Test
    fun shrinkingToNothingClosesTheAdView() {
        val manager = manager()
        val adView = manager.adView!!
        // A real size first, then 0 by 0, which removes the ad view from the container.
        manager.container!!.layout(0, 0, 320, 50)
        manager.container!!.layout(0, 0, 0, 0)
        assertNull(adView.parent)

        // a container whose ad view is already gone closes without one
        val cleared = manager()
        // With adView cleared, shrinking to 0 by 0 still completes, leaving a container width of
        // 0.
        cleared.adView = null
        cleared.container!!.layout(0, 0, 320, 50)
        cleared.container!!.layout(0, 0, 0, 0)
        assertEquals(0, cleared.container!!.width)
    }

    @Test
    fun closingAndDestroyingSetTheState() {
        val banner = manager()
        // From HIDDEN, closing an expanded banner returns to DEFAULT, tells mraid, and notifies
        // the action tracker before the lifecycle tracker.
        banner.viewState = ViewState.HIDDEN
        banner.container!!.notifyCloseExpandedAd()
        assertEquals(ViewState.DEFAULT, banner.viewState)
        assertEquals("mraid.setState('default');", lastScript(banner.adView))
        assertEquals(listOf("action resume", "lifecycle resume"), events)

        val interstitial = manager(interstitial = true)
        val adView = interstitial.adView
        val container = interstitial.container!!
        // For an interstitial, closing the expanded ad notifies no tracker: events still holds
        // only the banner's two.
        interstitial.container!!.notifyCloseExpandedAd()
        assertEquals(2, events.size)
        // Destroy sets HIDDEN and tells mraid through the ad view captured above, then clears
        // adView and container and empties the container.
        container.notifyDestroy()
        assertEquals(ViewState.HIDDEN, interstitial.viewState)
        assertEquals("mraid.setState('hidden');", lastScript(adView))
        assertNull(interstitial.adView)
        assertNull(interstitial.container)
        assertEquals(0, container.childCount)
    }

    @Test
    fun wrapperShowsLabelAboveAndMarkupBelow() {
        val manager = manager()
        activity.setContentView(manager.wrapper)
        // Set directly, so no size event is reported before the label is removed.
        manager.size = Size(320, 50)
        val wrapper = manager.wrapper
        wrapper.displayBrandingMarkup("<p>brand</p>")
        wrapper.displayAdvertisingLabel("<b>Ad</b>")
        val label = wrapper.getChildAt(0) as WebView
        val markup = wrapper.getChildAt(wrapper.childCount - 1) as WebView
        // The label gets id 10001 and the markup 10002; the three children are label, container
        // and markup.
        assertEquals(10001, label.id)
        assertEquals(10002, markup.id)
        assertEquals(3, wrapper.childCount)
        shadowOf(Looper.getMainLooper()).idle()
        val loaded = shadowOf(label).lastLoadData
        // The label is loaded as Base64 data, so decoding it must give the original markup.
        assertEquals("<b>Ad</b>", String(Base64.decode(loaded.data, Base64.DEFAULT)))
        assertEquals("base64", loaded.encoding)

        // Robolectric's WebView never gets a height, so the markup listener's part is set here
        wrapper.brandMarkupHeight = 20

        // "undefined" removes the label, and the reported size adds the markup's 20 to the stored
        // 50, giving 320x70.
        wrapper.displayAdvertisingLabel("undefined")
        assertTrue(label.parent == null)
        assertEquals(listOf("size 320x70"), events)
    }
}
