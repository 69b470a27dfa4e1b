/*
 * Shows one store listing tab as a master-list screen. createFragment stores the listing type and
 * tab count in the arguments Bundle. StoreListingTabSavedStateFactory later reads these arguments
 * back and uses the injected viewModelFactory to build StoreListingTabViewModel. Only
 * StoreContentSectionViewModel sections are turned into views.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreListingTabFragment :
    Hilt_StoreListingTabFragment<StoreListingTabViewModel>() {
    /**
     * Read by StoreListingTabSavedStateFactory when it builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: StoreListingTabViewModel.Factory

    override val viewModel: StoreListingTabViewModel by viewModels {
        StoreListingTabSavedStateFactory(this, arguments, this)
    }

    /**
     * Any other section view model type yields null, so no view is created for it.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is StoreContentSectionViewModel -> sectionEmbedViewModel.getSectionView(this)
            else -> null
        }
    }

    override var allowPullRefresh: Boolean = true

    companion object {
        /**
         * These keys must match the literal strings that StoreListingTabSavedStateFactory reads
         * back.
         */
        private const val LISTING_TYPE = "listing_type"
        private const val NUM_OF_TABS = "num_of_tabs"

        fun createFragment(listingType: StoreTitleListingType, numOfTabs: Int): Fragment {
            val fragment = StoreListingTabFragment()
            val bundle = Bundle()
            bundle.putSerializable(LISTING_TYPE, listingType)
            bundle.putInt(NUM_OF_TABS, numOfTabs)
            fragment.arguments = bundle
            return fragment
        }
    }
}
