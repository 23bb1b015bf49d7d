/*
 * Stacks two optional HTML strips vertically around other content: an advertising label that is
 * always kept first and a brand markup view that is always kept last. Each strip's WebView is
 * created lazily and reused. Its HTML is base64 encoded and loaded in a posted task, and a global
 * layout listener is attached to it. When the HTML is empty or the literal "undefined", the
 * strip's WebView is removed and its height is zeroed. The ad size is then reported to the action
 * tracker as the manager height plus the other strip's height.
 */
package com.zendelia.visx.sdk.adview.container

import android.graphics.Color
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import manager.AdViewManager
import listener.AdvertisingLabelLayoutListener
import listener.BrandMarkupLayoutListener
import logging.LogLevel
import logging.LogTarget
import logging.Logger

internal class VisxContainerWrapperView(private val manager: AdViewManager) : LinearLayout(manager.hostContext) {
    private var advertisingLabelWebView: WebView? = null
    private var brandMarkupWebView: WebView? = null

    var advertisingLabelHeight = 0
    var brandMarkupHeight = 0

    companion object {
        /**
         * Helper method to load the advertising label
         */
        private fun loadAdvertisingLabel(webView: WebView?, base64String: String?) {
            // With the "base64" encoding, loadData decodes the string before rendering it as
            // text/html.
            webView?.loadData(base64String!!, "text/html", "base64")
        }

        /**
         * Helper method to load the brand markup
         */
        private fun loadBrandMarkup(webView: WebView?, base64String: String?) {
            webView?.loadData(base64String!!, "text/html", "base64")
        }
    }

    init {
        orientation = VERTICAL
        // The layout params are typed for a RelativeLayout parent, with full width and a height
        // that wraps the stacked children.
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun getAdvertisingLabelWebView(): WebView? {
        // The WebView is created on first use and then reused, even after it has been removed from
        // the layout.
        if(advertisingLabelWebView == null) {
            advertisingLabelWebView = getWebView()
        }

        advertisingLabelWebView?.let {
            // Removing the view before re-adding it at index 0 keeps the label at the top, even if
            // other children were added earlier. It also avoids adding a view that already has a
            // parent, which addView rejects with IllegalStateException.
            removeView(it)
            addView(it, 0)
        }

        return advertisingLabelWebView
    }

    private fun getBrandMarkupWebView(): WebView? {
        if(brandMarkupWebView == null) {
            brandMarkupWebView = getWebView()
        }

        brandMarkupWebView?.let {
            removeView(it)
            // After removal, childCount is the position just past the remaining children, so the
            // brand markup always ends up as the last child.
            addView(it, childCount)
        }

        return brandMarkupWebView
    }

    private fun getWebView(): WebView {
        // Each WebView fills the width and wraps its content height.
        return WebView(context).also {
            it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setBackgroundTransparent(webView: WebView?) {
        webView?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Set advertising label HTML
     * @param advertisingLabel advertising label HTML source.
     */
    fun displayAdvertisingLabel(advertisingLabel: String) {
        // The getter runs before the input is checked, so the WebView is created and inserted even
        // when the label turns out to be empty; the empty branch below then removes it again.
        val webView = getAdvertisingLabelWebView()

        // The literal text "undefined" is treated the same as an empty string.
        if (advertisingLabel.isNotEmpty() && advertisingLabel != "undefined") {
            webView?.visibility = VISIBLE
            webView?.id = 10001
            val bytes = advertisingLabel.toByteArray()
            // NO_PADDING drops the trailing '=' characters, so for example the bytes of "ab"
            // encode as "YWI" rather than "YWI=".
            val base64String = Base64.encodeToString(bytes, Base64.NO_PADDING)
            // Loading is posted to the WebView's queue, so it runs after the current call returns
            // and not inline.
            webView?.post { loadAdvertisingLabel(webView, base64String) }
            setBackgroundTransparent(webView)

            Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageAboveSuccess", LogLevel.INFO, "displayAdvertisingLabel", manager = manager)

            val viewTreeObserver = webView?.viewTreeObserver

            // The listener is registered only on an observer that is still alive; the listener
            // receives the WebView and this wrapper.
            if(viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(AdvertisingLabelLayoutListener(webView, this))
            }
        } else if(advertisingLabel.isEmpty() || advertisingLabel == "undefined") {
            if(advertisingLabelWebView != null) {
                // The field keeps its reference, so a later non-empty label reuses this same
                // WebView and puts it back at index 0.
                removeView(advertisingLabelWebView)
                Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel removed. Reason: AdLabel string null, empty or undefined", LogLevel.NOTICE, "displayBrandingMarkup", manager = manager)
            }
            else {
                Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel null", LogLevel.NOTICE, "displayBrandingMarkup", manager = manager)
            }

            advertisingLabelHeight = 0
            // For example, with manager.height 250 and brandMarkupHeight 40, this reports
            // onAdSizeChanged(manager.width, 290).
            manager.actionTracker.onAdSizeChanged(manager.width, manager.height + brandMarkupHeight)
        }
        else {
            webView?.visibility = GONE
            advertisingLabelWebView = null
            Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageAboveFailed : WebView for AdLabel not created. Reason: AdLabel string null, empty or undefined", LogLevel.NOTICE, "displayBrandingMarkup", manager = manager)
        }
    }

    /**
     * Set the brand markup HTML.
     *
     * @param brandMarkupHTML markup HTML source. Needs to be a fully formed HTML page including head and body.
     */
    fun displayBrandingMarkup(brandMarkupHTML: String) {
        // Works like the label path, except that the brand markup WebView is placed last and its
        // listener is BrandMarkupLayoutListener.
        val webView = getBrandMarkupWebView()

        if (brandMarkupHTML.isNotEmpty() && brandMarkupHTML != "undefined") {
            webView?.visibility = VISIBLE
            webView?.id = 10002
            val bytes = brandMarkupHTML.toByteArray()
            val base64String = Base64.encodeToString(bytes, Base64.NO_PADDING)
            webView?.post { loadBrandMarkup(webView, base64String) }
            setBackgroundTransparent(webView)

            Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageBelowSuccess", LogLevel.DEBUG, "displayBrandingMarkup", manager = manager)

            val viewTreeObserver = webView?.viewTreeObserver
            if(viewTreeObserver != null && viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(BrandMarkupLayoutListener(webView, this))
            }
        } else if(brandMarkupHTML.isEmpty() || brandMarkupHTML == "undefined") {
            if(brandMarkupWebView != null) {
                // The field keeps its reference, so a later non-empty markup reuses this WebView
                // and appends it again as the last child.
                removeView(brandMarkupWebView)
                Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup removed. Reason: BrandingMarkup string null, empty or undefined", LogLevel.NOTICE, "displayAdvertisingLabel", manager = manager)
            }
            else {
                Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup null", LogLevel.NOTICE, "displayAdvertisingLabel", manager = manager)
            }

            brandMarkupHeight = 0
            // For example, with manager.height 250 and advertisingLabelHeight 30, this reports
            // onAdSizeChanged(manager.width, 280).
            manager.actionTracker.onAdSizeChanged(manager.width, manager.height + advertisingLabelHeight)
        }
        else {
            webView?.visibility = GONE
            brandMarkupWebView = null
            Logger.log(LogTarget.REMOTE_LOGGING, "VisxContainerWrapperView", "VisxMessageBelowFailed : WebView for Branding markup not created. Reason: BrandingMarkup string null, empty or undefined", LogLevel.NOTICE, "displayAdvertisingLabel", manager = manager)
        }
    }
}
