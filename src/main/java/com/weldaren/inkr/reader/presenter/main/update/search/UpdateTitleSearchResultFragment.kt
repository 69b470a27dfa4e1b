/*
 * Shows update-title search results as a section-based list. Each section view model from the
 * list's view model is turned into a view by createSectionView, which passes this fragment to the
 * view as the SearchableViewDelegate. One UpdateTitleSearchResultViewModel instance serves as both
 * the list view model and the search handler.
 */
package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionView

@AndroidEntryPoint
class UpdateTitleSearchResultFragment : Hilt_UpdateTitleSearchResultFragment<UpdateTitleSearchResultViewModel>(), SearchableViewDelegate {
    /**
     * Fragment-scoped instance created on first access; the viewModel override returns it, so both
     * names refer to one object.
     */
    private val searchViewModel by viewModels<UpdateTitleSearchResultViewModel>()

    override fun getLayoutId() = R.layout.fragment_update_title_search_result
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Only UpdateTitleSearchResultSectionEmbedViewModel models get a section view here; any
        // other model yields null.
        return if (sectionEmbedViewModel is UpdateTitleSearchResultSectionEmbedViewModel<*, *>) {
            // This fragment goes in as the second argument and also implements
            // SearchableViewDelegate.
            UpdateTitleSearchResultSectionView(
                sectionEmbedViewModel,
                this
            )
        } else null
    }

    /**
     * The same view model instance also serves as the SearchableViewModelDelegate handler.
     */
    override val viewModel: UpdateTitleSearchResultViewModel get() = searchViewModel
}
