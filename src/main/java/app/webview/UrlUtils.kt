/*
 * String helpers for building ad urls. They derive a url's directory, assemble encoded query
 * strings, substitute bracketed macros, and percent-encode values using %20 for spaces.
 */
package app.webview

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

internal object UrlUtils {
    @JvmStatic
    fun getBaseUrl(urlString: String?): String? {
        try {
            val url = URL(urlString)
            val path = url.path
            return url.protocol + "://" + url.authority + path.substring(0, path.lastIndexOf("/") + 1)
        } catch (e: MalformedURLException) {
            return null
        }
    }

    @JvmStatic
    fun buildQuery(parameters: Map<String, String?>): String {
        val query = StringBuilder()
        for (key in parameters.keys) {
            val value = parameters[key]
            // Entries with null values are skipped entirely. Keys are not encoded, and their order
            // follows the map's iteration order.
            if (value != null) {
                if (query.isNotEmpty()) {
                    query.append("&")
                }
                query.append("$key=" + urlEncode(value))
            }
        }
        return query.toString()
    }

    @JvmStatic
    fun replaceMacros(url: String, macros: Map<String, String?>): String {
        var url = url
        if (macros.isEmpty()) {
            return url
        }
        for (key in macros.keys) {
            // Every [key] occurrence is replaced with its value. Values must be non-null, since !!
            // throws NullPointerException otherwise.
            url = url.replace("[$key]", macros[key]!!)
        }
        return url
    }

    /**
     * Encodes the provided string to be used in the query parameters of the URL.
     *
     * @param parameter  String to encode
     * @return Encoded String
     */
    @JvmStatic
    fun urlEncode(parameter: String): String {
        try {
            // A literal plus sign in the input is already encoded as %2B, so the replacement below
            // affects only spaces. For example, "a b+c" becomes a%20b%2Bc.
            val encoded = URLEncoder.encode(parameter, "UTF-8")

            // URLEncoder by default uses '+' as the space character, but URLs require the use of '%20'
            return encoded.replace("+", "%20")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return parameter
        }
    }
}
