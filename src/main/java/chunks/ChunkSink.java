/*
 * A player event payload, only carried by the events.
 */
package chunks;

public class ChunkSink {
}
