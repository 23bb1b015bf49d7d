package queue

/**
 * Work that waits until the SDK is initialized; guarded by synchronizing on this object.
 */
internal object PendingQueue {
    var isReady = false
    val pendingCallbacks = mutableListOf<() -> Unit>()
}
