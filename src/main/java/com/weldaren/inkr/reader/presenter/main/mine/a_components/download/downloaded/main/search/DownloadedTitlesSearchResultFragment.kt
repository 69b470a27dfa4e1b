/*
 * Shows search results over downloaded titles. The Hilt-generated base class and
 * SearchableViewDelegate receive the view model, the grid item decoration and the display flags
 * set here. This fragment does no searching or sorting of its own.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.main.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.DownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.TitleGridItemSearchResultDecoration
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedTitlesSearchResultFragment : Hilt_DownloadedTitlesSearchResultFragment(),

    SearchableViewDelegate {
    /**
     * viewModels creates the view model lazily, scoped to this fragment so it survives
     * configuration changes, and it is exposed through the generic base type.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedDownloadedTitle, DownloadedTitle> by viewModels<DownloadedTitlesSearchResultFragmentViewModel>()

    /**
     * Sorting is switched off on this screen.
     */
    override val isSortable: Boolean = false
    override val emptyImage: Int = 0
    override val isSearchScreen: Boolean = true
    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        TitleGridItemSearchResultDecoration()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the empty-state label shows the no-result text here.
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }
}
