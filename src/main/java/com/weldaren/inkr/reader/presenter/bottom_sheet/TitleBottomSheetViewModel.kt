/*
 * Builds the contextual options for a title's bottom sheet and carries out the library actions
 * that the sheet offers. The title ID, location and option come from the SavedStateHandle. One
 * shared title flow feeds two things: a chapter lookup that is paired with locked statuses, and
 * the final combine in createItems. That combine merges these with the download count, login state
 * and extra-user state, and then decides whether to show only info, a remove-from-sale set, or the
 * normal set with an optional download entry. The toggle methods set the snack bar message at
 * once, then write the change and log it in a coroutine that is not cancelled with the scope.
 */
package com.weldaren.inkr.reader.presenter.bottom_sheet

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.R.drawable as DrawableR
import com.weldaren.inkr.reader.app.AddToDislikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToLikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateContextualOptionUseCase
import com.weldaren.inkr.reader.app.BottomSheetCreateRemoveFromSaleContextualOptionUseCase
import com.weldaren.inkr.reader.app.RemoveDislikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveFromRecentUseCase
import com.weldaren.inkr.reader.app.RemoveLikeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextualDownload
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.ContextualRead
import com.weldaren.inkr.reader.domain.entities.ContextualReadLater
import com.weldaren.inkr.reader.domain.entities.ContextualSubscribe
import com.weldaren.inkr.reader.domain.entities.ContextualViewInfo
import com.weldaren.inkr.reader.domain.entities.ResourcePair
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetResources
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.contextual.CreateContextualOptionUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveRecentTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.mine.GetNumberOfDownloadedChapterUseCase
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseLogUserActionHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.TitleRequestFieldUtils
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.downloadableChapter
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import com.weldaren.inkr.reader.utils.transformToIKObjectWithNetworkCallIfNeeding
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * View model for the title bottom sheet. It is open, and two CreateContextualOptionUseCase
 * instances are told apart by their qualifiers: one builds the normal option list and the other
 * builds the remove-from-sale list.
 */
open class TitleBottomSheetViewModel
@Inject
constructor(
    val application: Application,
    savedStateHandle: SavedStateHandle,
    //title options
    @BottomSheetCreateContextualOptionUseCase private val contextualOptionUseCase: CreateContextualOptionUseCase,
    //only remove from sale option
    @BottomSheetCreateRemoveFromSaleContextualOptionUseCase private val removeFromSaleContextualOptionUseCase: CreateContextualOptionUseCase,
    @RemoveFromRecentUseCase private val removeFromRecentUseCase: RemoveRecentTitleUseCase,
    @RemoveReadLaterTitleUseCase private val removeReadLaterTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveLikeTitleUseCase private val removeLikeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveDislikeTitleUseCase private val removeDislikeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @RemoveSubscribeTitleUseCase private val removeSubscribeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @AddToReadLaterTitleUseCase private val addToReadLaterTitleUseCase: AddTitleUseCase<ReadLaterTitleAddingParam>,
    @AddToLikeTitleUseCase private val addToLikeTitleUseCase: AddTitleUseCase<LikedTitleAddingParam>,
    @AddToDislikeTitleUseCase private val addToDislikeTitleUseCase: AddTitleUseCase<DislikedTitleAddingParam>,
    @AddToSubscribeTitleUseCase private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    private val getUserUseCase: GetUserUseCase,
    private val getNumberOfDownloadedChapterUseCase: GetNumberOfDownloadedChapterUseCase,
    private val checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
) : BaseBottomSheetViewModel() {

    // Read once from saved state at construction and used as the key for every lookup, write and
    // tracking event below.
    val titleId = savedStateHandle.getNonNullTitleID()
    val location = savedStateHandle.getLocation()
    // Construction fails at once if the saved state has no "bottom_sheet_option", so the sheet
    // must always be opened with this key set.
    private val option: TitleBottomSheetOption = savedStateHandle
        .get<TitleBottomSheetOption>("bottom_sheet_option")
        ?: throw Exception("Option can't not be NULL")

    // Carries the built referral link to observers, wrapped in Event; it is only set by
    // referTitle.
    private val _openFWAEvent = MutableLiveData<Event<String>>()
    val openFWAEvent: LiveData<Event<String>> get() = _openFWAEvent

    // The predicate accepts local titles only when the list is non-empty and every title has a
    // non-empty name and non-null totalPublishedChapters, isRemovedFromSale and chapterList, which
    // are the fields createItems reads. shareIn with replay 1 lets the chapter flow and
    // createItems share one upstream load. Lazily starts it on the first subscriber and keeps it
    // running for the life of viewModelScope.
    private val ikTitleSharedFlow: SharedFlow<ICDResult<List<IKTitle>, ICDError>> = icdClient.getPreferredLocalIKObjects(
        listOf(titleId),
        requestFields = TitleRequestFieldUtils.requestFieldsForEssentialTitle(),
    ) { localData: List<IKTitle> ->
        localData.isNotEmpty() &&
            localData.all { title ->
                title.name.isNullOrEmpty().not() &&
                    title.totalPublishedChapters != null &&
                    title.isRemovedFromSale != null &&
                    title.chapterList != null
            }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        replay = 1
    )

    // Turns the title's chapterList (empty when null) into chapter objects. Local chapters are
    // accepted only when their count equals the number of requested IDs. distinctUntilChanged
    // stops an equal consecutive value from restarting the lookup. flatMapLatest cancels the
    // previous locked-status flow whenever a new chapter result arrives. An error is re-emitted
    // once as-is.
    private val ikChaptersWithLockedStatusFlow: Flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> = ikTitleSharedFlow.transformToOIDListFlow { it.chapterList ?: emptyList() }
        .distinctUntilChanged()
        .transformToIKObjectWithNetworkCallIfNeeding(
            icdClient = icdClient,
            requestFields = ChapterRequestField.allFields,
            onValidateLocalObject = { inputIds: List<String>, localData: List<IKChapter> ->
                inputIds.size == localData.size
            },
        ).flatMapLatest { result ->
            when (result) {
                is ICDResult.Success -> calculateChapterLockedStatusUseCase.execute(
                    titleId,
                    result.data,
                ).mapLatest { lockedStatusMap ->
                    ICDResult.Success(result.data to lockedStatusMap)
                }
                is ICDResult.Error -> flow<ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>> { emit(result) }
            }
        }

    // combine emits only after all seven sources have emitted at least once. The two option use
    // cases are cut to their first emission, so later changes in them never rebuild the list,
    // while changes in chapters, downloads, login, extra status or the title do. The whole
    // pipeline runs on Dispatchers.IO.
    override fun createItems(): Flow<List<ContextualOption>> {
        return combine(
            contextualOptionUseCase.execute(
                titleId,
                option,
                provideTitleBottomSheetResources()
            ).take(1),
            removeFromSaleContextualOptionUseCase.execute(
                titleId,
                option,
                provideTitleBottomSheetResources(),
            ).take(1),
            ikChaptersWithLockedStatusFlow,
            getNumberOfDownloadedChapterUseCase.execute(titleId),
            userRepository.isUserLoggedIn(),
            checkIsInkrExtraUserUseCase.execute(),
            ikTitleSharedFlow,
        ) { args ->
            val options = args[0] as List<ContextualOption>
            // Each index matches the position of its source in the combine call, so reordering the
            // sources requires changing these casts too.
            val removeFromSaleOptions = args[1] as List<ContextualOption>
            val chaptersWithLockedStatusICDResultWithKey =
                args[2] as ICDResult<Pair<List<IKChapter>, Map<String, ChapterLockedStatus>>, ICDError>
            val numberOfDownloadedChapter = args[3] as Int
            val isUserLoggedIn = args[4] as Boolean
            val isInkrExtraUser = args[5] as Boolean
            val titleICDResultWithKey = args[6] as ICDResult<List<IKTitle>, ICDError>

            // If the title result is not a success, title is null, which makes publishedChapters 0
            // and leaves only the view-info options.
            val titleList = titleICDResultWithKey.successData()
            val title = titleList?.firstOrNull()

            val isTitleRemovedFromSale = title?.isRemovedFromSale ?: false
            val publishedChapters = title?.totalPublishedChapters ?: 0

            // A title with no published chapters gets only ContextualViewInfo entries. The chapter
            // result is ignored in that case.
            if (publishedChapters < 1) {
                options.filterIsInstance<ContextualViewInfo>()
            } else {
                // A chapter with no entry in the locked-status map is treated as LOCKED. Chapters
                // that Chapter.fromIKChapter maps to null are dropped, so later counts cover only
                // the converted chapters.
                val chaptersWithLockedStatus = chaptersWithLockedStatusICDResultWithKey
                    .successData()
                    ?.let {
                        val (chapters, lockedStatus) = it
                        chapters.mapNotNull { ikChapter ->
                            Chapter.fromIKChapter(
                                ikChapter,
                                lockedStatus[ikChapter.oid] ?: ChapterLockedStatus.LOCKED
                            )
                        }
                    }

                when {
                    // When the chapter lookup failed, the normal options are shown unchanged, with
                    // no download entry added.
                    chaptersWithLockedStatus == null -> options

                    // A removed-from-sale title uses the separate option list, whatever the
                    // download state.
                    isTitleRemovedFromSale -> {
                        // Read is hidden only when no chapter was bought with coins or a
                        // subscription. For example, if one chapter has isPurchasedByCoin true,
                        // the full remove-from-sale list is kept.
                        if (chaptersWithLockedStatus.none { chapter -> chapter.isPurchasedByCoin == true || chapter.isPurchasedBySubs == true }) {
                            removeFromSaleOptions.filterNot { it is ContextualRead }
                        } else {
                            removeFromSaleOptions
                        }
                    }

                    else -> {
                        // This count is null when downloadableChapter returns null. The null then
                        // compares unequal to the downloaded count in the check below.
                        val numberOfDownloadableChapters = chaptersWithLockedStatus.downloadableChapter(
                            isInkrExtraUser
                        )?.count()
                        val numberOfLockedChapters = chaptersWithLockedStatus.count { it.isLocked }

                        val numberOfChapters = chaptersWithLockedStatus.count()

                        // Download is offered only when a logged-in user has not yet downloaded
                        // every chapter or every downloadable chapter, and either is an extra user
                        // or has at least one locked chapter. Example: 10 chapters, 6
                        // downloadable, 4 downloaded, logged in, not extra, 3 locked, so the entry
                        // is added. With 0 locked and not extra, it is not added.
                        if (numberOfChapters != numberOfDownloadedChapter &&
                            numberOfDownloadableChapters != numberOfDownloadedChapter &&
                            isUserLoggedIn &&
                            (isInkrExtraUser || numberOfLockedChapters != 0)
                        ) {
                            // Example: [ViewInfo, ReadLater, Subscribe, Share] puts Download at
                            // index 3. With no subscribe option it goes after ReadLater. With
                            // neither, indexOfFirst gives -1, so Download goes at index 0.
                            val optionList = options.toMutableList()
                            // Download goes right after subscribe, or after read later if there is no subscribe
                            val expectedIndex = optionList
                                .indexOfFirst { it is ContextualSubscribe }
                                .takeIf { it != -1 }
                                ?: optionList.indexOfFirst { it is ContextualReadLater }
                            optionList.add(
                                index = expectedIndex + 1,
                                ContextualDownload(
                                    DrawableR.vector_ic_library_contextual_download,
                                    R.string.contextual_download
                                )
                            )
                            optionList
                        } else {
                            options
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    // Each call builds a new LiveData. The value is true when there is no user or the user ID is
    // null or empty.
    fun isNotLogIn(): LiveData<Boolean> = getUserUseCase.execute()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)
        .map { it?.id.isNullOrEmpty() }

    // This and the next three methods only post a fixed string key with 0 through the inherited
    // _doneMessage. Observers tell the actions apart by the key. Because they set value directly,
    // they must be called on the main thread.
    fun openTitleInfo() {
        _doneMessage.value = Pair(
            0, "CONTEXTUAL_OPEN_TITLE_INFO_RESULT"
        )
    }

    fun openViewer() {
        _doneMessage.value = Pair(
            0, "CONTEXTUAL_OPEN_VIEWER_RESULT"
        )
    }

    fun openAddToDownload() {
        _doneMessage.value = Pair(
            0, "CONTEXTUAL_OPEN_ADD_TO_DOWNLOAD"
        )
    }

    fun reload() {
        _doneMessage.value = Pair(
            0, "CONTEXTUAL_RELOAD_RESULT"
        )
    }

    // The link is the configured URL with the title ID added as a path segment and a version query
    // parameter. The version is config.version, or the current time in milliseconds when that is
    // null, so each unversioned link differs.
    fun referTitle(config: FWAConfig) {
        val link = runCatching {
            val builder = Uri.parse(config.url)
                .buildUpon()
                .appendPath(titleId)
                .appendQueryParameter(
                    "version",
                    config.version ?: System.currentTimeMillis().toString()
                )
            builder.toString()
        }.getOrElse {
            config.url
        }
        // Nothing is emitted when the fallback URL is also null.
        link?.let {
            _openFWAEvent.value = Event(it)
        }
    }

    // clearAllProgress selects only the snack bar text here. The flag is passed to the use case,
    // which decides what is removed.
    fun removeTitleFromRecent(clearAllProgress: Boolean) {
        /**
         * Set message snack bar
         */
        if (!clearAllProgress) setDoneMessage(R.string.contextual_snack_bar_remove_from_recent) else setDoneMessage(
            R.string.contextual_snack_bar_clear_all_reading_progress
        )
        /**
         * Set data
         */
        viewModelScope.launch(NonCancellable) {
            // The NonCancellable context detaches this job from viewModelScope, so the removal
            // still finishes if the sheet is closed and the view model cleared.
            removeFromRecentUseCase.execute(titleId, clearAllProgress)
        }
    }

    // isAlreadyExisted describes the current state: true removes from read later, false adds. The
    // message is set before the write runs, so it does not reflect whether the write succeeded.
    fun toggleReadLater(isAlreadyExisted: Boolean) {
        /**
         * Set message snack bar
         */
        if (isAlreadyExisted) setDoneMessage(R.string.contextual_removed_from_read_later) else setDoneMessage(
            R.string.contextual_added_to_read_later
        )
        // Runs outside viewModelScope cancellation for the same reason as removeTitleFromRecent.
        viewModelScope.launch(NonCancellable) {
            /**
             * Set data
             */
            if (!isAlreadyExisted) {
                // The bookmark log is sent only when titleName is known. The tracking event below
                // is sent either way, with an empty name as the fallback.
                titleName?.run {
                    FirebaseLogUserActionHelper.Instantaneous.bookmark(
                        application,
                        this,
                        titleId,
                    )
                }
                // The add time is taken when the coroutine runs. The tracking event is sent only
                // after execute returns.
                addToReadLaterTitleUseCase.execute(titleId, ReadLaterTitleAddingParam(Date()))
                logEventWithAction("inkr_library_read_later")
            } else {
                removeReadLaterTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_remove_read_later")
            }
        }
    }

    // Same flow as toggleReadLater: true unsubscribes and false subscribes. Subscribing sends the
    // same bookmark user-action log as read later.
    fun toggleSubscribe(isAlreadyExisted: Boolean) {
        /**
         * Set message snack bar
         */
        if (isAlreadyExisted) setDoneMessage(R.string.contextual_snack_bar_unsubscribe) else setDoneMessage(
            R.string.contextual_snack_bar_subscribe
        )
        viewModelScope.launch(NonCancellable) {
            /**
             * Set data
             */
            if (!isAlreadyExisted) {
                titleName?.run {
                    FirebaseLogUserActionHelper.Instantaneous.bookmark(
                        application,
                        this,
                        titleId,
                    )
                }
                // The subscription time is stamped with the current Date.
                addToSubscribeTitleUseCase.execute(
                    titleId,
                    SubscribedTitleAddingParam(Date())
                )
                logEventWithAction("inkr_library_subscribe")
            } else {
                removeSubscribeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_unsubscribe")
            }
        }
    }

    // Same flow as toggleReadLater, but adding sends the like user-action log instead of the
    // bookmark log.
    fun toggleLike(isAlreadyExisted: Boolean) {
        /**
         * Set message snack bar
         */
        if (isAlreadyExisted) setDoneMessage(R.string.contextual_removed_from_like) else setDoneMessage(
            R.string.contextual_added_to_like
        )
        viewModelScope.launch(NonCancellable) {
            /**
             * Set data
             */
            if (!isAlreadyExisted) {
                titleName?.run {
                    FirebaseLogUserActionHelper.Instantaneous.like(
                        application,
                        this,
                        titleId,
                    )
                }
                addToLikeTitleUseCase.execute(titleId, LikedTitleAddingParam(Date()))
                logEventWithAction("inkr_library_like")
            } else {
                removeLikeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_undo_like")
            }
        }
    }

    // Adding a dislike shows the stop-suggesting message and removing it shows
    // continue-suggesting. Unlike the other toggles, no user-action log is sent, only the tracking
    // event.
    fun toggleDislike(isAlreadyExisted: Boolean) {
        /**
         * Set message snack bar
         */
        if (isAlreadyExisted) setDoneMessage(R.string.contextual_continue_suggesting) else setDoneMessage(
            R.string.contextual_stop_suggesting
        )
        /**
         * Set data
         */
        viewModelScope.launch(NonCancellable) {
            if (!isAlreadyExisted) {
                addToDislikeTitleUseCase.execute(titleId, DislikedTitleAddingParam(Date()))
                logEventWithAction("inkr_library_dislike")
            } else {
                removeDislikeTitleUseCase.execute(titleId, GeneralRemovalParam)
                logEventWithAction("inkr_library_undo_dislike")
            }
        }
    }

    // titleName is read once into a local so the same value is used for the event. A null name is
    // sent as an empty string, together with the title ID and the location from saved state.
    internal fun logEventWithAction(action: String) {
        val titleName = titleName
        FirebaseTrackingHelper.sendTrackingEvent(
            LibraryEventInput.BasicEvent(
                action,
                titleId,
                titleName.orEmpty(),
                location,
            )
        )
    }

    // Supplies the resources that createItems passes to both option use cases.
    protected fun provideTitleBottomSheetResources(): TitleBottomSheetResources =
        provideResources()

    companion object {
        // Builds a new resource set on each call. dislike and disliked use the same drawable and
        // string, and read and resume share a drawable but differ in text.
        fun provideResources(): TitleBottomSheetResources {
            return TitleBottomSheetResources(
                referTitle = ResourcePair(
                    drawableRes = DrawableR.vector_ic_refer_title,
                    stringRes = R.string.contextual_refer_title
                ),
                subscribe = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_subscribe,
                    stringRes = R.string.contextual_subscribe
                ),
                subscribed = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_subscribed,
                    stringRes = R.string.contextual_unsubscribe
                ),
                addToReadLater = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_read_later,
                    stringRes = R.string.contextual_add_to_read_later
                ),
                removeReadLater = ResourcePair(
                    DrawableR.vector_ic_library_contextual_read_later_already,
                    R.string.contextual_remove_from_read_later
                ),
                like = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_like,
                    stringRes = R.string.contextual_like
                ),
                liked = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_like_undo,
                    stringRes = R.string.contextual_undo_like
                ),
                dislike = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_dislike,
                    stringRes = R.string.contextual_do_not_recommend
                ),
                disliked = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_dislike,
                    stringRes = R.string.contextual_do_not_recommend
                ),
                read = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_read,
                    stringRes = R.string.common_read
                ),
                resume = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_read,
                    stringRes = R.string.common_resume
                ),
                reload = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_reload,
                    stringRes = R.string.contextual_reload
                ),
                share = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_share,
                    stringRes = R.string.contextual_share
                ),
                viewInfo = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_info,
                    stringRes = R.string.contextual_view_info
                ),
                removeRecent = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_remove_from_recent,
                    stringRes = R.string.contextual_remove_from_recent
                ),
                chapters = ResourcePair(
                    drawableRes = DrawableR.vector_ic_library_contextual_chapter_list,
                    stringRes = R.string.contextual_view_chapter_list
                ),
            )
        }
    }
}
