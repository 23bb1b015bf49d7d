/*
 * Carries an int index and a startUs and endUs pair with a ResultCallback; same fields as
 * IntLongLongInvoker, but invoke targets PlayerActions.dispatchIntRange.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class IntRangeInvoker implements ListenerRegistry.Event {
    public final int index;
    public final long startUs;
    public final long endUs;
    public final ResultCallback callback;

    /**
     * No check that startUs is at most endUs; values pass through unchanged.
     */
    public IntRangeInvoker(ResultCallback resultCallback, int index, long startUs, long endUs) {
        this.callback = resultCallback;
        this.index = index;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The listener is not forwarded; null goes last.
        PlayerActions.dispatchIntRange(this.callback, this.index, this.startUs, this.endUs, null);
    }
}
