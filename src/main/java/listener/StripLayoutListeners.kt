/*
 * Layout listeners of the wrapper's two HTML strips: once a strip's WebView has been laid out with
 * a height, that height is stored on the wrapper and the listener removes itself.
 */
package listener

import android.view.ViewTreeObserver
import android.webkit.WebView
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView

internal open class StripLayoutListener(
    private val webView: WebView,
    private val storeHeight: (Int) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (webView.height > 0) {
            storeHeight(webView.height)
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}

internal class AdvertisingLabelLayoutListener(webView: WebView, wrapper: VisxContainerWrapperView) :
    StripLayoutListener(webView, { wrapper.advertisingLabelHeight = it })

internal class BrandMarkupLayoutListener(webView: WebView, wrapper: VisxContainerWrapperView) :
    StripLayoutListener(webView, { wrapper.brandMarkupHeight = it })
