/*
 * The listener type that player events are for, and the callback that receives their values.
 */
package callbacks;

public interface PlayerCallbacks {

    /**
     * Receives each dispatched player event: the dispatch's name and its values, in order.
     */
    interface ResultCallback {
        void onResult(String dispatch, Object... values);
    }
}
