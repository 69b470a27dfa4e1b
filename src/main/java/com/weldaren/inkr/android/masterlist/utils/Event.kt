package com.weldaren.inkr.android.masterlist.utils

/**
 * Wraps a value that LiveData should deliver once, e.g. a navigation or a message.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content and marks it handled, or null if it was already handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandled")
        get() = getContentIfNotHandled()

    /**
     * Returns the content even if it was already handled.
     */
    fun peekContent(): T = content
}
