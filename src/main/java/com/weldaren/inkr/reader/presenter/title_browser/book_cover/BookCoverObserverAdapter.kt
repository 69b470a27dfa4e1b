/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each onChanged value straight to
 * that function.
 */
package com.weldaren.inkr.reader.presenter.title_browser.book_cover

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class BookCoverObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two wrappers are equal when their delegate functions are equal, and hashCode hashes the same
     * delegate, so two wrappers of one function compare and hash alike.
     */
    override fun equals(other: kotlin.Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) = function.invoke(value)
}
