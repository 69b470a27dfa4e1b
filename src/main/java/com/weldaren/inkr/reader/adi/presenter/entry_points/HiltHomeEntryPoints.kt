/*
 * Exposes the home-related embedded section factories, such as resume reading and explore more,
 * through the activity's Hilt component, so code that Hilt does not inject can fetch them.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.explore_more.ExploreMoreSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.resume_reading.ResumeReadingSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.empty_space.StoreEmptySpaceSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.standalone_prominent.StandaloneProminentSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.home.inkr_tips.InkrTipsBannerEmbedSectionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Calls need an activity whose component Hilt generates. Accessing this entry point from any other
 * activity fails at run time.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltHomeEntryPoints {
    fun getExploreMoreSectionEmbedViewModelFactory(): ExploreMoreSectionEmbedViewModel.Factory

    fun getInkrTipsBannerEmbedSectionViewModelFactory(): InkrTipsBannerEmbedSectionViewModel.Factory

    /**
     * Unlike its neighbours, this getter requests the Impl type's Factory, so its binding must
     * exist under ResumeReadingSectionEmbedViewModelImpl.Factory.
     */
    fun getResumeReadingSectionEmbedViewModelFactory(): ResumeReadingSectionEmbedViewModelImpl.Factory

    fun getStandaloneProminentSectionEmbedViewModelFactory(): StandaloneProminentSectionEmbedViewModel.Factory

    fun getStoreEmptySpaceSectionEmbedViewModelFactory(): StoreEmptySpaceSectionEmbedViewModel.Factory
}
