/*
 * Options of a collapsible banner.
 */
package com.taltator.addapptr;

public final class CollapsibleBannerOptions {

    private CollapsibleBannerOptions() {
    }

    /**
     * Where a collapsible banner sits on the screen.
     */
    public enum CollapsiblePosition {
        TOP,
        BOTTOM
    }
}
