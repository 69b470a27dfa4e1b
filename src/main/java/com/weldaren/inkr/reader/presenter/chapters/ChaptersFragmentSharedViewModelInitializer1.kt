/*
 * Supplies the Koin ViewModelOwner for a shared view model, built from the host activity's
 * ViewModelStore and SavedStateRegistry, so the view model lives as long as the activity rather
 * than the fragment.
 */
package com.weldaren.inkr.reader.presenter.chapters

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ChaptersFragmentSharedViewModelInitializer1(private val thisSharedViewModel: Fragment) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        return ViewModelOwner(
            (thisSharedViewModel.requireActivity() as ViewModelStoreOwner).viewModelStore,
            thisSharedViewModel.requireActivity() as SavedStateRegistryOwner
        )
    }
}
