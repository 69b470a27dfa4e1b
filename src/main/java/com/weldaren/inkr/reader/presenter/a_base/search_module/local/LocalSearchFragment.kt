/*
 * Base screen for local search that turns each section view model in the list into its matching
 * section view, while subclasses supply the server search action. The list machinery hands every
 * section view model to createSectionView, and each view it builds receives this fragment as its
 * MasterList.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.MasterListFragment
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchableViewDelegate
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword.LocalSearchKeywordSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.keyword.LocalSearchKeywordSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.title.LocalSearchTitleSectionView
import com.weldaren.inkr.reader.presenter.a_base.search_module.local.title.LocalSearchTitleSectionViewModel

abstract class LocalSearchFragment :
    MasterListFragment<LocalSearchViewModel>(),
    SearchableViewDelegate {
    /**
     * Any view model type other than the two local search ones gets null. The MasterList cast
     * requires the concrete fragment to implement that interface, or it throws ClassCastException.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is LocalSearchTitleSectionViewModel -> LocalSearchTitleSectionView(sectionEmbedViewModel, this as MasterList)
            is LocalSearchKeywordSectionViewModel -> LocalSearchKeywordSectionView(sectionEmbedViewModel, this as MasterList)
            else -> null
        }
    }

    abstract fun doServerSearch()
}
