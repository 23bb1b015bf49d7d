/*
 * Pairs an arbitrary Object and a long timeUs with a ResultCallback; invoke passes callback, value
 * and timeUs, in that order, to PlayerActions.dispatchObjectLong.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import listeners.ListenerRegistry;

public final class ObjectLongInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final Object value;
    public final long timeUs;

    /**
     * No type is enforced on the value; any object, or null, is accepted and forwarded.
     */
    public ObjectLongInvoker(ResultCallback resultCallback, Object value, long timeUs) {
        this.callback = resultCallback;
        this.value = value;
        this.timeUs = timeUs;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // The final argument is always null rather than the listener.
        PlayerActions.dispatchObjectLong(this.callback, this.value, this.timeUs, null);
    }
}
