/*
 * Carries a ChunkSource and ChunkSink with a ResultCallback; invoke sends them to
 * PlayerActions.dispatchChunkPairAlt instead of dispatchChunkPair.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import chunks.ChunkSource;
import listeners.ListenerRegistry;

public final class ChunkPairAltInvoker implements ListenerRegistry.Event {
    /**
     * The sink field is declared before the chunk field, but dispatch still receives chunk before
     * sink, as the constructor does.
     */
    public final ChunkSink sink;
    public final ChunkSource chunk;
    public final ResultCallback callback;

    public ChunkPairAltInvoker(ResultCallback resultCallback, ChunkSource chunkSource, ChunkSink chunkSink) {
        this.callback = resultCallback;
        this.chunk = chunkSource;
        this.sink = chunkSink;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null is passed instead of the listener.
        PlayerActions.dispatchChunkPairAlt(this.callback, this.chunk, this.sink, null);
    }
}
