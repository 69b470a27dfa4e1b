/*
 * Gives the host activity's view model store, looked up at each call, so view models resolved
 * through it live at activity scope.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityScopedViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
