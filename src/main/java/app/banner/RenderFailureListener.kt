/*
 * Forwards ad render failures to a banner's listener as a failure callback posted to the banner's
 * handler. Successful renders are ignored entirely.
 */
package app.banner

import app.adview.RenderListener
import com.melnoto.sdk.banner.AbstractBanner

/**
 * Implementation of [RenderListener] that informs the [AbstractBanner] if the ad fails to render.
 *
 * @param banner The [AbstractBanner] that will be notified if the ad fails to render.
 *
 * @see [AbstractBanner]
 */
internal class RenderFailureListener(
    private val banner: AbstractBanner,
) : RenderListener {
    /**
     * The ad has rendered successfully. No need to report to the banner.
     */
    override fun onRenderReady() {
        // No-op
    }

    /**
     * The ad has failed to render. Notify the listener of the [banner] of the failure.
     */
    override fun onRenderFailed() {
        // Posting runs the listener call on the banner's handler thread rather than on the thread
        // that reported the failure.
        banner.handler.post {
            banner.listener.abstractBannerDidFailToRender(
                "Failed to render the ad",
                banner.networkName,
            )
        }
    }
}
