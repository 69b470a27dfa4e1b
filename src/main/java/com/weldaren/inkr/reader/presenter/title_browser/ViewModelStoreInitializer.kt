/*
 * Uses the fragment itself as both store owner and saved-state owner, so view models resolved
 * through it are scoped to the fragment rather than shared with its activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

class ViewModelStoreInitializer(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        return ViewModelOwner(fragment as ViewModelStoreOwner, fragment as SavedStateRegistryOwner)
    }
}
