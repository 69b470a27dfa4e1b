/*
 * Wraps a lambda as a LiveData Observer that also exposes the lambda as its function delegate. As
 * a result, equals and hashCode compare the wrapped functions, so two wrappers around the same
 * lambda count as one observer.
 */
package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter) {
            getFunctionDelegate() == (obj as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
