/*
 * Drives one store listing tab as a master list with a single section. createProvider emits one
 * successful result holding a store section item built from the listing type.
 * createSectionViewModel turns that item into a section view model through Hilt entry points,
 * choosing the sneak-peek variant for coming-soon listings and the title-listing variant for all
 * others. The listing type, tab count and location come from the assisted factory, which
 * StoreListingTabSavedStateFactory calls.
 */
package com.weldaren.inkr.reader.presenter.main.home.title_listing.tab

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltContentSectionEntryPoints
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.section.StoreTitleListingType
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon.StoreSneakPeekSectionViewModel
import com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section.StoreTitleListingSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow

class StoreListingTabViewModel @AssistedInject constructor(
    @Assisted private val listingType: StoreTitleListingType,
    @Assisted val numOfTabs: Int,
    @Assisted val location: String?,
) : MasterListViewModel<PresenterSectionItem>() {

    /**
     * The flow is cold, so each collection rebuilds the same one-item list; no data is fetched
     * here.
     */
    override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
        return MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>>(
            viewModelScope,
            {
                flow {
                    // The run block only groups the item construction; the result is always
                    // success, so this provider has no error path.
                    val data = run {
                        val item = SectionItem.createStoreSection(
                            SectionItemType.StoreTitleListing.TitleListing(listingType = listingType)
                        )
                        DataResult.success(listOf(item.toPresenter()))
                    }
                    emit(data)
                }
            },
        )
    }

    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *> {
        // Coming-soon listings pass no tab count, while every other listing type goes to the
        // title-listing section, which also receives numOfTabs. In both branches a null location
        // becomes "section_".
        return if (listingType is StoreTitleListingType.ComingSoon) {
            EntryPoints.get(
                HiltGlobal.application,
                HiltContentSectionEntryPoints::class.java
            ).getStoreSneakPeekSectionViewModelFactory().create(
                viewModelScope,
                model,
                location ?: "section_"
            )
        } else {
            EntryPoints.get(
                HiltGlobal.application,
                HiltContentSectionEntryPoints::class.java
            ).getStoreTitleListingSectionViewModelFactory().create(
                viewModelScope,
                model,
                numOfTabs,
                location ?: "section_"
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            listingType: StoreTitleListingType, numOfTabs: Int, location: String?
        ): StoreListingTabViewModel
    }
}
