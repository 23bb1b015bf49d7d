/*
 * The WebView that shows the ad's MRAID creative; the SDK talks to the page's mraid through
 * injected JavaScript.
 */
package com.zendelia.visx.sdk.adview.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import state.ViewState

@SuppressLint("SetJavaScriptEnabled")
class VisxAdView(context: Context) : WebView(context) {

    init {
        settings.javaScriptEnabled = true
    }

    fun injectJavascript(js: String) {
        evaluateJavascript(js, null)
    }

    /**
     * Tells the page's mraid the new state, for example mraid.setState('hidden').
     */
    fun setState(state: ViewState) {
        injectJavascript("mraid.setState('${state.name.lowercase()}');")
    }
}
