/*
 * Shows search results over the user's subscribed titles by pairing the shared library search
 * screen with a subscribed-specific view model. Sorting is reported as off, and the empty-state
 * text is set to a no-result message.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscribedTitlesSearchResultFragment : Hilt_SubscribedTitlesSearchResultFragment(),
    SearchableViewDelegate {

    /**
     * Hilt creates this view model through viewModels and scopes it to the fragment; the property
     * is typed to the generic base so shared search code can drive it.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedSubscribedTitle, SubscribedTitle> by viewModels<SubscribedTitlesSearchResultFragmentViewModel>()

    override val isSortable: Boolean get() {
        return false
    }

    override val emptyImage: Int get() {
        return 0
    }

    override val isSearchScreen: Boolean get() {
        return true
    }

    /**
     * The text is set after super.onViewCreated, so the base class's view setup runs first and
     * this text is applied last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }
}
