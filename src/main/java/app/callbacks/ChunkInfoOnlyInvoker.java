/*
 * Same fields as ChunkInfoInvoker and ChunkInfoAltInvoker; only the target differs, as invoke
 * routes to PlayerActions.dispatchChunkInfoOnly.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;
import media.MediaChunkInfo;

public final class ChunkInfoOnlyInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final MediaChunkInfo chunkInfo;

    /**
     * The chunk info is stored without a null check and forwarded as given.
     */
    public ChunkInfoOnlyInvoker(ResultCallback resultCallback, MediaChunkInfo mediaChunkInfo) {
        this.callback = resultCallback;
        this.chunkInfo = mediaChunkInfo;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null, not the listener, is the last argument.
        PlayerActions.dispatchChunkInfoOnly(this.callback, this.chunkInfo, null);
    }
}
