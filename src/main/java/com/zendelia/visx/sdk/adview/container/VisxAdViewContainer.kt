/*
 * Acts as the RelativeLayout that hosts the ad view and turns its layout events into calls on a
 * Callback. Orientation changes, size changes and the notify methods all go through that callback,
 * so setCallback must run before the view is laid out or any notify method is called. Otherwise,
 * reading the lateinit field throws UninitializedPropertyAccessException. The first move from a
 * 0x0 size to a real size is reported once as setSize, and a drop from a real size to 0x0 is
 * reported as onClosed.
 */
package com.zendelia.visx.sdk.adview.container

import android.content.res.Configuration
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import manager.AdViewManager
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import understitial.UnderstitialHandler

/**
 * Relative layout which acts as a general container of the AdView.
 * Its handling the height/width of the View, changes in Orientation and Layout changes.
 *
 * Callbacks to the [AdViewManager] are handled by the interface [Callback].
 */
internal class VisxAdViewContainer(manager: AdViewManager) : RelativeLayout(manager.hostContext) {

    interface ModalViewCallback {
        fun onClosed()
    }

    /**
     * Every callback path reads this field, and it only gets a value through setCallback.
     */
    private lateinit var callback: Callback
    var modalViewCallback: ModalViewCallback? = null

    /**
     * Set to true on the first setSize report and never reset, so this instance reports its size
     * at most once.
     */
    private var callbackNotified = false
    var understitialHandler: UnderstitialHandler? = null

    init {
        setDefaultBackground()
    }

    /**
     * Set the background of this layout to transparent if it is not already set.
     */
    fun setDefaultBackground() {
        // A background that is already set is kept, and only a missing one becomes transparent.
        if (background == null) {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Add a new [View] to this layout.
     */
    fun addContentView(view: View?) {
        // A null view is ignored.
        if(view != null) {
            // A VisxAdView replaces every existing child, while any other view is stacked on top
            // of the current children.
            if(view is VisxAdView) {
                removeAllViews()
                addView(view)
            }
            else {
                addView(view)
            }
        }
    }

    fun notifyInterstitialConsumed() {
        callback.interstitialConsumed()
    }

    fun notifyCloseExpandedAd() {
        callback.onCloseExpandedAd()
    }

    fun notifyDestroy() {
        callback.onDestroy()
    }

    /**
     * Callback override of the [View] method.
     *
     * Triggered on orientation changes (landscape <--> portrait).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newOrientation = newConfig.orientation

        // Only landscape and portrait go on to the callback, and any other orientation value
        // returns here without a notification.
        if (newOrientation != Configuration.ORIENTATION_LANDSCAPE && newOrientation != Configuration.ORIENTATION_PORTRAIT) {
            return
        }

        val orientation =
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                Configuration.ORIENTATION_PORTRAIT -> "portrait"
                else -> "none"
            }
        callback.onOrientationChanged(orientation)
    }

    /**
     * Notify [Callback.setSize] when the layout was shown for the first time.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // If size goes from !0 to 0 then the container has been closed
        if(w == 0 && h == 0 && oldw != 0 && oldh != 0) {
            callback.onClosed()
        }

        // For example, the first layout from 0x0 to 320x50 calls setSize(320, 50). Later resizes,
        // such as 320x50 to 320x100, are not reported because callbackNotified is already true.
        if (oldw == 0 && oldh == 0 && w != 0 && h != 0 && !callbackNotified) {
            callbackNotified = true

            // Any failure inside setSize is logged and swallowed, including Error, so it does not
            // propagate out of the layout pass.
            try {
                callback.setSize(w, h)
            }
            catch (runtimeException: RuntimeException) {
                Log.e("VISX_SDK --->", "VIS.X SDK failed : RuntimeException.", runtimeException)
            }
            catch (exception: Exception) {
                Log.e("VISX_SDK --->", "VIS.X SDK failed : Caught Exception.", exception)
            }
            catch (error: Error) {
                Log.e("VISX_SDK --->", "VIS.X SDK failed : Uncaught Error.", error)
            }
        }
    }

    fun setCallback(cb: Callback) {
        callback = cb
    }

    /**
     * Interface is used to pass messages to [AdViewManager].
     */
    internal interface Callback {
        /**
         * Receives the pixel size passed to onSizeChanged on the first layout.
         */
        fun setSize(w: Int, h: Int)
        fun onOrientationChanged(orientation: String?)
        fun interstitialConsumed()
        fun onCloseExpandedAd()
        fun onClosed()
        fun onDestroy()
    }
}
