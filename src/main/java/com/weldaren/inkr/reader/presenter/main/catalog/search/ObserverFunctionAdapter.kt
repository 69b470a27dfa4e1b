/*
 * Adapts a plain lambda into a LiveData Observer that passes each value to it. Equality and hash
 * code come from the wrapped lambda, so two adapters around the same lambda count as the same
 * observer.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() =
        getFunctionDelegate().hashCode()
}
