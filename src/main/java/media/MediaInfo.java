/*
 * A player event payload, only carried by the events.
 */
package media;

public class MediaInfo {
}
