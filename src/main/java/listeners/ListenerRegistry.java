/*
 * Player listener events: each event hands itself to a listener through invoke.
 */
package listeners;

public final class ListenerRegistry {

    private ListenerRegistry() {
    }

    /**
     * One player event, delivered to a listener.
     */
    public interface Event {
        void invoke(Object listener);
    }
}
