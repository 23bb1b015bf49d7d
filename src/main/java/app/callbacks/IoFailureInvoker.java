/*
 * Bundles a ChunkSource, a ChunkSink, an IOException and a finished flag with a ResultCallback;
 * invoke forwards all of them to PlayerActions.dispatchIoFailure.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import chunks.ChunkSink;
import chunks.ChunkSource;
import java.io.IOException;
import listeners.ListenerRegistry;

public final class IoFailureInvoker implements ListenerRegistry.Event {
    public final IOException ioException;
    public final ResultCallback callback;
    public final ChunkSource chunk;
    public final ChunkSink sink;
    public final boolean finished;

    /**
     * The IOException is stored, not thrown; invoke only reports it through the dispatch, and
     * nothing here checks any argument for null.
     */
    public IoFailureInvoker(ResultCallback resultCallback, ChunkSource chunkSource, ChunkSink chunkSink, IOException ioException, boolean finished) {
        this.callback = resultCallback;
        this.chunk = chunkSource;
        this.sink = chunkSink;
        this.ioException = ioException;
        this.finished = finished;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Argument order is callback, chunk, sink, exception, finished, then null instead of the
        // listener.
        PlayerActions.dispatchIoFailure(this.callback, this.chunk, this.sink, this.ioException, this.finished, null);
    }
}
