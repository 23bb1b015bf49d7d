/*
 * Holds a float fraction and a ResultCallback; invoke forwards both to
 * PlayerActions.dispatchFloat.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class FloatInvoker implements ListenerRegistry.Event {
    public final float fraction;
    public final ResultCallback callback;

    /**
     * No range check: values outside 0 to 1, or NaN, are stored and forwarded unchanged.
     */
    public FloatInvoker(ResultCallback resultCallback, float fraction) {
        this.callback = resultCallback;
        this.fraction = fraction;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null is the last argument instead of the listener.
        PlayerActions.dispatchFloat(this.callback, this.fraction, null);
    }
}
