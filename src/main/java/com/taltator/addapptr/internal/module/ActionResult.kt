package com.taltator.addapptr.internal.module

/**
 * The outcome of an action: its value, or a message saying why it failed.
 */
sealed class ActionResult<out T> {
    class Success<out T>(val value: T) : ActionResult<T>()
    class Error(val message: String) : ActionResult<Nothing>()
}
