/*
 * Opens a clicked ad url in an external activity, then reports the click and the pause to the
 * banner's listener on the banner's handler. Invalid urls, and urls that no activity can handle,
 * are logged at error level and produce no callbacks. On success, the banner's resume callbacks
 * are registered so that a later resume can be reported.
 */
package app.banner

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import app.adview.UrlClickListener
import utils.SdkLogger
import com.melnoto.sdk.banner.AbstractBanner

internal class UrlClickHandler(
    private val context: Context,
    private val banner: AbstractBanner,
) : UrlClickListener {
    override fun openUrl(url: String?) {
        try {
            // URLUtil.isValidUrl rejects a null url, so a null url ends here.
            if (!URLUtil.isValidUrl(url)) {
                if (SdkLogger.isLoggable(Log.ERROR)) {
                    SdkLogger.log(Log.ERROR, SdkLogger.formatMessage(banner.logSource, "Failed to open url: $url"))
                }
                return
            }

            // If this throws ActivityNotFoundException, the lifecycle registration and the
            // listener calls below are all skipped.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(
                banner.resumeCallbacks,
            )

            banner.handler.post {
                banner.listener.abstractBannerDidClick(banner.networkName)
                // The ad has been opened. Pause the ad while the ad is displayed.
                banner.listener.abstractBannerDidPauseForAd(banner.networkName)
            }
        } catch (e: ActivityNotFoundException) {
            if (SdkLogger.isLoggable(Log.ERROR)) {
                SdkLogger.log(Log.ERROR, SdkLogger.formatMessage(banner.logSource, "Failed to open url: $url"))
            }
        }
    }
}
