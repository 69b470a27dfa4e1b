/*
 * Wraps a function as a LiveData observer that hands each new value straight to it.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/*
 * Adapts a function to a LiveData Observer
 */
internal class ComicWebtoonViewerFragmentObserver(
    private val function: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same lambda count as one
     * observer, and hashCode uses that same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
