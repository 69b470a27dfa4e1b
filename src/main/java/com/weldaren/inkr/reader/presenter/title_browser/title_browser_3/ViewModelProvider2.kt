/*
 * Resolves a GamingServices view model through Koin's getViewModel with the stored qualifier,
 * state, owner and parameters.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import androidx.fragment.app.Fragment
import o.GamingServices
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: BundleDefinition?,
    private val owner: ViewModelOwnerDefinition,
    private val parameters: ParametersDefinition?
) : Function0<GamingServices> {

    /**
     * The owner function decides the store: ViewModelProvider1's gives this fragment its own
     * instance, SharedViewModelProvider1's one shared across the activity.
     */
    override fun invoke(): GamingServices {
        return fragment.getViewModel(
            qualifier,
            state,
            owner,
            GamingServices::class,
            parameters
        )
    }

}
