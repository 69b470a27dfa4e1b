/*
 * Shows search results for disliked titles on the shared library search screen, taking its
 * settings from the overridden properties: sorting is off and the screen is marked as a search
 * screen.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DislikedTitlesSearchResultFragment :
    Hilt_DislikedTitlesSearchResultFragment(),
    SearchableViewDelegate {
    /**
     * Declared as the base search view model type, but the instance created is the disliked-titles
     * subclass, so its sort comparator is the one used.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedDislikedTitle, DislikedTitle> by viewModels<DislikedTitlesSearchResultFragmentViewModel>()

    override val isSortable: Boolean = false

    override val emptyImage: Int = 0

    override val isSearchScreen: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base onViewCreated has run, so the empty state shows the common no-result
        // string.
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }
}
