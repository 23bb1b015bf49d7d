package utils

/**
 * Names the source of a log message.
 */
internal fun interface LogTagProvider {
    fun getLogTag(): String
}
