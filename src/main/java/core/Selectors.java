/*
 * Selector payloads, only carried by the player events.
 */
package core;

public final class Selectors {

    private Selectors() {
    }

    public static class SelectorSlot {
    }

    public static class SelectorHolder {
    }
}
