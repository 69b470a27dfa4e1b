/*
 * Builds the title list for an inbox suggestion screen and handles subscribe and unsubscribe
 * actions on those titles. Inbox titles are read from saved state when the view model is created.
 * They are combined with the subscribed-library titles for their ids and with the title-access
 * badge flag, giving a LiveData of a (MessageTitle list, flag) pair. subscribeTitle looks up the
 * title's current subscribe context, then either posts a one-shot event (open info or confirm
 * unsubscribe) or subscribes; unsubscribe is a separate entry point. Both write paths post
 * subscribeEvent and send a tracking event along with the library change.
 */
package com.weldaren.inkr.reader.presenter.inbox.suggest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.RemoveSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.TitleSubscribeUseCase
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.RemoveTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.LibraryEventInput
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType
import com.weldaren.inkr.reader.utils.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.Serializable
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class SuggestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @SubscribedTitlesRepository libraryRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @AddToSubscribeTitleUseCase private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    @RemoveSubscribeTitleUseCase private val removeFromSubscribeTitleUseCase: RemoveTitleUseCase<GeneralRemovalParam>,
    @TitleSubscribeUseCase private val getTitleSubscribeContextUseCase: GetTitleContextUseCase<SubscribeContext>,
    private val getUserUseCase: GetUserUseCase,
    private val systemBadgeDisplayRepository: SystemBadgeDisplayRepository
) : ViewModel() {

    /**
     * Row model for one inbox title; the SerializedName keys fix its JSON field names under Gson.
     */
    data class MessageTitle(
        @SerializedName("titleId")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("thumbnail")
        val thumbnail: LoadableImage,
        @SerializedName("isSubscribed")
        val isSubscribed: Boolean,
        @SerializedName("releaseFrequency")
        val releaseFrequency: Int?,
        @SerializedName("lastUpdated")
        val lastUpdated: Date?,
        @SerializedName("monetizationModel")
        val monetizationModel: MonetizationModel?
    ) : Serializable

    /**
     * A missing "inbox_titles" entry gives an empty list, so titles then emits an empty list and
     * the library is queried with no ids.
     */
    private val orgTitles: List<InboxTitle> = savedStateHandle.get<List<InboxTitle>>("inbox_titles") ?: emptyList()
    /**
     * "inbox_type" must be present; otherwise the !! throws NullPointerException while the view
     * model is being constructed.
     */
    val type = savedStateHandle.get<InboxType>("inbox_type")!!
    private val location = savedStateHandle.getLocation()

    // Inbox titles with a name and id, flagged when already subscribed, paired with the title access flag
    val titles = combine(
        libraryRepository.titles(orgTitles.mapNotNull { it.id }),
        flow {
            // Emits the saved list once; combine waits for a first value from every source, then
            // re-emits with this same list whenever the library or badge flow changes.
            emit(orgTitles)
        },
        systemBadgeDisplayRepository.isTitleAccessEnable()
    ) { libTitles, titles, badgeAccessEnable ->
        val libOids = libTitles.data?.map { it.oid }
        titles.mapNotNull { title ->
            val titleId = title.id
            // Titles with a null or empty id or name are dropped; for example [{id "a", name "A"},
            // {id null}, {id "b", name ""}] yields only the row for "a".
            if (titleId.isNullOrEmpty()) return@mapNotNull null
            val name = title.name
            if (name.isNullOrEmpty()) return@mapNotNull null
            // isSubscribed is true only when the id is among the library oids; the paired badge
            // flag is true only when its data is exactly true, so null data gives false.
            MessageTitle(
                titleId,
                name,
                LoadableImage(title.thumbnailURL, title.thumbnailAvgColor),
                libOids?.contains(titleId) == true,
                title.releaseFrequency,
                title.lastUpdated,
                title.monetizationModel
            )
        }.toList() to (badgeAccessEnable.data == true)
    }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    private val _subscribeEvent = MutableLiveData<Event<Boolean>>()
    val subscribeEvent: LiveData<Event<Boolean>> = _subscribeEvent

    private val _unsubscribeConfirm = MutableLiveData<Event<Pair<String, String>>>()
    val unsubscribeConfirm: LiveData<Event<Pair<String, String>>> = _unsubscribeConfirm

    private val _openTitleInfo = MutableLiveData<Event<String>>()
    val openTitleInfo: LiveData<Event<String>> = _openTitleInfo

    suspend fun subscribeTitle(titleId: String, titleName: String, itemClick: Boolean = false) {
        // Suspends until the filtered flow's first value; null data returns without posting
        // anything, and a flow that ends empty makes first() throw.
        val titleContext = getTitleSubscribeContextUseCase.execute(titleId).filterSuccessOrError()
            .first().data ?: return

        // On an item click a subscribed title opens its info; otherwise a subscribed title asks
        // for unsubscribe confirmation with (id, name). In both branches contexts other than
        // SUBSCRIBED and SUBSCRIBE do nothing.
        if (itemClick) {
            when (titleContext) {
                SubscribeContext.SUBSCRIBED -> _openTitleInfo.postValue(Event(titleId))
                SubscribeContext.SUBSCRIBE -> subscribe(titleId, titleName)
                else -> {}
            }
        } else {
            when (titleContext) {
                SubscribeContext.SUBSCRIBED -> _unsubscribeConfirm.postValue(Event(titleId to titleName))
                SubscribeContext.SUBSCRIBE -> subscribe(titleId, titleName)
                else -> {}
            }
        }
    }

    private suspend fun subscribe(titleId: String, titleName: String) {
        // The true event is posted before the add runs, so observers get it whatever the add's
        // outcome.
        _subscribeEvent.postValue(Event(true))
        FirebaseTrackingHelper.sendTrackingEvent(
            LibraryEventInput.BasicEvent(
                "inkr_library_subscribe",
                titleId,
                titleName,
                location
            )
        )
        // The adding param stamps the subscription with the current time.
        addToSubscribeTitleUseCase.execute(
            titleId,
            SubscribedTitleAddingParam(Date())
        )
    }

    fun unsubscribe(
        titleId: String,
        titleName: String
    ) {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared; here
        // tracking is sent before the false event, the reverse of subscribe's order.
        viewModelScope.launch {
            FirebaseTrackingHelper.sendTrackingEvent(
                LibraryEventInput.BasicEvent(
                    "inkr_library_unsubscribe",
                    titleId,
                    titleName,
                    location
                )
            )
            _subscribeEvent.postValue(Event(false))
            removeFromSubscribeTitleUseCase.execute(
                titleId, GeneralRemovalParam
            )
        }
    }

    /**
     * Counts as logged in only when the user flow's first value is non-null; a flow that ends
     * without a value also counts as logged out.
     */
    suspend fun isUserLoggedIn() = getUserUseCase.execute().firstOrNull() != null
}
