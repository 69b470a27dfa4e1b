/*
 * Shows CMS search results as master-list sections backed by CMSSearchResultViewModel. The base
 * fragment asks createSectionView to turn each section view model into a view.
 */
package com.weldaren.inkr.reader.presenter.main.cms.search

import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result.CMSSearchResultSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.cms.search.cms_search_result.CMSSearchResultSectionView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CMSSearchResultFragment : Hilt_CMSSearchResultFragment<CMSSearchResultViewModel>() {

    override val viewModel: CMSSearchResultViewModel by viewModels()

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Only CMSSearchResultSectionEmbedViewModel gets a view. Any other section model returns
        // null.
        if (sectionEmbedViewModel is CMSSearchResultSectionEmbedViewModel) {
            return CMSSearchResultSectionView(sectionEmbedViewModel, this)
        }
        return null
    }
}
