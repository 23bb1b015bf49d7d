/*
 * Checks the player-event invokers: each one, invoked on a PlayerCallbacks listener, hands the
 * shared ResultCallback its dispatch name followed by the values it was built with, in the same
 * order. An invoker must also refuse a target that is not a PlayerCallbacks, before anything is
 * delivered. The callback turns every delivery into one flat list in delivered, so each case
 * expects exactly one entry.
 */
package app.callbacks

import callbacks.PlayerCallbacks
import callbacks.PlayerCallbacks.ResultCallback
import chunks.ChunkSink
import chunks.ChunkSource
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import core.Selectors.SelectorHolder
import core.Selectors.SelectorSlot
import listeners.ListenerRegistry
import media.MediaChunkInfo
import media.MediaInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracks.TrackSelection
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {
    /**
     * One element per delivery: the dispatch name first, then the values in order.
     */
    private val delivered = mutableListOf<List<Any?>>()
    /**
     * The spread flattens the values array, so a delivery of "IntArg" with 7 is recorded as the
     * list "IntArg", 7.
     */
    private val callback = ResultCallback { dispatch, values -> delivered += listOf(dispatch, *values) }
    /**
     * Overrides nothing; the invokers only need an object of the listener type to accept it.
     */
    private val listener = object : PlayerCallbacks {}

    @Test
    fun eachInvokerDeliversItsDispatchAndValues() {
        val chunk = ChunkSource()
        val sink = ChunkSink()
        val chunkInfo = MediaChunkInfo()
        val failure = IOException("read failed")
        val format = Format.Builder().setId("video").build()
        val mediaInfo = MediaInfo()
        val groups = TrackGroupArray(TrackGroup(format))
        val selection = TrackSelection()
        val first = SelectorSlot()
        val second = SelectorSlot()
        val holder = SelectorHolder()
        val list = listOf("a", "b")
        val value = Any()
        // Each expected list is the invoker's name without the "Invoker" suffix, then its
        // constructor values after the callback, e.g. BooleanIntAltInvoker(callback, false, 3)
        // must deliver "BooleanIntAlt", false, 3.
        val cases: List<Pair<ListenerRegistry.Event, List<Any?>>> = listOf(
            EmptyInvoker(callback) to listOf("Empty"),
            ReadyInvoker(callback) to listOf("Ready"),
            BooleanInvoker(callback, true) to listOf("Boolean", true),
            BooleanAltInvoker(callback, true) to listOf("BooleanAlt", true),
            IntArgInvoker(callback, 7) to listOf("IntArg", 7),
            BooleanIntAltInvoker(callback, false, 3) to listOf("BooleanIntAlt", false, 3),
            IntRangeInvoker(callback, 1, 10L, 20L) to listOf("IntRange", 1, 10L, 20L),
            LongIntInvoker(callback, 5L, 2) to listOf("LongInt", 5L, 2),
            ChunkPairSecondInvoker(callback, chunk, sink) to listOf("ChunkPairSecond", chunk, sink),
            ChunkInfoOnlyInvoker(callback, chunkInfo) to listOf("ChunkInfoOnly", chunkInfo),
            IoFailureInvoker(callback, chunk, sink, failure, true) to listOf("IoFailure", chunk, sink, failure, true),
            FormatInvoker(callback, format, mediaInfo) to listOf("Format", format, mediaInfo),
            TrackGroupsInvoker(callback, groups, selection) to listOf("TrackGroups", groups, selection),
            IntTwoSelectorsInvoker(callback, 4, first, second) to listOf("IntTwoSelectors", 4, first, second),
            SelectorInvoker(callback, holder) to listOf("Selector", holder),
            ListInvoker(callback, list) to listOf("List", list),
            ObjectLongInvoker(callback, value, 9L) to listOf("ObjectLong", value, 9L),
            FloatInvoker(callback, 0.5f) to listOf("Float", 0.5f),
        )
        // Clearing before each invoke and wrapping the expectation in a one-element list makes a
        // case fail if the invoker delivers nothing or delivers twice.
        for ((event, expected) in cases) {
            delivered.clear()
            event.invoke(listener)
            assertEquals(listOf(expected), delivered)
        }
    }

    @Test
    fun anEventRejectsWhatIsNoPlayerListener() {
        // A plain object and null must both raise IllegalArgumentException; the AssertionError
        // thrown after an accepted call is not caught by that handler, so it fails the test.
        for (notAListener in listOf(Any(), null)) {
            try {
                BooleanInvoker(callback, true).invoke(notAListener)
                throw AssertionError("accepted $notAListener")
            } catch (expected: IllegalArgumentException) {
            }
        }
        // Refusal has to come before the callback runs, so no delivery may be recorded.
        assertTrue(delivered.isEmpty())
    }
}
