/*
 * Checks that a listener handed to a player event is a player listener.
 */
package android.support.v4.media;

import callbacks.PlayerCallbacks;

public final class PlayerListenerCheck {

    private PlayerListenerCheck() {
    }

    public static void requirePlayerListener(Object listener) {
        if (!(listener instanceof PlayerCallbacks)) {
            throw new IllegalArgumentException("Not a player listener: " + listener);
        }
    }
}
