/*
 * Owns one ad: the ad view, the container that hosts it and the wrapper that stacks the container
 * between the advertising label and the brand markup, with the state the container's callback
 * reads and writes.
 */
package manager

import android.content.Context
import android.util.Size
import android.view.ViewGroup
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainerCallbackImpl
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import state.ViewState

/**
 * Receives the ad's actions, handed in by the app.
 */
interface ActionTracker {
    fun onAdResumeApplication()
    fun onAdSizeChanged(width: Int, height: Int)
}

/**
 * Follows the ad's effect on the app's lifecycle, handed in by the app.
 */
interface LifecycleTracker {
    fun onAdResumeApplication()
}

class AdViewManager(
    val hostContext: Context,
    val isInterstitial: Boolean,
    val actionTracker: ActionTracker,
    val lifecycleTracker: LifecycleTracker,
) {
    val context: Context = hostContext.applicationContext
    var adView: VisxAdView? = VisxAdView(hostContext)

    /**
     * The container's size in pixels, known after its first layout.
     */
    var size: Size? = null
    var viewState = ViewState.DEFAULT
    val width: Int get() = size?.width ?: 0
    val height: Int get() = size?.height ?: 0

    internal var container: VisxAdViewContainer? = VisxAdViewContainer(this).apply {
        setCallback(VisxAdViewContainerCallbackImpl(this@AdViewManager))
        addContentView(adView)
    }
    internal val wrapper = VisxContainerWrapperView(this).apply { addView(container) }

    fun destroy() {
        adView?.destroy()
        adView = null
        container?.let {
            it.removeAllViews()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        container = null
    }
}
