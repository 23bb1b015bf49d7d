/*
 * Holds only a ChunkSink with its ResultCallback; invoke forwards both to
 * PlayerActions.dispatchChunkSink.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import listeners.ListenerRegistry;

public final class ChunkSinkInvoker implements ListenerRegistry.Event {
    public final ChunkSink sink;
    public final ResultCallback callback;

    /**
     * The sink is stored without a null check or copy.
     */
    public ChunkSinkInvoker(ResultCallback resultCallback, ChunkSink chunkSink) {
        this.callback = resultCallback;
        this.sink = chunkSink;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The last argument is always null, not the listener.
        PlayerActions.dispatchChunkSink(this.callback, this.sink, null);
    }
}
