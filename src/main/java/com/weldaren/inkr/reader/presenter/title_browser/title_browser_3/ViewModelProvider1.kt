/*
 * Supplies a Koin ViewModelOwner backed by the fragment itself, so view models resolved through it
 * belong to this fragment, not its activity.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class ViewModelProvider1(private val fragment: Fragment) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner {
        val owner: ViewModelStoreOwner = fragment
        val stateRegistry: SavedStateRegistryOwner = fragment
        return ViewModelOwner(owner, stateRegistry)
    }

}
