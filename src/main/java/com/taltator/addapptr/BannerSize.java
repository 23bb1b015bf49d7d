/*
 * The sizes a banner placement can request.
 */
package com.taltator.addapptr;

/**
 * Banner sizes; MultipleSizes lets the network's placement decide.
 */
public enum BannerSize {
    Banner320x50,
    Banner300x250,
    Banner320x53,
    Banner468x60,
    MultipleSizes
}
