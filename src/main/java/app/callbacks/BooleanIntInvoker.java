/*
 * Holds a boolean flag and an int index with a ResultCallback; invoke passes flag, then index, to
 * PlayerActions.dispatchBooleanInt.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class BooleanIntInvoker implements ListenerRegistry.Event {
    public final boolean flag;
    public final int index;
    public final ResultCallback callback;

    /**
     * Both values are fixed at construction, so every invoke sends the same pair.
     */
    public BooleanIntInvoker(ResultCallback resultCallback, boolean flag, int index) {
        this.callback = resultCallback;
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null replaces the listener as the final argument.
        PlayerActions.dispatchBooleanInt(this.callback, this.flag, this.index, null);
    }
}
