/*
 * Same fields as ChunkInfoInvoker, but invoke routes the callback and MediaChunkInfo to
 * PlayerActions.dispatchChunkInfoAlt, so the class chosen decides which dispatch method runs.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;
import media.MediaChunkInfo;

public final class ChunkInfoAltInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final MediaChunkInfo chunkInfo;

    public ChunkInfoAltInvoker(ResultCallback resultCallback, MediaChunkInfo mediaChunkInfo) {
        this.callback = resultCallback;
        this.chunkInfo = mediaChunkInfo;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null, not the listener, is the last dispatch argument.
        PlayerActions.dispatchChunkInfoAlt(this.callback, this.chunkInfo, null);
    }
}
