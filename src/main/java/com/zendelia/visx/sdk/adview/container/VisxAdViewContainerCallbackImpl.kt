/*
 * Connects container events to the AdViewManager. Orientation changes are pushed to the ad's MRAID
 * JavaScript, and the first known size is stored on the manager before the updater runs. Closing
 * an expanded ad or destroying the container updates the view state on both the manager and the ad
 * view. Depending on whether the ad is an interstitial, it also resumes trackers or hides the ad
 * before the manager is destroyed.
 */
package com.zendelia.visx.sdk.adview.container

import android.provider.Settings
import android.util.Size
import manager.AdViewManager
import logging.LogLevel
import logging.LogTarget
import logging.Logger
import state.ViewState
import closer.ViewCloser
import updater.AdViewUpdater

internal class VisxAdViewContainerCallbackImpl(private val manager: AdViewManager) : VisxAdViewContainer.Callback {

    /**
     * Trigger on all orientation changes, where properties have changed.
     * Callback is executed through JavaScript to mraid.
     *
     * @param orientation Direction of the orientation change
     */
    override fun onOrientationChanged(orientation: String?) {
        manager.adView?.let {
            // A null orientation is sent as "none".
            val orientationValue = orientation ?: "none"

            // The orientation counts as locked unless auto-rotation is enabled in the system settings.
            var isLock = "1"
            // The setting defaults to 0 when it cannot be read, so a missing value counts as
            // locked. Only the value 1, meaning auto-rotation is on, sends "0".
            val rotationSetting = Settings.System.getInt(manager.hostContext.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
            if (rotationSetting == 1) {
                isLock = "0"
            }

            // Update the ad-view environment through JavaScript.
            it.injectJavascript("mraid.setCurrentAppOrientation('$orientationValue', '$isLock');")
        }

        // This runs even when there is no ad view to receive the JavaScript.
        AdViewUpdater.handleOrientationChange(manager)
    }

    /**
     * Called when the [VisxAdViewContainer] has been setup successfully
     * (size of the container is known and layout was called once).
     *
     * Sets the [Size] of the Managers configuration
     * and triggers [AdViewUpdater.handleSizeChange].
     */
    override fun setSize(w: Int, h: Int) {
        // The size is stored on the manager first, and then the updater is called with that
        // manager.
        manager.size = Size(w, h)
        AdViewUpdater.handleSizeChange(manager)
    }

    /**
     * Called when the interstitial was already called.
     */
    override fun interstitialConsumed() {
        Logger.log(LogTarget.CONSOLE_REMOTE_LOGGING, "VisxAdViewContainerCallbackImpl", "InterstitialAlreadyCalled", LogLevel.WARNING, "interstitialConsumed", manager = manager)
    }

    /**
     * Called to close an expanded ad.
     */
    override fun onCloseExpandedAd() {
        val viewState = ViewState.DEFAULT

        // The manager and the ad view get the same state together, and only when an ad view
        // exists.
        if(manager.adView != null) {
            manager.viewState = viewState
            manager.adView?.setState(viewState)
        }

        // Only non-interstitials resume the action and lifecycle trackers, and they do so whether
        // or not an ad view exists.
        if(!manager.isInterstitial) {
            manager.actionTracker.onAdResumeApplication()
            manager.lifecycleTracker.onAdResumeApplication()
        }

    }

    /**
     * Triggered, when the container has been closed.
     */
    override fun onClosed() {
        // Like the other callbacks, this does nothing when the manager has no ad view.
        manager.adView?.let { ViewCloser.close(manager.context, it) }
    }

    /**
     * Triggered, when the container is destroyed.
     * Interstitials are set to the hidden state before the manager is destroyed.
     */
    override fun onDestroy() {
        // Non-interstitials skip the HIDDEN state and go straight to manager.destroy.
        if (manager.isInterstitial) {
            val viewState = ViewState.HIDDEN

            if(manager.adView != null) {
                manager.viewState = viewState
                manager.adView?.setState(viewState)
            }
        }

        manager.destroy()
    }
}
