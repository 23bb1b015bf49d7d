/*
 * The library's log: messages go to android.util.Log under one tag, each prefixed with the name
 * of the object, or the String, that sent it.
 */
package com.taltator.addapptr.internal.module

import android.util.Log

internal object Logger {
    private const val TAG = "AdLibrary"

    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level)

    fun log(level: Int, message: String) {
        Log.println(level, TAG, message)
    }

    fun log(level: Int, message: String, throwable: Throwable) {
        Log.println(level, TAG, message + "\n" + Log.getStackTraceString(throwable))
    }

    fun formatMessage(source: Any, message: String): String {
        val name = source as? String ?: source.javaClass.simpleName
        return "[$name] $message"
    }
}
