/*
 * Captures a ResultCallback and a boolean flag; invoke forwards both to
 * PlayerActions.dispatchBooleanAlt rather than any other boolean dispatch method.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanAltInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final boolean flag;

    public BooleanAltInvoker(ResultCallback resultCallback, boolean flag) {
        this.callback = resultCallback;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null takes the listener's place as the last argument.
        PlayerActions.dispatchBooleanAlt(this.callback, this.flag, null);
    }
}
