/*
 * Supplies the Koin ViewModelOwner for the disliked-title queries view model, built from the
 * fragment itself, so the view model is stored and saved with this fragment rather than with its
 * activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class DislikedTitleQueriesViewModelInitializer1(private val thisViewModel: Fragment) :
    Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override operator fun invoke(): ViewModelOwner {
        return ViewModelOwner(
            (thisViewModel as ViewModelStoreOwner),
            (thisViewModel as SavedStateRegistryOwner)
        )
    }
}
