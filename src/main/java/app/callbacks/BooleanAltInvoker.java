/*
 * Captures a ResultCallback and a boolean flag; invoke forwards both to
 * PlayerActions.dispatchBooleanAlt rather than any other boolean dispatch method.
 */
package app.callbacks;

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
    public final void invoke(Object obj) {
        android.support.v4.media.a_2.a(obj);
        // Null takes the listener's place as the last argument.
        PlayerActions.dispatchBooleanAlt(this.callback, this.flag, null);
    }
}
