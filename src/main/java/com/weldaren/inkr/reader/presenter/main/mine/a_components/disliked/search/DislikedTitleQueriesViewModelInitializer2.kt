package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import o.withCodeDeliveryDetails

/**
 * Keyed by the withCodeDeliveryDetails class, which is the type the fragment casts the result to.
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
        return androidx.activity.R.RemoteActionCompatParcelizer(
            thisViewModel,
            qualifier,
            state,
            owner,
            withCodeDeliveryDetails::class,
            parameters
        )
    }
}
