/*
 * A player event payload, only carried by the events.
 */
package tracks;

public class TrackSelection {
}
