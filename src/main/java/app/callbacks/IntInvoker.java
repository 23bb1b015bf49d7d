/*
 * Carries one int index with a ResultCallback and forwards both to PlayerActions.dispatchInt on
 * invoke.
 */
package app.callbacks;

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
    public final void invoke(Object obj) {
        android.support.v4.media.a_2.a(obj);
        // The listener is not forwarded; null fills the final argument.
        PlayerActions.dispatchInt(this.callback, this.index, null);
    }
}
