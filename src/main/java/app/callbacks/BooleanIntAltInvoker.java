/*
 * Holds a boolean flag and an int index with a ResultCallback; same fields as BooleanIntInvoker,
 * but invoke targets PlayerActions.dispatchBooleanIntAlt.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanIntAltInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final boolean flag;
    public final int index;

    /**
     * Flag and index are fixed at construction and sent in that order on each invoke.
     */
    public BooleanIntAltInvoker(ResultCallback resultCallback, boolean flag, int index) {
        this.callback = resultCallback;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null replaces the listener as the last argument.
        PlayerActions.dispatchBooleanIntAlt(this.callback, this.flag, this.index, null);
    }
}
