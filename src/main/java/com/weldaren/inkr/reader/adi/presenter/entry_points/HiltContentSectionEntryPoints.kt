/*
 * Exposes the content and store section view model factories from an activity's Hilt component,
 * for code that gets them by entry point lookup instead of injection.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.StoreContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.coming_soon.StoreSneakPeekSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.recommended_for_you.StoreRecommendedForYouSectionViewModel
import com.weldaren.inkr.reader.presenter.main.home.title_listing.tab.section.StoreTitleListingSectionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltContentSectionEntryPoints {
    /**
     * ContentSectionViewModel.Factory and StoreContentSectionViewModel.Factory (next) are distinct
     * types with separate bindings. Each call returns whatever the bound provider yields for that
     * exact type.
     */
    fun getContentSectionViewModelFactory(): ContentSectionViewModel.Factory

    fun getStoreContentSectionViewModelFactory(): StoreContentSectionViewModel.Factory

    fun getStoreRecommendedForYouSectionViewModelFactory(): StoreRecommendedForYouSectionViewModel.Factory

    fun getStoreSneakPeekSectionViewModelFactory(): StoreSneakPeekSectionViewModel.Factory

    fun getStoreTitleListingSectionViewModelFactory(): StoreTitleListingSectionViewModel.Factory
}
