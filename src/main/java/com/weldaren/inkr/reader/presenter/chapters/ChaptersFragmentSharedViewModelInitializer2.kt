/*
 * Lazily produces a ViewModel by passing the fragment, the qualifier, the three optional factories
 * and the getResourceViaContext class to androidx.activity.R.RemoteActionCompatParcelizer.
 */
package com.weldaren.inkr.reader.presenter.chapters

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import o.getResourceViaContext
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

class ChaptersFragmentSharedViewModelInitializer2(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<*>?,
    private val owner: Function0<*>?,
    private val parameters: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // Each invoke repeats this call, so any caching of the result is up to the caller, and
        // callers must cast the plain ViewModel result themselves.
        return androidx.activity.R.RemoteActionCompatParcelizer(
            thisSharedViewModel,
            qualifier,
            state,
            owner,
            getResourceViaContext::class,
            parameters
        )
    }
}
