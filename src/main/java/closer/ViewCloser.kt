/*
 * Closes an ad view: takes it out of its parent and hides it.
 */
package closer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zendelia.visx.sdk.adview.webview.VisxAdView

internal object ViewCloser {
    fun close(context: Context, adView: VisxAdView) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        adView.visibility = View.GONE
    }
}
