/*
 * The MRAID states of an ad view that the container sets.
 */
package state

enum class ViewState {
    DEFAULT,
    HIDDEN,
}
