/*
 * Resolves the disliked-title queries view model through Koin's getStateViewModel on the fragment,
 * filling in defaults for the optional factories that DislikedTitleQueriesFragment passes in.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import com.weldaren.inkr.reader.presenter.a_base.search_module.recent_search.SearchQueriesViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition

/**
 * Keyed by the SearchQueriesViewModel class, which is the type the fragment casts the result to.
 * Keying by any other class would make that cast fail.
 */
class DislikedTitleQueriesViewModelInitializer2(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<*>?,
    private val owner: Function0<*>?,
    private val parameters: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override operator fun invoke(): ViewModel {
        // A null state becomes a factory for an empty Bundle. owner must not be null, because
        // casting null to the non-null ViewModelOwnerDefinition throws, while parameters may stay
        // null. In the fragment's call, state is null, so it becomes an empty Bundle, and owner is
        // DislikedTitleQueriesViewModelInitializer1.
        @Suppress("UNCHECKED_CAST")
        return thisViewModel.getStateViewModel(
            qualifier,
            SearchQueriesViewModel::class,
            (state ?: { android.os.Bundle() }) as BundleDefinition,
            owner as ViewModelOwnerDefinition,
            parameters as ParametersDefinition?
        )
    }
}
