/*
 * Resolves the TitleBrowserViewModel by passing the fragment, qualifier, state, owner and
 * parameters functions, together with that class, to RemoteActionCompatParcelizer. Each invoke
 * repeats the call, because nothing is cached here.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

class SharedViewModelResolver(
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
            TitleBrowserViewModel::class,
            parameters
        )
    }
}
