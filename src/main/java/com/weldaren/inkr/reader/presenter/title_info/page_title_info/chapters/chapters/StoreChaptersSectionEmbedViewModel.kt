package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.chapters

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.chapters.CalculateChapterLockedStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Chapter-list section embedded in a title page. The assisted title and chapter result flows are
 * turned into a chapter locked-status flow and a reading-progress flow. Login state from the user
 * repository decides whether a subscribe tap acts or asks for login. Reversing the order works on
 * the cached section data and reposts it through the section provider.
 */
class StoreChaptersSectionEmbedViewModel @AssistedInject constructor(
    internal val application: Application,
    @Assisted parentScope: CoroutineScope,
    @Assisted internal val sectionPayload: SectionPayload,
    @Assisted internal val openFromUpdate: Boolean,
    @Assisted(value = "ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted(value = "ikChapterFlow") val ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>,
    @QualifierRecentlyReadTitlesRepository
    recentlyReadTitleRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    internal val calculateChapterLockedStatusUseCase: CalculateChapterLockedStatusUseCase,
    internal val userRepository: UserRepository,
    @AddToSubscribeTitleUseCase
    internal val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    @RemoveSubscribeTitleUseCase
    internal val removeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @TitleSubscribeUseCase
    getSubscribeTitleContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    internal val chaptersRepository: ChaptersRepository,
) : BasicSectionEmbedViewModel<ChaptersSectionData, Int>(parentScope) {
    /**
     * Built once, on first access, from this view model and the injected subscribe-context use
     * case and recently-read repository, so every createSectionProvider call returns this same
     * instance.
     */
    private val sectionProvider: SectionDataProvider<ChaptersSectionData, Int> by lazy {
        StoreChaptersSectionProvider(
            parentScope = parentScope,
            viewModel = this,
            getSubscribeTitleContextUseCase = getSubscribeTitleContextUseCase,
            recentlyReadTitleRepository = recentlyReadTitleRepository,
        ).invoke()
    }

    var titleId: String? = null
    internal var titleName: String? = null
    /**
     * Internal so other code in the module can post the confirmation, while callers outside only
     * observe the read-only unsubscribeConfirmEvent.
     */
    internal val _unsubscribeConfirmEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val unsubscribeConfirmEvent: LiveData<Event<Unit>> = _unsubscribeConfirmEvent
    var location: String? = null
    val subscribedTitleEvent: LiveData<Event<Boolean>> get() = _subscribedTitleEvent

    var isUserLoggedIn: Boolean? = null
    /**
     * Must be assigned before subscribeTitle runs with a logged-in user, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscribeContextLiveData: LiveData<SubscribeContext?>

    internal val _subscribedTitleEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Recomputed per chapter result; flatMapLatest cancels an unfinished calculation when a newer
     * result arrives. titleId is read at emission time, so results that arrive before titleId is
     * set produce no locked status.
     */
    internal val chapterLockedStatusFlow: Flow<Map<String, ChapterLockedStatus>> =
        ikChapterFlow.flatMapLatest { result ->
            val titleId = titleId
            // Both a known title and a successful result are required, because the use case needs
            // the title id and the chapter data.
            if (titleId != null && result is ICDResult.Success) {
                calculateChapterLockedStatusUseCase.execute(titleId, result.data)
            } else {
                // Emits nothing for non-success results
                flow<Map<String, ChapterLockedStatus>> {
                    ICDResult.Error(ICDError.SomeThingWentWrong)
                }
            }
        }.distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    /**
     * Reading progress keyed by string, derived from the title flow's chapter lists.
     */
    internal val chapterWithReadingProgressFlow: Flow<ICDResult<Map<String, Float>?, ICDError>> =
        ikTitleFlow.transformToOIDListFlow {
            // A title without a chapter list contributes an empty list rather than being dropped.
            it.chapterList ?: emptyList()
        }.distinctUntilChanged().transformLatest(ChapterReadingProgressFlatMap(this))
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)

    private val _loginAccountEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val loginAccountEvent: LiveData<Event<String>> get() = _loginAccountEvent

    /**
     * Last section data kept here so reverseChaptersList can reorder it without a reload.
     */
    internal var chapterSectionData: ChaptersSectionData? = null

    /**
     * Null means no reversal has been requested yet.
     */
    var isSortAscending: Boolean? = null

    override fun createSectionProvider(): SectionDataProvider<ChaptersSectionData, Int> {
        return sectionProvider
    }

    init {
        // Runs for the lifetime of parentScope. Until the first emission isUserLoggedIn stays
        // null, which subscribeTitle treats as logged out.
        userRepository.isUserLoggedIn().onEach {
            isUserLoggedIn = it
        }.launchIn(parentScope)
    }

    /**
     * Either toggles the subscription or asks for login, depending on the cached login state.
     */
    fun subscribeTitle() {
        val titleId = this.titleId ?: return
        parentScope.launch {
            // Only an explicit true counts as logged in, so null (state not yet known) also leads
            // to the login request.
            if (isUserLoggedIn == true) {
                // Passes the current subscription state; the context is compared with SUBSCRIBED,
                // and a null value counts as not subscribed.
                subscribe(subscribeContextLiveData.value == SubscribeContext.SUBSCRIBED)
            } else {
                // The event carries the title id so the login flow knows which title triggered it.
                _loginAccountEvent.value = Event(titleId)
            }
        }
    }

    private fun subscribe(isSubscribed: Boolean) {
        val titleId = this.titleId ?: return
        // NonCancellable detaches the job from parentScope's cancellation, so the request keeps
        // running even if the scope is cancelled meanwhile. Dispatchers.IO keeps it off the
        // caller's thread.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            subscribeTitle(isSubscribed, titleId)
        }
    }

    fun unsubscribe() {
        val titleId = this.titleId ?: return
        // Same IO plus NonCancellable context as subscribe, so an unsubscribe already started is
        // not cut off by scope cancellation.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            unsubscribeTitle(titleId)
        }
    }

    fun reverseChaptersList() {
        // Null is treated as false, so successive calls give null → true → false → true.
        this.isSortAscending = !(this.isSortAscending ?: false)
        // reversed() returns a new list; when chapters is null this stays null and the copy below
        // keeps chapters null.
        val chapterReversedList = chapterSectionData?.chapterList?.chapters?.reversed()
        // Nothing is posted when there is no cached section data or it has no chapter list.
        chapterSectionData?.chapterList?.let { chapterList ->
            val newData = chapterList.copy(chapters = chapterReversedList)
            // The cached data is replaced with the reversed copy, so the next call reverses it
            // back.
            chapterSectionData = chapterSectionData?.copy(chapterList = newData)
            chapterSectionData?.let { section ->
                sectionProvider.postData(
                    section
                )
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            parentScope: CoroutineScope,
            sectionPayload: SectionPayload,
            openFromUpdate: Boolean,
            @Assisted(value = "ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted(value = "ikChapterFlow") ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>,
        ): StoreChaptersSectionEmbedViewModel
    }
}
