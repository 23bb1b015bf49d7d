/*
 * Handles an understitial ad's scrolling; the container only holds a reference to it.
 */
package understitial

class UnderstitialHandler
