/*
 * Wires the title-browser use cases for ViewModelComponent; each is unscoped and rebuilt for every
 * injection. The chapter-preview use case combines the page-fetching use case built in this same
 * object with download and chunking use cases. Page fetching itself receives two
 * GetRemotePagesUseCase bindings that only their qualifiers tell apart, plus
 * TitlesBrowserRepository. The clean-up use case needs only MiscRepository.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import com.weldaren.inkr.reader.app.CMSGetPagesUseCase
import com.weldaren.inkr.reader.app.ICGetPagesUseCase
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.title_browser.TitlesBrowserRepository
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCase
import com.weldaren.inkr.reader.domain.use_case.title_browser.CleanUpTitleBrowserReadingResourcesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_browser.GetTitleBrowserChapterPageUseCase
import com.weldaren.inkr.reader.domain.use_case.title_browser.GetTitleBrowserChapterPageUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.title_browser.TitleBrowserViewChapterPreviewUseCase
import com.weldaren.inkr.reader.domain.use_case.title_browser.TitleBrowserViewChapterPreviewUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.viewer.ChunkViewerPageUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.DownloadChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetRemotePagesUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object HiltTitleBrowserUseCaseModule {
    /**
     * The argument is positional, so MiscRepository must stay the first constructor parameter of
     * CleanUpTitleBrowserReadingResourcesUseCaseImpl.
     */
    @Provides
    fun provideCleanUpTitleBrowserReadingResourcesUseCase(miscRepository: MiscRepository): CleanUpTitleBrowserReadingResourcesUseCase =
        CleanUpTitleBrowserReadingResourcesUseCaseImpl(miscRepository)

    /**
     * getChapterPageUseCase is resolved through provideGetTitleBrowserChapterPageUseCase in this
     * object, so changing that provider changes how the preview obtains its pages.
     */
    @Provides
    fun provideTitleBrowserViewChapterPreviewUseCase(
        miscRepository: MiscRepository,
        getChapterPageUseCase: GetTitleBrowserChapterPageUseCase,
        downloadChapterUseCase: DownloadChapterUseCase,
        chunkViewerPageUseCase: ChunkViewerPageUseCase
    ): TitleBrowserViewChapterPreviewUseCase =
        TitleBrowserViewChapterPreviewUseCaseImpl(
            miscRepository = miscRepository,
            getChapterPageUseCase = getChapterPageUseCase,
            downloadChapterUseCase = downloadChapterUseCase,
            chunkViewerPageUseCase = chunkViewerPageUseCase
        )

    @Provides
    fun provideGetTitleBrowserChapterPageUseCase(
        @ICGetPagesUseCase getICRemotePagesUseCase: GetRemotePagesUseCase,
        @CMSGetPagesUseCase getCMSRemotePagesUseCase: GetRemotePagesUseCase,
        titlesBrowserRepository: TitlesBrowserRepository,
    ): GetTitleBrowserChapterPageUseCase =
        GetTitleBrowserChapterPageUseCaseImpl(
            getICRemotePagesUseCase = getICRemotePagesUseCase,
            getCMSRemotePagesUseCase = getCMSRemotePagesUseCase,
            titlesBrowserRepository = titlesBrowserRepository
        )
}
