/*
 * Price information of an ad.
 */
package com.taltator.addapptr;

public final class PriceInfo {

    private PriceInfo() {
    }

    /**
     * Currency of an ad's price.
     */
    public enum Currency {
        USD
    }
}
