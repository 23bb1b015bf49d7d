package utils

import android.util.Log

/**
 * The SDK's log, written through android.util.Log under one tag.
 */
internal object SdkLogger {
    private const val TAG = "MelnotoSDK"

    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level)

    fun log(level: Int, message: String) {
        Log.println(level, TAG, message)
    }

    fun formatMessage(source: LogTagProvider, message: String): String = "[${source.getLogTag()}] $message"
}
