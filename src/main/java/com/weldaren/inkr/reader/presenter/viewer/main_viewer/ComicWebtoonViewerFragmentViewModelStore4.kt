/*
 * Returns the activity's ViewModel store, so ViewModels are scoped to the activity rather than
 * this fragment.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ComicWebtoonViewerFragmentViewModelStore4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
