/*
 * Adapts a lambda that takes a nullable value into an Observer, forwarding each value. Two
 * adapters are equal and hash alike whenever they wrap the same function.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.Observer

internal class ComicPBPObserverAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T?) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is ComicPBPObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
