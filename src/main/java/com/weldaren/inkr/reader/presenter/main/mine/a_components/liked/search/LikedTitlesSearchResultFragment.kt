/*
 * Shows search results over the user's liked titles. The Hilt-injected view model supplies the
 * results. Sorting is turned off, the screen is marked as a search screen, and the empty state
 * uses the no-result string.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedTitlesSearchResultFragment :
    Hilt_LikedTitlesSearchResultFragment(),
    SearchableViewDelegate {

    /**
     * The delegate lazily creates the liked-title subclass, scoped to this fragment. The property
     * exposes it as the generic base type that the override requires.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedLikedTitle, LikedTitle> by viewModels<LikedTitlesSearchResultFragmentViewModel>()

    override val isSortable: Boolean = false

    override val emptyImage: Int get() {
        return 0
    }

    override val isSearchScreen: Boolean get() {
        return true
    }

    /**
     * The empty-state text is set only after super.onViewCreated has run its setup, so it is set
     * once viewBinding is in use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }
}
