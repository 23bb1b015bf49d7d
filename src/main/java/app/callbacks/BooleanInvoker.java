/*
 * Captures a ResultCallback and a boolean flag when built; invoke hands both to
 * PlayerActions.dispatchBoolean as a ListenerRegistry event.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanInvoker implements ListenerRegistry.Event {
    public final boolean flag;
    public final ResultCallback callback;

    public BooleanInvoker(ResultCallback resultCallback, boolean flag) {
        this.callback = resultCallback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener object is not forwarded; dispatch always gets null as its last argument.
        PlayerActions.dispatchBoolean(this.callback, this.flag, null);
    }
}
