/*
 * Same fields as IntInvoker, but invoke routes the callback and index to
 * PlayerActions.dispatchIntArg instead of dispatchInt.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class IntArgInvoker implements ListenerRegistry.Event {
    public final int index;
    public final ResultCallback callback;

    public IntArgInvoker(ResultCallback resultCallback, int index) {
        this.callback = resultCallback;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is replaced with null in the dispatch call.
        PlayerActions.dispatchIntArg(this.callback, this.index, null);
    }
}
