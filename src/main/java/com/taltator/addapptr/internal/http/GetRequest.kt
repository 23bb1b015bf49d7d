/*
 * A fire-and-forget HTTP GET: constructing it sends the request in the background, with the query
 * parameters (those with a null value left out) appended to the url and the headers set. The
 * answer is not read; a failure is logged.
 */
package com.taltator.addapptr.internal.http

import android.util.Log
import app.webview.UrlUtils
import com.taltator.addapptr.internal.module.Logger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

internal class GetRequest(
    url: String,
    parameters: Map<String, String?>?,
    headers: Map<String, String>?,
) {
    init {
        val query = parameters?.let { UrlUtils.buildQuery(it) }.orEmpty()
        val fullUrl = if (query.isEmpty()) url else url + (if ('?' in url) "&" else "?") + query
        thread(name = "GetRequest") {
            try {
                val connection = URL(fullUrl).openConnection() as HttpURLConnection
                headers?.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                connection.responseCode
                connection.disconnect()
            } catch (e: IOException) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(Log.WARN, Logger.formatMessage(this, "GET $fullUrl failed"), e)
                }
            }
        }
    }
}
