/*
 * A third ChunkSource and ChunkSink event; it differs from ChunkPairInvoker and
 * ChunkPairAltInvoker only by routing to PlayerActions.dispatchChunkPairSecond.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import chunks.ChunkSource;
import listeners.ListenerRegistry;

public final class ChunkPairSecondInvoker implements ListenerRegistry.Event {
    public final ChunkSink sink;
    public final ResultCallback callback;
    public final ChunkSource chunk;

    /**
     * Constructor order is source then sink, and invoke passes them in that same order.
     */
    public ChunkPairSecondInvoker(ResultCallback resultCallback, ChunkSource chunkSource, ChunkSink chunkSink) {
        this.callback = resultCallback;
        this.chunk = chunkSource;
        this.sink = chunkSink;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null fills the final argument in place of the listener.
        PlayerActions.dispatchChunkPairSecond(this.callback, this.chunk, this.sink, null);
    }
}
