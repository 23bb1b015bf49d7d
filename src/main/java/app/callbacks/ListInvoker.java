/*
 * Wraps a raw List with a ResultCallback; invoke passes that same List instance to
 * PlayerActions.dispatchList.
 */
package app.callbacks;

import android.support.v4.media.PlayerListenerCheck;
import callbacks.PlayerCallbacks.ResultCallback;
import java.util.List;
import listeners.ListenerRegistry;

public final class ListInvoker implements ListenerRegistry.Event {
    public final ResultCallback callback;
    public final List list;

    /**
     * The list is neither copied nor checked, so changes made to it before invoke runs reach the
     * dispatch.
     */
    public ListInvoker(ResultCallback resultCallback, List list) {
        this.callback = resultCallback;
        this.list = list;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerListenerCheck.requirePlayerListener(listener);
        // Null is passed instead of the listener.
        PlayerActions.dispatchList(this.callback, this.list, null);
    }
}
