/*
 * Connects a full-screen web page to native app state, answering the page's requests with JSON
 * strings that are posted through LiveData events. Most request methods launch a coroutine on
 * viewModelScope, read a library repository or shared preferences on the IO dispatcher, serialize
 * the result with gson, and set the event value on the Main dispatcher. Each reply is paired with
 * the caller's messageId so the observer can match it to the request. Two pieces of state are
 * shared across calls: the showingRewardedAd flag, which requestShowRewardedAd sets and only
 * closeRewardedAd clears, and the fwaConfig LiveData, which init starts and checkURL reads.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.DislikedTitlesRepository
import com.weldaren.inkr.reader.app.ICGson
import com.weldaren.inkr.reader.app.LikedTitlesRepository
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.app.ReadLaterTitlesRepository
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.LikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.ReadLaterTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedLikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedReadLaterTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxTitle
import com.weldaren.inkr.reader.presenter.web_view.wrapper.InboxType
import com.weldaren.inkr.reader.presenter.web_view.wrapper.UpcomingTitle
import com.weldaren.inkr.reader.utils.asLiveData
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so it can be subclassed. Each LibraryTitlesRepository is picked by its qualifier
 * annotation, so swapping two qualifiers would silently answer one list's requests with another
 * list's ids. The user repository, gson, preferences, audience and ink-config dependencies are
 * forwarded to BaseCustomWebViewModel.
 */
open class FullScreenWebViewModel @Inject constructor(
    userRepository: UserRepository,
    @ICGson val gson: Gson,
    sharedPreferencesRepository: SharedPreferencesRepository,
    @ReadLaterTitlesRepository private val readLaterLibraryRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    @LikedTitlesRepository private val likedLibraryRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    @DislikedTitlesRepository private val dislikedLibraryRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    @SubscribedTitlesRepository private val subscribedLibraryRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @QualifierRecentlyReadTitlesRepository private val recentlyReadLibraryRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val badgeRepository: BadgeRepository,
    // FWA config
    protected val getFWAConfigUseCase: GetFWAConfigUseCase,
    getAudiencesUseCase: GetAudiencesUseCase, private val appConfigRepository: AppConfigRepository,
    getInkConfigUseCase: GetInkConfigUseCase,
    // Daily free ink notification status
    internal val scheduleDailyFreeInkNotiIfNeededUseCase: ScheduleDailyFreeInkNotiIfNeededUseCase,
    internal val removeScheduleDailyFreeInkNotiIfNeededUseCase: RemoveScheduleDailyFreeInkNotiIfNeededUseCase,
) : BaseCustomWebViewModel(
    userRepository,
    gson, sharedPreferencesRepository,
    getAudiencesUseCase, getInkConfigUseCase
) {
    // Built on first access, by invoking an AccountSharedPreferencesProvider object as a function.
    // In this class that first access always happens inside an IO coroutine, so any disk work for
    // opening the preferences stays off the main thread.
    internal val accountSharedPreferences: SharedPreferences by lazy {
        AccountSharedPreferencesProvider(sharedPreferencesRepository)()
    }

    // Events
    internal val _openInboxListTitleEvent = MutableLiveData<Event<Pair<InboxType, List<InboxTitle>>>>()
    internal val _openUpcomingTitleEvent = MutableLiveData<Event<List<UpcomingTitle>>>()
    // Each set*Event carries the messageId of the request and a JSON string: a title-id array for
    // the library lists, or an object for reading progress.
    internal val _setReadLaterTitlesEvent = MutableLiveData<Event<Pair<String, String>>>()
    internal val _setLikedTitlesEvent = MutableLiveData<Event<Pair<String, String>>>()
    internal val _setDislikedTitlesEvent = MutableLiveData<Event<Pair<String, String>>>()
    internal val _setSubscribedTitlesEvent = MutableLiveData<Event<Pair<String, String>>>()
    internal val _setTitleReadingProgressEvent = MutableLiveData<Event<Pair<String, String>>>()

    // Answered by checkRewardedAd with an object like {"isReady":true}.
    internal val _setRewardedAdEvent = MutableLiveData<Event<Pair<String, String>>>()
    // Only requestShowRewardedAd posts here, and only when no rewarded ad is already marked as
    // showing.
    private val _showRewardedAdEvent = MutableLiveData<Event<String>>()
    private val _setDidShowRewardedAd = MutableLiveData<Event<Pair<String, String>>>()

    // Its payload is either "{}" or a status object; see getDailyFreeInkNotificationStatus.
    private val _dailyInkNotificationStatusEvent = MutableLiveData<Event<Pair<String, String>>>()

    // State
    var showingRewardedAd = false
    // Holds no value until the flow started in init first emits, which is why checkURL runs the
    // use case again as a fallback.
    var fwaConfig: LiveData<DomainResult<FWAConfigWrapper?>>

    val openInboxListTitleEvent: LiveData<Event<Pair<InboxType, List<InboxTitle>>>>
        get() = _openInboxListTitleEvent

    val openUpcomingTitleEvent: LiveData<Event<List<UpcomingTitle>>>
        get() = _openUpcomingTitleEvent

    val setReadLaterTitlesEvent: LiveData<Event<Pair<String, String>>>
        get() = _setReadLaterTitlesEvent
    val setLikedTitlesEvent: LiveData<Event<Pair<String, String>>>
        get() = _setLikedTitlesEvent
    val setDislikedTitlesEvent: LiveData<Event<Pair<String, String>>>
        get() = _setDislikedTitlesEvent
    val setSubscribedTitlesEvent: LiveData<Event<Pair<String, String>>>
        get() = _setSubscribedTitlesEvent
    val setTitleReadingProgressEvent: LiveData<Event<Pair<String, String>>>
        get() = _setTitleReadingProgressEvent

    val setRewardedAdEvent: LiveData<Event<Pair<String, String>>>
        get() = _setRewardedAdEvent
    val showRewardedAdEvent: LiveData<Event<String>>
        get() = _showRewardedAdEvent
    val setDidShowRewardedAd: LiveData<Event<Pair<String, String>>>
        get() = _setDidShowRewardedAd

    val dailyInkNotificationStatusEvent: LiveData<Event<Pair<String, String>>>
        get() = _dailyInkNotificationStatusEvent

    init {
        // flowOn moves the use case's upstream work to IO; the result is exposed as LiveData bound
        // to viewModelScope, so it ends when the view model is cleared.
        fwaConfig = getFWAConfigUseCase.execute()
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    fun prefetchRewardedAdIfNeeded(context: Context) {
        // Always asks for the CHALLENGE reward type on ADMOB, the same pair that checkRewardedAd
        // queries.
        AdManager.prefetchRewardedAdIfNeeded(context, RewardAdType.CHALLENGE, AdNetwork.ADMOB)
    }

    fun setDidShowRewardedAd(messageId: String, userShouldGetReward: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // Produces, for example, {"userShouldGetReward":false} when the user closed the ad
            // before the reward was earned.
            val mData = ShowRewardedAdResult(userShouldGetReward = userShouldGetReward)
                .let(gson::toJson)
            _setDidShowRewardedAd.value = Event(Pair(messageId, mData))
        }
    }

    fun requestShowRewardedAd(messageId: String) {
        // prevent double ad display
        if (showingRewardedAd) return
        // The flag is set synchronously, before the coroutine is launched, so a second call that
        // arrives before the event is delivered is dropped. It stays true until closeRewardedAd,
        // and every show request is ignored until then.
        showingRewardedAd = true
        viewModelScope.launch(Dispatchers.Main) {
            _showRewardedAdEvent.value = Event(messageId)
        }
    }

    /**
     * Check challenge ad ready to provide request from web site
     */
    fun checkRewardedAd(context: Context, messageId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Queried on the Main dispatcher. The answer reflects only the moment of the call; an
            // ad that loads later is not reported.
            val isReady = AdManager.hasRewardedAd(context, RewardAdType.CHALLENGE, AdNetwork.ADMOB)
            _setRewardedAdEvent.value = Event(Pair(messageId, gson.toJson(RewardedAdReady(isReady))))
        }
    }

    fun closeRewardedAd() {
        // Must be called when the ad goes away; otherwise requestShowRewardedAd will never post
        // again for the life of this view model.
        showingRewardedAd = false
    }

    fun setDailyFreeInkNotificationStatus(status: DailyFreeInkNotificationStatus) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores the enum constant's name, which getDailyFreeInkNotificationStatus later maps
            // back with valueOf. apply() writes asynchronously, so the scheduling below can run
            // before the write reaches disk.
            accountSharedPreferences.edit()
                .putString("daily_free_ink_allowance", status.name)
                .apply()
            // Only YES schedules the notification. NO and NONE both go to the removal use case.
            if (status == DailyFreeInkNotificationStatus.YES) {
                scheduleDailyFreeInkNotiIfNeededUseCase.execute(status)
            } else {
                removeScheduleDailyFreeInkNotiIfNeededUseCase.execute()
            }
        }
    }

    fun getDailyFreeInkNotificationStatus(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing key reads back as NONE. A stored string that is not an enum constant name
            // makes valueOf throw, and nothing in this coroutine catches it.
            val statusStr = accountSharedPreferences.getString(
                "daily_free_ink_allowance",
                DailyFreeInkNotificationStatus.NONE.name
            )
            val status =
                DailyFreeInkNotificationStatus.valueOf(statusStr ?: DailyFreeInkNotificationStatus.NONE.name)
            // NONE, meaning the user never chose, becomes an empty object "{}". YES becomes
            // {"status":true} and NO becomes {"status":false}.
            val returnStatus = if (status == DailyFreeInkNotificationStatus.NONE) {
                "{}"
            } else {
                val haveDailyInkNotificationData = DailyInkNotificationStatus(
                    status = status == DailyFreeInkNotificationStatus.YES
                )
                gson.toJson(haveDailyInkNotificationData)
            }
            // The value is set on the main thread, so each messageId gets its own event.
            withContext(Dispatchers.Main) {
                _dailyInkNotificationStatusEvent.value = Event(Pair(messageId, returnStatus))
            }
        }
    }

    // Dispatches on the "messageType" field of the page's JSON. Unknown types, a missing "extra"
    // block or a missing title array end the coroutine with no event posted. A null or malformed
    // payload throws inside the try and is recorded instead of propagating.
    override fun sendData(messageUDID: String, jsonObject: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val typeToken = object : TypeToken<JsonObject>() {}.type
                // Gson returns null for a null input string, so the following get call throws, and
                // that exception is handled by the catch below.
                val jsonObject = gson.fromJson<JsonObject>(jsonObject, typeToken)
                when (val messageType = jsonObject.get("messageType")?.asString) {
                    "subscribe_to_read", "subscribe_to_liked" -> {
                        // Both message types share this branch; the enum value tells the observer
                        // which inbox list to open.
                        val messageTypeEnum = InboxType.fromValue(messageType)
                            ?: return@launch
                        val extraJsonObject = jsonObject.get("extra")?.asJsonObject
                        val jsonArray = extraJsonObject?.get("titles")?.asJsonArray ?: return@launch
                        // Each array element is mapped to an InboxTitle by gson independently. An
                        // element that fails to map throws, and then no titles from this message
                        // are posted.
                        val titles = jsonArray.map { gson.fromJson(it, InboxTitle::class.java) }
                        withContext(Dispatchers.Main) {
                            _openInboxListTitleEvent.value = Event(Pair(messageTypeEnum, titles))
                        }
                    }
                    "recommended_upcoming" -> {
                        // Expects a payload such as
                        // {"messageType":"recommended_upcoming","extra":{"upcomingTitles":[...]}},
                        // using a different array key from the inbox branch.
                        val extraJsonObject = jsonObject.get("extra")?.asJsonObject
                        val jsonArray = extraJsonObject?.get("upcomingTitles")?.asJsonArray
                            ?: return@launch
                        val titles = jsonArray.map { gson.fromJson(it, UpcomingTitle::class.java) }
                        withContext(Dispatchers.Main) {
                            _openUpcomingTitleEvent.value = Event(titles)
                        }
                    }
                }
            } catch (t: Throwable) {
                // No event is posted on failure, so the request for this message gets no reply.
                FirebaseCrashlytics.getInstance().recordException(t)
                Log.v(LOG_TAG, "Error when handle send data")
            }
        }
    }

    fun likedTitles(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // When the first result carries no data, an empty list is used, so the page receives
            // "[]" rather than null.
            val rawTitleIds = likedLibraryRepository.titleIds().firstSuccessOrError().data
            val titleIds = rawTitleIds ?: listOf()
            withContext(Dispatchers.Main) {
                _setLikedTitlesEvent.value = Event(Pair(messageId, gson.toJson(titleIds)))
            }
        }
    }

    fun dislikedTitles(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same steps as likedTitles, but for the disliked list.
            val rawTitleIds = dislikedLibraryRepository.titleIds().firstSuccessOrError().data
            val titleIds = rawTitleIds ?: listOf()
            withContext(Dispatchers.Main) {
                _setDislikedTitlesEvent.value = Event(Pair(messageId, gson.toJson(titleIds)))
            }
        }
    }

    fun subscribedTitles(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same steps as likedTitles, but for the subscribed list.
            val rawTitleIds = subscribedLibraryRepository.titleIds().firstSuccessOrError().data
            val titleIds = rawTitleIds ?: listOf()
            withContext(Dispatchers.Main) {
                _setSubscribedTitlesEvent.value = Event(Pair(messageId, gson.toJson(titleIds)))
            }
        }
    }

    fun readLaterTitles(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Follows the same steps as likedTitles, but for the read-later list.
            val rawTitleIds = readLaterLibraryRepository.titleIds().firstSuccessOrError().data
            val titleIds = rawTitleIds ?: listOf()
            withContext(Dispatchers.Main) {
                _setReadLaterTitlesEvent.value = Event(Pair(messageId, gson.toJson(titleIds)))
            }
        }
    }

    fun titleReadingProgress(messageId: String, titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike the title-id methods, this lookup is wrapped in try/catch, so a failing
                // repository call is recorded instead of being thrown.
                val data =
                    recentlyReadLibraryRepository.title(titleId).firstSuccessOrError().data
                withContext(Dispatchers.Main) {
                    // With no recently-read entry, both fields are null. Gson leaves out null
                    // fields by default, so the page receives "{}". A title that has been read
                    // gives a reply like {"lastRead":"c2","chapterProgress":{"c1":1.0,"c2":0.4}}.
                    val progress = TitleReadingProgress(
                        lastRead = data?.chapterId,
                        chapterProgress = data?.chapterProgresses
                    )
                    _setTitleReadingProgressEvent.value = Event(Pair(messageId, gson.toJson(progress)))
                }
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
                Log.v(LOG_TAG, "Error when get titleReadingProgress")
            }
        }
    }

    fun checkURL(url: String) {
        // NonCancellable lets the badge and date updates finish even if viewModelScope is
        // cancelled while the screen is closing.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            val fwaConfig =
                (fwaConfig.value ?: getFWAConfigUseCase.execute().firstSuccessOrError()).data
            // An empty inbox URL is skipped because startsWith("") is true for every URL, and it
            // would clear the inbox badge on each page load.
            if (!(fwaConfig?.inboxConfig?.url).isNullOrEmpty()) {
                if (url.startsWith(fwaConfig!!.inboxConfig!!.url!!)) {
                    badgeRepository.setInboxBadge(false)
                }
            }

            // Any page under this prefix records the current time as the challenge's last open
            // date.
            if (url.startsWith(EARN_MORE_INK_URL)) {
                appConfigRepository.setChallengeLastOpenDate(Date())
            }
        }
    }

    // region utils

    data class TitleReadingProgress(
        @SerializedName("lastRead")
        val lastRead: String?,
        @SerializedName("chapterProgress")
        val chapterProgress: Map<String, Float>?
    ) : Serializable

    // The SerializedName annotations in these classes fix the JSON keys, so renaming a Kotlin
    // property does not change the payload.
    data class ShowRewardedAdResult(
        @SerializedName("userShouldGetReward")
        val userShouldGetReward: Boolean,
    )

    data class RewardedAdReady(
        @SerializedName("isReady")
        val isReady: Boolean
    )

    // Used only when the stored status is YES or NO; NONE is answered with "{}" instead.
    data class DailyInkNotificationStatus(
        @SerializedName("status") val status: Boolean
    )

    companion object {
        /**
         * Used as the tag for the verbose logs written from the catch blocks in sendData and
         * titleReadingProgress.
         */
        private const val LOG_TAG = "FullScreenWebViewModel"
        private const val EARN_MORE_INK_URL = "https://fwa.app.example/earn-more-ink"
    }
}
