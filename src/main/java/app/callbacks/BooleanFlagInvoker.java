/*
 * Captures a boolean flag and a ResultCallback; invoke forwards them to
 * PlayerActions.dispatchBooleanFlag, which is what sets it apart from the other boolean-only
 * events.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanFlagInvoker implements ListenerRegistry.Event {
    public final boolean flag;
    public final ResultCallback callback;

    public BooleanFlagInvoker(ResultCallback resultCallback, boolean flag) {
        this.callback = resultCallback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The last argument is always null, not the listener.
        PlayerActions.dispatchBooleanFlag(this.callback, this.flag, null);
    }
}
