/*
 * Captures a boolean flag and a ResultCallback; invoke sends them to
 * PlayerActions.dispatchBooleanOnly, the only difference from the other boolean events.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanOnlyInvoker implements ListenerRegistry.Event {
    public final boolean flag;
    public final ResultCallback callback;

    public BooleanOnlyInvoker(ResultCallback resultCallback, boolean flag) {
        this.callback = resultCallback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null, not the listener, is the final argument.
        PlayerActions.dispatchBooleanOnly(this.callback, this.flag, null);
    }
}
