/*
 * Hands out the host activity's ViewModelStore, so view models fetched through it are scoped to
 * the activity rather than the fragment.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
