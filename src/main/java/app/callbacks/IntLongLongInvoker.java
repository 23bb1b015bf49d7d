/*
 * Carries an int index and a startUs and endUs pair with a ResultCallback; invoke forwards them to
 * PlayerActions.dispatchIntLongLong.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class IntLongLongInvoker implements ListenerRegistry.Event {
    /**
     * Fields are declared in a different order, but dispatch receives index, startUs, endUs,
     * matching the constructor.
     */
    public final long endUs;
    public final int index;
    public final long startUs;
    public final ResultCallback callback;

    /**
     * Nothing checks that startUs is at most endUs; any pair passes through unchanged.
     */
    public IntLongLongInvoker(ResultCallback resultCallback, int index, long startUs, long endUs) {
        this.callback = resultCallback;
        this.index = index;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null takes the listener's place as the last argument.
        PlayerActions.dispatchIntLongLong(this.callback, this.index, this.startUs, this.endUs, null);
    }
}
