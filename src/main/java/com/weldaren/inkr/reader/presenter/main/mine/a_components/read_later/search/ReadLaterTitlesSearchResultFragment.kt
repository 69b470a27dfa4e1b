/*
 * Shows the results of a search within Read Later titles. Its view model is created per fragment
 * as ReadLaterTitlesSearchResultFragmentViewModel, and the empty state shows a no-result message
 * with no image.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.ReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesFragment
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadLaterTitlesSearchResultFragment : Hilt_ReadLaterTitlesSearchResultFragment(), SearchableViewDelegate {

    /**
     * This is typed as the generic base view model but built as the read-later subclass, so any
     * call to sortConfigByOption reaches the read-later comparator.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedReadLaterTitle, ReadLaterTitle> by viewModels<ReadLaterTitlesSearchResultFragmentViewModel>()
    override val isSearchScreen: Boolean = true
    override val isSortable: Boolean = false
    /**
     * 0 is Android's null resource id, so no image resource is named.
     */
    override val emptyImage: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the binding is ready when the message is set.
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }

}
