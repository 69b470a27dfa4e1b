/*
 * Adapts a lambda into a LiveData Observer that forwards every changed value to it, with equality
 * based on the wrapped function.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import androidx.lifecycle.Observer

class AddAccountObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        return other is AddAccountObserver && function == other.function
    }

    /**
     * Hashes only the function, so the hash matches equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
