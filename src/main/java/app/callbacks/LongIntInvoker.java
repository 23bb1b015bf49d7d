/*
 * Holds a long positionUs and an int index with a ResultCallback; invoke passes them to
 * PlayerActions.dispatchLongInt, position before index.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class LongIntInvoker implements ListenerRegistry.Event {
    public final long positionUs;
    public final int index;
    public final ResultCallback callback;

    /**
     * No range check: a negative index or position is stored and forwarded as is.
     */
    public LongIntInvoker(ResultCallback resultCallback, long positionUs, int index) {
        this.callback = resultCallback;
        this.positionUs = positionUs;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is dropped; null fills the last argument.
        PlayerActions.dispatchLongInt(this.callback, this.positionUs, this.index, null);
    }
}
