/*
 * Exercises the web view helpers: HtmlUtils completing ad markup and placing scripts, JsEscaper's
 * quote escaping, UrlUtils' URL parts and encoding, AdUrl's matching and cache busting, and
 * InsetsPadder's padding from window insets. Every test asserts exact output strings or padding
 * values, so the expected results here pin down each helper's behaviour case by case.
 */
package app.webview

import android.content.res.Configuration
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebViewHelpersTest {

    @Test
    fun wrapHtmlCompletesTheDocument() {
        // Markup with no html tag is wrapped whole: a doctype, a head with a viewport meta tag,
        // then a centred body without margin around the markup.
        val wrapped = HtmlUtils.wrapHtml("<b>ad</b>")
        assertTrue(wrapped.startsWith("<!DOCTYPE html><html><head><meta name=\"viewport\""))
        assertTrue(wrapped.endsWith("<body style=\"text-align:center;margin:0\"><b>ad</b></body></html>"))
        // upper-case tags are lowered, and a missing head is added before the body
        assertEquals("<html><head></head><body>x</body></html>", HtmlUtils.wrapHtml("<HTML><BODY>x</BODY></HTML>"))
    }

    @Test
    fun scriptsGoIntoTheHeadOrAroundTheDocument() {
        val html = "<html><head id=\"h\"><title>t</title></head><body></body></html>"
        // With a head present, true puts the script just after the head's opening tag and false
        // just before its closing tag; the head's attributes are kept.
        assertEquals("<html><head id=\"h\"><script>a()</script><title>t</title></head><body></body></html>",
            HtmlUtils.injectScript(html, "a()", true))
        assertEquals("<html><head id=\"h\"><title>t</title><script src=\"s.js\"></script></head><body></body></html>",
            HtmlUtils.injectScriptUrl(html, "s.js", false))
        // Without any head, the same flag chooses whether the script goes before or after all of
        // the markup.
        assertEquals("<script>a()</script><p/>", HtmlUtils.injectScript("<p/>", "a()", true))
        assertEquals("<p/><script>a()</script>", HtmlUtils.injectScript("<p/>", "a()", false))
        // the script text is taken as it is, and a header element is no head
        assertEquals("<head><script>$('a\\b')</script></head><body><header>h</header></body>",
            HtmlUtils.injectScript("<head></head><body><header>h</header></body>", "$('a\\b')", true))
    }

    @Test
    fun quotesAreEscapedOnce() {
        // In "it's \'done'" the quote that already has a backslash keeps just one, while the two
        // bare quotes each gain one.
        assertEquals("it\\'s \\'done\\'", JsEscaper.escapeQuotes("it's \\'done'"))
    }

    @Test
    fun urlHelpers() {
        // The base is everything up to and including the path's last slash, dropping the file name
        // and query; text that does not parse as a URL gives null.
        assertEquals("https://ads.test/a/b/", UrlUtils.getBaseUrl("https://ads.test/a/b/c.html?x=1"))
        assertNull(UrlUtils.getBaseUrl("not a url"))
        // A null value leaves its key out, a space becomes %20 and a plus %2B; the linked map
        // keeps a before c.
        assertEquals("a=1%202&c=%2B", UrlUtils.buildQuery(linkedMapOf("a" to "1 2", "b" to null, "c" to "+")))
        // A known macro is replaced at every occurrence, here both [W]; a macro missing from the
        // map, like [H], stays as written.
        assertEquals("https://t/?w=320&w2=320&h=[H]",
            UrlUtils.replaceMacros("https://t/?w=[W]&w2=[W]&h=[H]", mapOf("W" to "320")))
        assertEquals("a%20b%2Bc%26", UrlUtils.urlEncode("a b+c&"))
    }

    @Test
    fun adUrlMatchesAndBustsTheCache() {
        val url = AdUrl("https://p/ad.html", "https://b/", true)
        assertTrue(url.matches("https://p/ad.html"))
        assertTrue(url.matches("https://b/x"))
        assertFalse(url.matches("https://c/"))
        // A busted URL is the base, a question mark and digits; with busting off or no base the
        // plain ad URL comes back.
        assertTrue(url.getCacheBustedUrl().matches(Regex("https://b/\\?\\d+")))
        assertEquals("https://p/ad.html", AdUrl("https://p/ad.html", "https://b/", false).getCacheBustedUrl())
        assertEquals("https://p/ad.html", AdUrl("https://p/ad.html", null, true).getCacheBustedUrl())
    }

    @Test
    fun insetsPadTheSidesOfThePosition() {
        val view = View(RuntimeEnvironment.getApplication())
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(0, 80, 0, 0))
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 60, 20, 48))
            .build()
        // Starting from 1, 2, 3, 4 shows which sides each position overwrites.
        view.setPadding(1, 2, 3, 4)
        // TOP changes only the top, taking 80, the larger of the cutout's 80 and the bars' 60, and
        // leaves left, right and bottom as they were.
        InsetsPadder.applyPadding(view, insets, InsetsPadder.Position.TOP)
        assertEquals(listOf(1, 80, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        // BOTTOM rewrites the sides too: left and right become 0 rather than the bars' 10 and 20,
        // the bottom takes the bars' 48 and the top reads 80.
        InsetsPadder.applyPadding(view, insets, InsetsPadder.Position.BOTTOM)
        assertEquals(listOf(0, 80, 0, 48), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))

        // In landscape, FULLSCREEN adds the cutout and bar tops, 80 + 60 = 140, and uses the bars'
        // side insets 10 and 20.
        view.context.resources.configuration.orientation = Configuration.ORIENTATION_LANDSCAPE
        InsetsPadder.applyPadding(view, insets, InsetsPadder.Position.FULLSCREEN)
        assertEquals(listOf(10, 140, 20, 48), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))

        var apply = false
        // The lambda gates each inset dispatch; while it returns false a dispatch leaves all four
        // paddings at 0.
        InsetsPadder.applyInsetsWhen(view, InsetsPadder.Position.TOP) { apply }
        view.dispatchApplyWindowInsets(insets.toWindowInsets())
        assertEquals(listOf(0, 0, 0, 0), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        apply = true
        // Once the gate is true, the same insets give a top of 140 even for TOP, unlike the direct
        // applyPadding call that gave 80.
        view.dispatchApplyWindowInsets(insets.toWindowInsets())
        assertEquals(140, view.paddingTop)
    }
}
