/*
 * Does the same forwarding as SharedViewModelResolver, but for MultithreadedBundleWrapper. The
 * fragment, qualifier, state, owner and parameters functions go to RemoteActionCompatParcelizer
 * with that class, and each invoke makes a fresh call.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import o.MultithreadedBundleWrapper
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

class ViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<*>,
    private val owner: Function0<*>,
    private val parameters: Function0<*>
) : Function0<ViewModel> {

    override operator fun invoke(): ViewModel {
        return androidx.activity.R.RemoteActionCompatParcelizer(
            fragment,
            qualifier,
            state,
            owner,
            MultithreadedBundleWrapper::class,
            parameters
        )
    }
}
