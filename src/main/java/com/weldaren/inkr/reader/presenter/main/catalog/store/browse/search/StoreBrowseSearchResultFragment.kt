/*
 * Shows store browse search results as a master list inside its host activity. The search type and
 * current screen title ids come from the host activity's intent extras. The location comes from
 * the host when it is a StoreBrowseActivity, and is "explore" otherwise. These values feed the
 * injected assisted factory that builds the view model. Only StoreBrowseSectionViewV2ViewModel
 * sections get a view; every other section gets null.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse.search

import android.os.Bundle
import android.view.View

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.search_module.search_result.MasterListSearchResultFragment
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseActivity
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseSectionViewV2
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseSectionViewV2ViewModel
import com.weldaren.inkr.reader.utils.assistedViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StoreBrowseSearchResultFragment : Hilt_StoreBrowseSearchResultFragment() {
    /**
     * Read once on first access; it is null when there is no activity, no extras, or the value is
     * not a StoreCatalogSearchType.
     */
    val type by lazy {
        activity?.intent?.extras?.getSerializable("store-browse-type") as? StoreCatalogSearchType
    }

    /**
     * Converted to a list so it can go straight to the view model factory; it stays null when the
     * extra is absent.
     */
    val currentScreenTitleIds by lazy {
        val ids = activity?.intent?.extras?.getSerializable("CURRENT_SCREEN_TITLE_IDS") as? Array<String>
        ids?.toList()
    }

    /**
     * This value is passed to every StoreBrowseSectionViewV2 this fragment creates.
     */
    val location by lazy {
        val parent = activity as? StoreBrowseActivity
        parent?.location ?: "explore"
    }

    @Inject
    lateinit var viewModelFactory: StoreBrowseSearchViewModel.Factory

    /**
     * type!! throws when the view model is first created if the intent carried no usable search
     * type.
     */
    override val viewModel: StoreBrowseSearchViewModel
        by assistedViewModel { _ ->
            viewModelFactory.create(type!!, currentScreenTitleIds)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recycler view padding 0
        recyclerView?.setPadding(0, 0, 0, 0)
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is StoreBrowseSectionViewV2ViewModel -> StoreBrowseSectionViewV2(sectionEmbedViewModel,
                this as MasterList,
                location
            )
            else -> null
        }
    }
}
