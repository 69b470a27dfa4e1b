/*
 * Builds the data provider for the store chapters section. It reads a title id and a location from
 * the section payload and stores them on the shared view model, along with a subscribe-context
 * LiveData. It then combines eight source flows through CombinedChapters into one section stream.
 * Because the view model's fields are written each time the block runs, they always hold the
 * values from the most recent run.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.utils.asLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class StoreChaptersSectionProvider constructor(
    private val parentScope: CoroutineScope,
    private val viewModel: StoreChaptersSectionEmbedViewModel,
    private val getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    private val recentlyReadTitleRepository: LibraryTitlesRepository<
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitleAddingParam,
        GeneralRemovalParam,
        RecentlyReadSortOption
        >,
) : () -> SectionDataProvider<ChaptersSectionData, Int> {

    /**
     * The payload is read inside the lambda, not when the provider is built, so it reflects the
     * view model's payload at the moment SectionDataProvider runs the block.
     */
    override fun invoke(): SectionDataProvider<ChaptersSectionData, Int> = SectionDataProvider(parentScope, {
        val sectionPayload = viewModel.sectionPayload
        // A skeleton payload skips parsing entirely and falls through to the error flow at the end
        // of the block.
        val sectionFlow = if (!sectionPayload.isSkeleton) {
            // Params are read by position: index 0 must be the title id and index 1 the location,
            // both typed as String.
            val params = PayloadParameters(sectionPayload.params.toList())
            val titleId = params.elementAt(0, String::class)
            val location = params.elementAt(1, String::class)

            viewModel.titleId = titleId
            viewModel.location = location

            // The subscribe-context flow keeps only success or error results and maps each one
            // with mapLatest. It is then exposed as LiveData tied to parentScope.
            viewModel.subscribeContextLiveData =
                getSubscribeTitleContextUseCase.execute(titleId)
                    .filterSuccessOrError()
                    .mapLatest(::getSubscribeContext)
                    .asLiveData(parentScope)

            // Eight sources are passed as one array, together with the view model and the title
            // id. Four view-model flows are tapped with onEach for logging without changing their
            // values. Upstream work is moved to Dispatchers.IO by flowOn, and onStart emits a
            // loading state before the first combined value.
            CombinedChapters(arrayOf(
                recentlyReadTitleRepository.title(titleId),
                viewModel.userRepository.getUserPaymentInfo(),
                viewModel.userRepository.getUserData(),
                viewModel.ikTitleFlow.onEach { logIkTitleFlow(it) },
                viewModel.ikChapterFlow.onEach { logIkChapterFlow(it) },
                viewModel.chapterLockedStatusFlow
                    .onEach { logChapterLockedStatusFlow(it) },
                viewModel.chapterWithReadingProgressFlow
                    .onEach { logChapterWithReadingProgressFlow(it) },
                viewModel.chaptersRepository.getNewChaptersForTitles(
                    listOf(titleId),
                    listOf(
                        ChapterRequestField.Essential,
                    ),
                    true
                ),
            ), viewModel, titleId)
                .flowOn(Dispatchers.IO)
                .onStart { emitLoading() }
        } else null

        // A skeleton payload yields a single generic error DataResult instead of an empty or
        // silent flow.
        sectionFlow ?: flow {
            emit(
                value = DataResult.error(Exception("Error"))
            )
        }
    }, 5)
}
