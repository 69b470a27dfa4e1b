/*
 * Exposes the title browser header, info and preview section factories through the activity's Hilt
 * component, so code that Hilt does not inject can fetch them by lookup.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.title_browser.book_cover.header.BookCoverTitleBrowserHeaderSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_3_header.TitleBrowserInfo3SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_info.TitleBrowserInfoSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_browser.title_browser_preview.TitleBrowserPreviewSectionEmbedViewModelSkeleton
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltTitleBrowserEntryPoints {
    fun getBookCoverTitleBrowserHeaderSectionEmbedViewModelFactory(): BookCoverTitleBrowserHeaderSectionEmbedViewModel.Factory

    fun getTitleBrowserInfo3SectionEmbedViewModelFactory(): TitleBrowserInfo3SectionEmbedViewModel.Factory

    fun getTitleBrowserInfoSectionEmbedViewModelFactory(): TitleBrowserInfoSectionEmbedViewModel.Factory

    /**
     * The preview section has two factories, one for the Impl type and one for the Skeleton type
     * (next getter). Each comes from its own binding, and the caller picks one by which getter it
     * calls.
     */
    fun getTitleBrowserPreviewSectionEmbedViewModelFactory(): TitleBrowserPreviewSectionEmbedViewModelImpl.Factory

    fun getTitleBrowserPreviewSectionEmbedViewModelSkeletonFactory():
            TitleBrowserPreviewSectionEmbedViewModelSkeleton.Factory
}
