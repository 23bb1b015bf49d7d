/*
 * Carries a ChunkSource, a ChunkSink and a ResultCallback; invoke forwards callback, source, then
 * sink to PlayerActions.dispatchChunkPair.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import chunks.ChunkSource;
import listeners.ListenerRegistry;

public final class ChunkPairInvoker implements ListenerRegistry.Event {
    public final ChunkSource chunk;
    public final ChunkSink sink;
    public final ResultCallback callback;

    /**
     * Both references are stored as given, and neither is checked for null.
     */
    public ChunkPairInvoker(ResultCallback resultCallback, ChunkSource chunkSource, ChunkSink chunkSink) {
        this.callback = resultCallback;
        this.chunk = chunkSource;
        this.sink = chunkSink;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not forwarded; the last argument is always null.
        PlayerActions.dispatchChunkPair(this.callback, this.chunk, this.sink, null);
    }
}
