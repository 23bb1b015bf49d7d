package utils

import android.content.Context
import android.content.pm.PackageManager
import queue.PendingQueue

/**
 * Reads the SDK's settings from the app's manifest meta-data, then marks the SDK ready and runs
 * the work that waited for it.
 */
internal object SdkInitializer {
    /**
     * Meta-data name of the bid endpoint URL.
     */
    const val BID_ENDPOINT = "com.melnoto.sdk.BID_ENDPOINT"

    @Volatile
    var bidEndpoint: String? = null
        private set

    @Throws(PackageManager.NameNotFoundException::class)
    fun init(context: Context) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        bidEndpoint = info.metaData?.getString(BID_ENDPOINT)
        val pending = synchronized(PendingQueue) {
            PendingQueue.isReady = true
            PendingQueue.pendingCallbacks.toList().also { PendingQueue.pendingCallbacks.clear() }
        }
        pending.forEach { it() }
    }
}
