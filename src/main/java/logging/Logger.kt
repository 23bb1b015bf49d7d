/*
 * The ad view's log. Every message is written through android.util.Log at its level's priority;
 * the remote-logging service that REMOTE targets also feed is an ad service and is not part of
 * this library.
 */
package logging

import android.util.Log
import manager.AdViewManager

enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    NOTICE(Log.INFO),
    WARNING(Log.WARN),
}

enum class LogTarget {
    REMOTE_LOGGING,
    CONSOLE_REMOTE_LOGGING,
}

internal object Logger {
    fun log(
        target: LogTarget,
        tag: String,
        message: String,
        level: LogLevel,
        method: String,
        manager: AdViewManager? = null,
    ) {
        Log.println(level.priority, tag, "$method: $message")
    }
}
