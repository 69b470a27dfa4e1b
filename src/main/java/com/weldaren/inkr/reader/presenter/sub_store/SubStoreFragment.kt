/*
 * Hosts a master-list screen for one store catalog search type. createInstance stores that type in
 * the fragment arguments. onViewCreated tints and shows the loading indicator and attaches Epoxy
 * visibility tracking to the list. createSectionView turns each section view model the list
 * supplies into its matching section view.
 */
package com.weldaren.inkr.reader.presenter.sub_store

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.briravia.ui_kit.R
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreBrowseBannerSectionView
import com.weldaren.inkr.reader.presenter.main.catalog.store.browse.StoreExploreBannerEmbedSectionViewModelImpl
import com.weldaren.inkr.reader.presenter.sub_store.popular_theme.PopularThemeSectionView
import com.weldaren.inkr.reader.presenter.sub_store.popular_theme.PopularThemeSectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SubStoreFragment : Hilt_SubStoreFragment<SubStoreFragmentViewModel>() {

    override val viewModel: SubStoreFragmentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the indeterminate loading spinner with the UI kit's system yellow; the ?. skips
        // this when loadingView is null.
        loadingView?.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_systemYellow))
        // Shows the loading view as soon as the view exists, before any section has data.
        showLoadingView()
        recyclerView?.apply {
            // Once attached, the tracker follows how much of each Epoxy model in this recycler
            // view is on screen, so models can react to visibility changes.
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(this)
        }
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        // Branches are tested top to bottom, so a view model matching more than one type gets the
        // first branch's view; any unlisted type yields null and gets no section view.
        return when (sectionEmbedViewModel) {
            is ContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is StoreContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            is PopularThemeSectionViewModel -> PopularThemeSectionView(
                viewModel = sectionEmbedViewModel,
                masterList = this
            )
            is StoreExploreBannerEmbedSectionViewModelImpl -> StoreBrowseBannerSectionView(
                viewModel = sectionEmbedViewModel,
                masterList = this
            )
            else -> null
        }
    }

    companion object {
        fun createInstance(storeCatalogSearchType: StoreCatalogSearchType): SubStoreFragment {
            return SubStoreFragment().also {
                it.arguments = Bundle().apply {
                    // Stored under the "store_catalog_search_type" key; the cast throws
                    // ClassCastException at runtime if the given subtype does not implement
                    // Serializable.
                    putSerializable(
                        "store_catalog_search_type",
                        storeCatalogSearchType as Serializable
                    )
                }
            }
        }
    }
}
