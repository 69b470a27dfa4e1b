/*
 * Resolves a TitleBrowserViewModel through Koin's getViewModel, passing on the stored qualifier,
 * state, owner and parameters; an activity-backed owner such as SharedViewModelProvider1's lets
 * several fragments get one instance.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import androidx.fragment.app.Fragment
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<TitleBrowserViewModel> {

    /**
     * getViewModel returns the instance already held in the owner's store, creating one only when
     * none exists, so repeated calls give the same object.
     */
    override fun invoke(): TitleBrowserViewModel {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            TitleBrowserViewModel::class,
            parameters
        )
    }

}
