/*
 * Activity lifecycle observer that notifies a banner's listener, on the banner's handler, that the
 * app has resumed after an ad was opened. Only the resumed event does any work; every other
 * lifecycle event is ignored.
 */
package app.banner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.melnoto.sdk.banner.AbstractBanner

internal class BannerResumeCallbacks(
    private val context: Context,
    private val banner: AbstractBanner,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        (context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(this)
        banner.handler.post {
            banner.listener.abstractBannerDidResumeAfterAd(banner.networkName)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
