/*
 * Builds the detail screen model for one downloaded title, using the title ID read from saved
 * state. Title metadata and its thumbnail are loaded from a local copy, falling back to the
 * preferred source when the local copy is incomplete. They are combined with the downloaded
 * chapter list into one model. Nothing is combined until `sortBy` stores a sort option, because
 * `data` is a `switchMap` over `sorted`. Side flows expose the last-read chapter, the remaining
 * chapters, the subscription state and the title-access flag, and the title can be removed from
 * downloads.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.app.DownloadedTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterWithDownloadedInfo
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedDetailSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.DownloadedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.request_value.DownloadedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDownloadedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.DeleteDownloadedTitlesPagesUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetFileSizeUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetRemainingChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.viewer.GetLastReadChapterUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.transformToOIDListFlow

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

/**
 * `badgeSystemBadgeDisplayRepository` defaults to null; when it is absent, `isTitleAccessEnable`
 * keeps its initial false.
 */
class DownloadedDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getFileSizeUseCase: GetFileSizeUseCase,
    getDownloadedChapterUseCase: GetDownloadedChapterUseCase,
    getLastReadChapterUseCase: GetLastReadChapterUseCase,
    deleteDownloadedTitlesPagesUseCase: DeleteDownloadedTitlesPagesUseCase,
    @DownloadedTitlesRepository libraryDownloadedTitlesRepository: LibraryTitlesRepository<LibrarySyncedDownloadedTitle, DownloadedTitleAddingParam, GeneralRemovalParam, DownloadedTitleSortOption>,
    getRemainingChapterUseCase: GetRemainingChapterUseCase,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository? = null,
    private val icdClient: ICDClient
) : ViewModel() {

    /**
     * Overwritten on each emission of `data` from the user's payment info; it stays false until
     * the first combined value arrives.
     */
    var isSubscriber: Boolean = false

    /**
     * Written only by the badge repository collector in the second init block.
     */
    var isTitleAccessEnable = false
        private set

    private val getFileSizeUseCase: GetFileSizeUseCase
    private val getDownloadedChapterUseCase: GetDownloadedChapterUseCase
    private val getLastReadChapterUseCase: GetLastReadChapterUseCase
    private val deleteDownloadedTitlesPagesUseCase: DeleteDownloadedTitlesPagesUseCase
    private val calculateIESavingUseCase: CalculateIESavingUseCase

    private val libraryDownloadedTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedDownloadedTitle,
            DownloadedTitleAddingParam,
            GeneralRemovalParam,
            DownloadedTitleSortOption
            >

    val titleId: String
    /**
     * Starts with no value, so `data` does not load anything until the first `sortBy` call.
     */
    private val _sorted = MutableLiveData<DownloadedDetailSortOption?>()
    val sorted: LiveData<DownloadedDetailSortOption?> = _sorted
    val sortOptions: LiveData<DataResult<List<Enum<*>>>>
    val lastReadChapter: LiveData<LibrarySyncedRecentlyReadTitle?>

    /**
     * This block must stay above `ikTitleFlow`. Property initializers and init blocks run in
     * declaration order, and `ikTitleFlow` reads `titleId`.
     */
    init {
        this.getFileSizeUseCase = getFileSizeUseCase
        this.getDownloadedChapterUseCase = getDownloadedChapterUseCase
        this.getLastReadChapterUseCase = getLastReadChapterUseCase
        this.deleteDownloadedTitlesPagesUseCase = deleteDownloadedTitlesPagesUseCase
        this.libraryDownloadedTitlesRepository = libraryDownloadedTitlesRepository
        this.calculateIESavingUseCase = calculateIESavingUseCase
        titleId = savedStateHandle.getNonNullTitleID()
        // Emits every `DownloadedDetailSortOption` entry once, and `sortBy` looks options up by
        // ordinal in this value.
        sortOptions = flow {
            emit(
                DataResult.success(DownloadedDetailSortOption.entries)
            )
        }.flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

        // Wrapping the call in `flow { emitAll(...) }` defers `execute` until the LiveData is
        // collected.
        lastReadChapter = flow {
            emitAll(getLastReadChapterUseCase.execute(titleId))
        }.asLiveData(viewModelScope)
    }

    // The local copy is only used when it holds every field this screen needs
    private val ikTitleFlow =
        icdClient.getPreferredLocalIKObjects<IKTitle>(
            listOf(titleId), LibraryDataModel.requestFields
        ) { local ->
            local.isNotEmpty() && local.all {
                // An empty local list is rejected as well. For example, a local title with a name
                // but a null `listedCoinPrice` fails this check, so the local copy is not used.
                !it.name.isNullOrEmpty()
                        && it.thumbnailImage != null
                        && it.monetizationType != null
                        && it.totalCoinOnlyChapters != null
                        && it.totalSubscriptionChapters != null
                        && it.coinOnlyListedCoinPrice != null
                        && it.listedCoinPrice != null
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                replay = 1
            )
    /**
     * `ikTitleFlow` is shared with replay 1 and started lazily, so this flow and the combine in
     * `data` reuse one upstream load and late subscribers get the last result. Here each title is
     * mapped to its thumbnail ID. `distinctUntilChanged` skips repeated ID lists, and
     * `flatMapLatest` cancels an older image lookup when the IDs change.
     */
    private val ikThumbnailImageFlow =
        ikTitleFlow.transformToOIDListFlow { listOfNotNull(it.thumbnailImage) }
            .distinctUntilChanged().flatMapLatest {
                // An error is passed through unchanged, so `data` still emits, just without a
                // thumbnail.
                when (it) {
                    is ICDResult.Error -> flowOf(it)
                    is ICDResult.Success -> {
                        // Duplicates are removed so the size check below compares against unique
                        // IDs; for example, `[a, a]` becomes `[a]` and expects one image.
                        val ids = it.data.distinct()
                        // Local images are used only when all of them are present and have a URL
                        icdClient.getPreferredLocalIKObjects<IKImage>(ids, emptyList()) {
                            // For example, two IDs with only one local image, or any image with an
                            // empty URL, rejects the local result.
                            it.size == ids.size && it.all { image -> !image.url.isNullOrEmpty() }
                        }
                    }
                }
            }


    /**
     * Each new sort option replaces the previous combined source. `combine` emits only after all
     * three flows have produced a value, and it re-emits whenever any of them changes. `it!!`
     * holds because `_sorted` is set only from `sortBy` with a cast non-null option.
     */
    val data: LiveData<DownloadedDetailModel?> = sorted.switchMap {
        combine(
            ikTitleFlow,
            ikThumbnailImageFlow,
            getDownloadedChapterUseCase.execute(it!!, titleId)
        ) { resultTitle, resultImage, chapters ->
            val resultPayment = userRepository.getUserPaymentInfo().firstSuccessOrError()
            // The payment info is fetched again on every combined emission; an error result leaves
            // `isSubscriber` false.
            isSubscriber = (resultPayment.data?.isInkrExtraUser == true)
            val index = 0
            // Only index 0 is read, since both lookups are keyed by the single `titleId`; an error
            // or an empty list gives null.
            val ikTitle: IKTitle? = resultTitle.successData()?.getOrNull(index)
            val ikThumbnailImage: IKImage? = resultImage.successData()?.getOrNull(index)

            // Missing fields count as 0; for example, a null title passes `(0, 0, 0, 0)` and only
            // `ie.rate` is kept.
            val ie = calculateIESavingUseCase.execute(
                ikTitle?.totalCoinOnlyChapters ?: 0,
                ikTitle?.totalSubscriptionChapters ?: 0,
                ikTitle?.coinOnlyListedCoinPrice ?: 0,
                ikTitle?.listedCoinPrice ?: 0
            )
            // The model is still emitted with a null title when the title lookup failed, so the
            // chapter list can be shown regardless.
            val title = ikTitle?.let { EssentialTitle.fromIKTitle(it, ikThumbnailImage, null) }

            DownloadedDetailModel(title, ie.rate, chapters)
        }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    }

    init {
        // The collector lives in `viewModelScope`, so it stops when the ViewModel is cleared.
        if (badgeSystemBadgeDisplayRepository != null) {
            badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                .onEach { isTitleAccessEnable = it.data == true }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * This is independent of `isSubscriber`, which is set from the payment info inside `data`.
     */
    val isInkrExtra = checkIsInkrExtraUserUseCase.execute().flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val remainingChapters: LiveData<List<Chapter>> =
        getRemainingChapterUseCase.execute(titleId).flowOn(Dispatchers.IO).asLiveData(
            viewModelScope
        )

    /**
     * The ordinal is matched against the loaded `sortOptions` value. If that value is not loaded
     * yet, or no entry matches, the cast of null to the non-null type throws.
     */
    fun sortBy(ordinal: Int) {
        val selected =
            sortOptions.value?.data?.firstOrNull { ordinal == it.ordinal } as DownloadedDetailSortOption

        // Re-selecting the current option returns early, which avoids rebuilding the combined flow
        // in `switchMap`.
        if (_sorted.value == selected) {
            return
        }

        // `LiveData.value` assignment must happen on the main thread.
        _sorted.value = selected
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    fun getFileSize(): Long {
        return getFileSizeUseCase.execute(titleId)
    }

    fun titleFromDownloaded() {
        // `GlobalScope` is not cancelled with `viewModelScope`, so the removal keeps running after
        // the screen closes.
        GlobalScope.launch {
            libraryDownloadedTitlesRepository.remove(
                listOf(
                    LibraryRemovalValue(titleId, GeneralRemovalParam)
                )
            )
            // Runs only after the library entry removal returns, so downloaded pages are deleted
            // after the title leaves the downloaded list.
            deleteDownloadedTitlesPagesUseCase.execute(titleId, null)
        }
    }

    /**
     * A null `title` means the title lookup gave no data, and `ieSaving` is the `rate` from the IE
     * saving calculation.
     */
    data class DownloadedDetailModel(
        val title: EssentialTitle?,
        val ieSaving: Int,
        val downloadedChapters: List<ChapterWithDownloadedInfo>
    )
}
