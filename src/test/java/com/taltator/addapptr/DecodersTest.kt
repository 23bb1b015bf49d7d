/*
 * Covers small decoders and view helpers: reading the last-updated date from a consent string,
 * parsing a native message from JSON, storing a saved-state owner on a view, and the gender enum's
 * entries and codes. consentString builds a core segment bit by bit so the expected date is known
 * exactly.
 */
package com.taltator.addapptr

import android.util.Base64
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import app.viewstate.setSavedStateOwner
import com.ironsource.MessageToNative
import com.taltator.addapptr.internal.tcfdecoder.decoder.TCStringDecoder
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DecodersTest {

    /** A consent string's core segment: version 2, then the created and last-updated fields. */
    private fun consentString(lastUpdatedDeciseconds: Long): String {
        val bits = StringBuilder()
        // Fields are fixed-width binary: 6 bits for the version, then two 36-bit fields counting
        // deciseconds, created set to 1 and last-updated to the argument.
        bits.append(2L.toString(2).padStart(6, '0'))
        bits.append(1L.toString(2).padStart(36, '0'))
        bits.append(lastUpdatedDeciseconds.toString(2).padStart(36, '0'))
        // 6 + 36 + 36 = 78 bits, zero-padded to 80, that is ten whole bytes.
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = bits.chunked(8).map { it.toInt(2).toByte() }.toByteArray()
        // URL-safe Base64 without padding or line breaks, then a dot and a second segment, which
        // the decoder must skip to read the core segment.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".segment"
    }

    @Test
    fun consentStringGivesItsLastUpdatedDate() {
        val deciseconds = 17_000_000_123L
        // Deciseconds times 100 are milliseconds, the unit Date takes.
        assertEquals(Date(deciseconds * 100), TCStringDecoder.getLastUpdated(consentString(deciseconds)))
        // A string that is not Base64 and one too short to hold the fields both give null rather
        // than throwing.
        assertNull(TCStringDecoder.getLastUpdated("***"))
        assertNull(TCStringDecoder.getLastUpdated("AAAA"))
    }

    @Test
    fun messageToNativeParsesItsFields() {
        val message = MessageToNative.fromJson("""{"adId":"a1","command":"load","params":{"k":1}}""")
        assertEquals("a1", message.adId)
        assertEquals("load", message.command)
        assertEquals(1, message.params!!.getInt("k"))
        // A params value that is not an object yields null params, while a missing adId throws
        // JSONException.
        assertNull(MessageToNative.fromJson("""{"adId":"a1","command":"load","params":3}""").params)
        try {
            MessageToNative.fromJson("""{"command":"load"}""")
            throw AssertionError("a message without adId was accepted")
        } catch (expected: JSONException) {
        }
    }

    @Test
    fun savedStateOwnerReadsBackFromTheView() {
        val owner = object : SavedStateRegistryOwner {
            // Throwing getters make the test fail if setSavedStateOwner reads the owner instead of
            // only storing it.
            override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
            override val savedStateRegistry: SavedStateRegistry get() = throw UnsupportedOperationException()
        }
        val view = View(RuntimeEnvironment.getApplication())
        view.setSavedStateOwner(owner)
        // The owner is stored under the saved-state library's view-tree tag, the key its own
        // lookups use.
        assertSame(owner, view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner))
    }

    @Test
    fun genderEntriesAndCodes() {
        assertEquals(listOf(AATKitGender.MALE, AATKitGender.FEMALE, AATKitGender.OTHER), AATKitGender.getEntries())
        // Each entry's value is its one-letter code, in the same order as the entries.
        assertEquals(listOf("M", "F", "O"), AATKitGender.getEntries().map { (it as AATKitGender).value })
    }
}
