/*
 * Shows the recently read titles that match a search. It plugs a search-specific view model, three
 * screen flags and list spacing into the shared title-list fragment it extends, and leaves loading
 * and display to that base.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.TitleListItemDecoration
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentlyReadTitlesSearchResultFragment : Hilt_RecentlyReadTitlesSearchResultFragment(), SearchableViewDelegate {
    /**
     * Typed as the base's generic view model but created as
     * RecentlyReadTitlesSearchResultFragmentViewModel, scoped to this fragment and built on first
     * access.
     */
    override val viewModel: LibrarySearchResultViewModel<LibrarySyncedRecentlyReadTitle, RecentlyReadTitle>
            by viewModels<RecentlyReadTitlesSearchResultFragmentViewModel>()

    override val isSortable: Boolean = false

    override val hasSectionTitle: Boolean = true

    override val isSearchScreen: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a search screen an empty list means nothing matched, so the empty label shows the
        // common no-result text.
        viewBinding.tvEmptyMessage.setText(R.string.common_no_result)
    }

    /**
     * Returns null while the fragment has no context, for example when it is detached.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return context?.let { TitleListItemDecoration(it, false) }
    }
}
