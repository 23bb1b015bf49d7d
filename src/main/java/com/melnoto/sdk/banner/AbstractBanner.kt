/*
 * The view of one RTB banner: a WebView that renders the bid's markup. Links followed in the
 * creative go to UrlClickHandler, a failed render to RenderFailureListener, and the next activity
 * resume after a click to BannerResumeCallbacks; each reports to the listener on the main thread,
 * naming the bid's network.
 */
package com.melnoto.sdk.banner

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.adview.RenderListener
import app.adview.UrlClickListener
import app.banner.BannerResumeCallbacks
import app.banner.RenderFailureListener
import app.banner.UrlClickHandler
import app.webview.HtmlUtils
import banner.AbstractBannerListener
import bidding.BidResponse
import com.melnoto.sdk.RTBBannerSize
import utils.LogTagProvider

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
internal class AbstractBanner(
    context: Context,
    size: RTBBannerSize,
    private val response: BidResponse,
    val listener: AbstractBannerListener,
) : FrameLayout(context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The network that placed the bid, as the listener's methods take it.
     */
    val networkName: String = response.networkName
    val logSource = LogTagProvider { "AbstractBanner" }
    val resumeCallbacks = BannerResumeCallbacks(context, this)

    private val webView = WebView(context).also {
        it.settings.javaScriptEnabled = true
        it.webViewClient = BannerWebViewClient(RenderFailureListener(this), UrlClickHandler(context, this))
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The main-thread handler on which the banner's events are reported, attached or not.
     */
    override fun getHandler(): Handler = mainHandler

    /**
     * Renders the bid's markup, wrapped into a full document, relative to baseUrl (none when null).
     */
    fun load(baseUrl: String?) {
        webView.loadDataWithBaseURL(baseUrl, HtmlUtils.wrapHtml(response.adMarkup), "text/html", "UTF-8", null)
    }

    private class BannerWebViewClient(
        private val renderListener: RenderListener,
        private val urlClickListener: UrlClickListener,
    ) : WebViewClient() {
        // The WebResourceRequest variant calls this one by default, so every API level ends here.
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            urlClickListener.openUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            renderListener.onRenderReady()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) {
                renderListener.onRenderFailed()
            }
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            renderListener.onRenderFailed()
            return true
        }
    }
}
