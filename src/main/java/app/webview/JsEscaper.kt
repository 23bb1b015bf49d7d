/*
 * Escapes single quotes for embedding text in single-quoted JavaScript strings, leaving quotes
 * already preceded by a backslash untouched.
 */
package app.webview

import kotlin.text.Regex

internal object JsEscaper {
    @JvmStatic
    fun escapeQuotes(stringToEscape: String): String {
        // This regular expression looks for a ['] that is not preceded by a backslash
        val regex = Regex("(?<!\\\\)'")
        // If a ['] is detected, then replace the ['] with [\']
        return regex.replace(stringToEscape, "\\\\'")
    }
}
