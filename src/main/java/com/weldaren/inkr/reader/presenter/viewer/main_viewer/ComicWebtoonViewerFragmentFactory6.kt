/*
 * Gives the activity-level default ViewModel factory to fragment ViewModel lookups, and throws
 * when the fragment has no activity.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ComicWebtoonViewerFragmentFactory6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
