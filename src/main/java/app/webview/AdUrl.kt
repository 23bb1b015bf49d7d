/*
 * Holds an ad's production url and optional base url, matches a url against either of them, and
 * builds a timestamped cache-busting variant of the base.
 */
package app.webview

internal class AdUrl(private val prodUrl: String, private val baseUrl: String?, private val cacheBust: Boolean) {
    fun matches(url: String): Boolean {
        return (prodUrl == url || (baseUrl != null && url.startsWith(baseUrl)))
    }

    fun getCacheBustedUrl(): String {
        return if (cacheBust && baseUrl != null) {
            "$baseUrl?${System.currentTimeMillis()}"
        } else {
            prodUrl
        }
    }
}
