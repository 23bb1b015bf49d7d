/*
 * Carries one int index with a ResultCallback and forwards both to PlayerActions.dispatchInt on
 * invoke.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class IntInvoker implements ListenerRegistry.Event {
    public final int index;
    public final ResultCallback callback;

    public IntInvoker(ResultCallback resultCallback, int index) {
        this.callback = resultCallback;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not forwarded; null fills the final argument.
        PlayerActions.dispatchInt(this.callback, this.index, null);
    }
}
