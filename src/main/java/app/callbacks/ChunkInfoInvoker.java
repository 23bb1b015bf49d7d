/*
 * Wraps one MediaChunkInfo with its ResultCallback as a registry event; invoke forwards both to
 * PlayerActions.dispatchChunkInfo.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;
import media.MediaChunkInfo;

public final class ChunkInfoInvoker implements ListenerRegistry.Event {
    public final MediaChunkInfo chunkInfo;
    public final ResultCallback callback;

    /**
     * No null check: a null chunk info is stored and forwarded unchanged.
     */
    public ChunkInfoInvoker(ResultCallback resultCallback, MediaChunkInfo mediaChunkInfo) {
        this.callback = resultCallback;
        this.chunkInfo = mediaChunkInfo;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener argument goes only to the listener check; dispatch receives null in its
        // place.
        PlayerActions.dispatchChunkInfo(this.callback, this.chunkInfo, null);
    }
}
