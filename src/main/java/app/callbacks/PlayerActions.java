/*
 * The player event dispatches: each hands its values, in order and unchanged, to the result
 * callback together with its own name. The listener in the last place is not used; the
 * invokers pass null.
 */
package app.callbacks;

import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import chunks.ChunkSource;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroupArray;
import core.Selectors.SelectorHolder;
import core.Selectors.SelectorSlot;
import java.io.IOException;
import java.util.List;
import media.MediaChunkInfo;
import media.MediaInfo;
import tracks.TrackSelection;

/**
 * Holds only static dispatches. Each dispatch's name is its method name without the "dispatch"
 * prefix, so dispatchIoFailure reports "IoFailure". Several share a signature, such as the four
 * that take one boolean, and the receiver can tell them apart only by that name.
 */
public final class PlayerActions {

    /**
     * Private, so the class is never instantiated.
     */
    private PlayerActions() {
    }

    /**
     * callback must not be null: every dispatch calls it directly, so a null callback throws
     * NullPointerException.
     */
    public static void dispatchBooleanAlt(ResultCallback callback, boolean flag, Object listener) {
        // The boolean reaches onResult autoboxed, so the values array holds one Boolean; true
        // arrives as Boolean.TRUE.
        callback.onResult("BooleanAlt", flag);
    }

    public static void dispatchBooleanFlag(ResultCallback callback, boolean flag, Object listener) {
        callback.onResult("BooleanFlag", flag);
    }

    public static void dispatchBooleanIntAlt(ResultCallback callback, boolean flag, int index, Object listener) {
        // Values arrive as Boolean then Integer; for example, (true, 3) gives values
        // [Boolean.TRUE, Integer 3].
        callback.onResult("BooleanIntAlt", flag, index);
    }

    public static void dispatchBooleanInt(ResultCallback callback, boolean flag, int index, Object listener) {
        callback.onResult("BooleanInt", flag, index);
    }

    public static void dispatchBoolean(ResultCallback callback, boolean flag, Object listener) {
        callback.onResult("Boolean", flag);
    }

    public static void dispatchBooleanOnly(ResultCallback callback, boolean flag, Object listener) {
        callback.onResult("BooleanOnly", flag);
    }

    public static void dispatchChunkInfoAlt(ResultCallback callback, MediaChunkInfo chunkInfo, Object listener) {
        callback.onResult("ChunkInfoAlt", chunkInfo);
    }

    public static void dispatchChunkInfo(ResultCallback callback, MediaChunkInfo chunkInfo, Object listener) {
        callback.onResult("ChunkInfo", chunkInfo);
    }

    public static void dispatchChunkInfoOnly(ResultCallback callback, MediaChunkInfo chunkInfo, Object listener) {
        callback.onResult("ChunkInfoOnly", chunkInfo);
    }

    /**
     * The chunk comes before the sink in the values array, and either may be null because nothing
     * here checks them.
     */
    public static void dispatchChunkPairAlt(ResultCallback callback, ChunkSource chunk, ChunkSink sink, Object listener) {
        callback.onResult("ChunkPairAlt", chunk, sink);
    }

    public static void dispatchChunkPair(ResultCallback callback, ChunkSource chunk, ChunkSink sink, Object listener) {
        callback.onResult("ChunkPair", chunk, sink);
    }

    public static void dispatchChunkPairSecond(ResultCallback callback, ChunkSource chunk, ChunkSink sink, Object listener) {
        callback.onResult("ChunkPairSecond", chunk, sink);
    }

    public static void dispatchChunkSink(ResultCallback callback, ChunkSink sink, Object listener) {
        callback.onResult("ChunkSink", sink);
    }

    public static void dispatchEmptyAlt(ResultCallback callback, Object listener) {
        // No values follow the name, so onResult gets a zero-length values array rather than null.
        callback.onResult("EmptyAlt");
    }

    public static void dispatchEmpty(ResultCallback callback, Object listener) {
        callback.onResult("Empty");
    }

    public static void dispatchEmptyThird(ResultCallback callback, Object listener) {
        callback.onResult("EmptyThird");
    }

    public static void dispatchException(ResultCallback callback, Exception exception, Object listener) {
        // A single Exception argument is not an array, so varargs wraps it: values has length one
        // even when exception is null.
        callback.onResult("Exception", exception);
    }

    public static void dispatchExceptionOnly(ResultCallback callback, Exception exception, Object listener) {
        callback.onResult("ExceptionOnly", exception);
    }

    public static void dispatchFloat(ResultCallback callback, float fraction, Object listener) {
        // The float is boxed as Float, not Double, so a receiver must cast it to Float.
        callback.onResult("Float", fraction);
    }

    public static void dispatchFormat(ResultCallback callback, Format format, MediaInfo mediaInfo, Object listener) {
        // The player library's Format is passed unchanged, with the media info after it.
        callback.onResult("Format", format, mediaInfo);
    }

    public static void dispatchIntArg(ResultCallback callback, int index, Object listener) {
        callback.onResult("IntArg", index);
    }

    public static void dispatchInt(ResultCallback callback, int index, Object listener) {
        callback.onResult("Int", index);
    }

    public static void dispatchIntLongLong(ResultCallback callback, int index, long startUs, long endUs, Object listener) {
        // Both longs arrive boxed as Long, so casting them to Integer on the receiving side fails
        // with ClassCastException.
        callback.onResult("IntLongLong", index, startUs, endUs);
    }

    public static void dispatchIntRange(ResultCallback callback, int index, long startUs, long endUs, Object listener) {
        callback.onResult("IntRange", index, startUs, endUs);
    }

    public static void dispatchIntTwoSelectors(ResultCallback callback, int index, SelectorSlot selectorA, SelectorSlot selectorB, Object listener) {
        callback.onResult("IntTwoSelectors", index, selectorA, selectorB);
    }

    public static void dispatchIoFailure(ResultCallback callback, ChunkSource chunk, ChunkSink sink, IOException ioException, boolean finished, Object listener) {
        // Four values arrive in the order chunk, sink, exception, finished, and the last one is a
        // Boolean.
        callback.onResult("IoFailure", chunk, sink, ioException, finished);
    }

    public static void dispatchList(ResultCallback callback, List list, Object listener) {
        // Even a null list is wrapped as one element, because List is not an Object array: values
        // is [null], of length one.
        callback.onResult("List", list);
    }

    public static void dispatchLongInt(ResultCallback callback, long positionUs, int index, Object listener) {
        callback.onResult("LongInt", positionUs, index);
    }

    public static void dispatchObjectLong(ResultCallback callback, Object value, long timeUs, Object listener) {
        // A second argument follows, so even an array passed as value stays one element and does
        // not spread into values.
        callback.onResult("ObjectLong", value, timeUs);
    }

    public static void dispatchPlain(ResultCallback callback, Object listener) {
        // Like the Empty dispatches, this sends the name alone, with zero values.
        callback.onResult("Plain");
    }

    public static void dispatchReady(ResultCallback callback, Object listener) {
        callback.onResult("Ready");
    }

    public static void dispatchSelector(ResultCallback callback, SelectorHolder selector, Object listener) {
        callback.onResult("Selector", selector);
    }

    public static void dispatchString(ResultCallback callback, String message, Object listener) {
        callback.onResult("String", message);
    }

    public static void dispatchTrackGroups(ResultCallback callback, TrackGroupArray trackGroups, TrackSelection selection, Object listener) {
        // The selection follows the track groups, and both are passed unchanged.
        callback.onResult("TrackGroups", trackGroups, selection);
    }
}
