/*
 * Turns ad HTML into a full document and injects script tags into its head. wrapHtml lowercases
 * the main structural tags. It wraps markup that has no html tag in a standard document with a
 * fixed, non-scalable viewport and centered body, and adds an empty head when none exists. The
 * inject helpers then place a tag right after the opening head tag or just before the closing one.
 * If the head cannot be found, they fall back to the start or end of the whole document.
 */
package app.webview

internal object HtmlUtils {
    @JvmStatic
    fun wrapHtml(source: String): String {
        // ensure all tags are lowercase
        var html = source
        val tags: Array<String> = arrayOf("<html", "<head", "</head>", "<body", "</body>", "</html>")
        for (tag in tags) {
            // Replacing each tag with itself while ignoring case rewrites any casing, so that, for
            // example, <HEAD becomes <head. The plain, case-sensitive contains checks below depend
            // on this.
            html = html.replace(tag, tag, ignoreCase = true)
        }

        // If <html> is missing, then the html needs to be wrapped in the basic html tags.
        // This will also catch the raw text case.
        html = if (!html.contains("<html")) "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\"/></head><body style=\"text-align:center;margin:0\">$html</body></html>" else html

        // If <head> is missing, then add an empty <head> tag before the <body> tag
        return if (!html.contains("</head>")) html.replace("<body", "<head></head><body") else html
    }

    /** Injects a script tag into the head of the HTML.
     * @param source The HTML to inject the script tag into.
     * @param scriptContent The JavaScript to inject.
     * @param first Whether to inject the script tag at the beginning (true) or end (false) of the head tag.
     * @return The HTML with the JavaScript injected into the head.
     */
    @JvmStatic
    fun injectScript(
        source: String,
        scriptContent: String,
        first: Boolean,
    ): String {
        return injectIntoHead(source, "<script>$scriptContent</script>", first)
    }

    /** Injects a script tag into the head of the HTML.
     * @param source The HTML to inject the script tag into.
     * @param scriptUrl The url of the JavaScript to inject.
     * @param first Whether to inject the script tag at the beginning (true) or end (false) of the head tag.
     * @return The HTML with the JavaScript injected into the head.
     */
    @JvmStatic
    fun injectScriptUrl(
        source: String,
        scriptUrl: String,
        first: Boolean,
    ): String {
        return injectIntoHead(source, "<script src=\"$scriptUrl\"></script>", first)
    }

    /** Injects a tag into the head of the HTML.
     * @param html The HTML to inject the tag into.
     * @param tag The tag to inject.
     * @param first Whether to inject the tag at the beginning (true) or end (false) of the head tag.
     * @return The HTML with the tag injected into the head.
     */
    private fun injectIntoHead(
        html: String,
        tag: String,
        first: Boolean,
    ): String {
        val new =
            if (first) {
                // The group captures the whole opening head tag with its attributes, so <head
                // id="a"> becomes <head id="a"> followed directly by the tag; <header> is no head,
                // and the tag's text is escaped so that $ and \ in it stay as they are.
                html.replace(
                    "(<head\\b[^>]*>)".toRegex(),
                    "$1${Regex.escapeReplacement(tag)}",
                )
            } else {
                html.replace("</head>", "$tag</head>")
            }
        // If the tag could not be added, then just add it at the beginning or end of the document
        return if (!new.contains(tag)) {
            // When there is no head, neither replacement changes the text, so the tag goes before
            // or after the whole document instead.
            if (first) {
                tag + new
            } else {
                new + tag
            }
        } else {
            new
        }
    }
}
