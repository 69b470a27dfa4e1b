/*
 * Builds the Koin ViewModelOwner from the fragment's host activity, which serves as both store
 * owner and saved-state owner. View models resolved through it live as long as the activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class SharedViewModelStoreInitializer(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        // requireActivity throws while the fragment is detached.
        val storeOwner = fragment.requireActivity() as ViewModelStoreOwner
        return ViewModelOwner(
            storeOwner,
            fragment.requireActivity() as SavedStateRegistryOwner)
    }
}
