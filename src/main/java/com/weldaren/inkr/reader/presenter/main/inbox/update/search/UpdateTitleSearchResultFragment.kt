/*
 * Shows update-title search results as master-list sections and can take search input as a
 * SearchableViewDelegate. The base fragment hands each section's embed view model to
 * createSectionView. Only the update-title search result type gets a view; any other type gets
 * null. The view models used come from UpdateTitleSearchResultViewModel, whose provider yields one
 * section.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.search

import androidx.fragment.app.viewModels

import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.search.update_search_result.UpdateTitleSearchResultSectionView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateTitleSearchResultFragment
    : Hilt_UpdateTitleSearchResultFragment<UpdateTitleSearchResultViewModel>(),
    SearchableViewDelegate {

    // Scoped to this fragment, so the same instance survives configuration changes and is the one
    // viewModel hands to the base class.
    private val searchViewModel by viewModels<UpdateTitleSearchResultViewModel>()
    override val viewModel: UpdateTitleSearchResultViewModel
        get() = searchViewModel

    override fun getLayoutId(): Int = R.layout.fragment_search_result

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Matching on the runtime type of the embed view model means a section from any other
        // provider yields no view.
        return when (sectionEmbedViewModel) {
            is UpdateTitleSearchResultSectionEmbedViewModel<*, *> -> {
                // The fragment itself is passed along with the embed view model that supplies the
                // section's data.
                UpdateTitleSearchResultSectionView(
                    sectionEmbedViewModel,
                    this
                )
            }
            else -> null
        }
    }

}
