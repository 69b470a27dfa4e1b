/*
 * Supplies a Koin ViewModelOwner backed by the fragment's activity, so view models resolved
 * through it are shared by that activity's fragments.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class SharedViewModelProvider1(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        // requireActivity throws unless the fragment is attached.
        val owner: ViewModelStoreOwner = fragment.requireActivity()
        val stateRegistry: SavedStateRegistryOwner = fragment.requireActivity()
        return ViewModelOwner(owner, stateRegistry)
    }

}
