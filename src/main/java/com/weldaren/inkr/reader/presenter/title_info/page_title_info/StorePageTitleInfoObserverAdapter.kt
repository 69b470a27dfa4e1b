/*
 * Wraps a plain function as a LiveData Observer that passes each changed value straight to it.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class StorePageTitleInfoObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two adapters are equal when both wrap equal functions, so any lookup by equals treats a
     * fresh wrapper around the same function as the same observer; hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) &&
            (getFunctionDelegate() == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
