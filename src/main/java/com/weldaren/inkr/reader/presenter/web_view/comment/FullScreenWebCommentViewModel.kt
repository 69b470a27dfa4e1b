/*
 * Bridges a full-screen web comment page and the native screen. Page messages arrive as a message
 * ID plus a JSON string, are parsed with Gson on the IO dispatcher, and become emissions on
 * private flows that the UI observes as LiveData. An initial-data message publishes the loading
 * state, title and input placeholder. It then pushes a reload event, which the init block turns
 * into a comment-count reload for the current titleId and chapterId. Parse failures are recorded
 * to Crashlytics and logged rather than thrown.
 */
package com.weldaren.inkr.reader.presenter.web_view.comment

import android.util.Log
import androidx.lifecycle.LiveData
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
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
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
import com.weldaren.inkr.reader.domain.use_case.comment.ReloadCommentCountOfThreadUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.web_view.FullScreenWebViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Every dependency except reloadCommentCountOfThreadUseCase is handed straight to
 * FullScreenWebViewModel; only that use case is kept as a property here.
 */
class FullScreenWebCommentViewModel @Inject constructor(
    userRepository: UserRepository,
    @ICGson gson: Gson,
    sharedPreferencesRepository: SharedPreferencesRepository,
    @ReadLaterTitlesRepository readLaterLibraryRepository: LibraryTitlesRepository<LibrarySyncedReadLaterTitle, ReadLaterTitleAddingParam, GeneralRemovalParam, ReadLaterTitleSortOption>,
    @LikedTitlesRepository likedLibraryRepository: LibraryTitlesRepository<LibrarySyncedLikedTitle, LikedTitleAddingParam, GeneralRemovalParam, LikedTitleSortOption>,
    @DislikedTitlesRepository dislikedLibraryRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
    @SubscribedTitlesRepository subscribedLibraryRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @QualifierRecentlyReadTitlesRepository recentlyReadLibraryRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    badgeRepository: BadgeRepository,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    getAudiencesUseCase: GetAudiencesUseCase,
    appConfigRepository: AppConfigRepository,
    private val reloadCommentCountOfThreadUseCase: ReloadCommentCountOfThreadUseCase,
    getInkConfigUseCase: GetInkConfigUseCase,
    scheduleDailyFreeInkNotiIfNeededUseCase: ScheduleDailyFreeInkNotiIfNeededUseCase,
    removeScheduleDailyFreeInkNotiIfNeededUseCase: RemoveScheduleDailyFreeInkNotiIfNeededUseCase
) : FullScreenWebViewModel(
    userRepository,
    gson,
    sharedPreferencesRepository,
    readLaterLibraryRepository,
    likedLibraryRepository,
    dislikedLibraryRepository,
    subscribedLibraryRepository,
    recentlyReadLibraryRepository,
    badgeRepository,
    getFWAConfigUseCase,
    getAudiencesUseCase,
    appConfigRepository,
    getInkConfigUseCase,
    scheduleDailyFreeInkNotiIfNeededUseCase,
    removeScheduleDailyFreeInkNotiIfNeededUseCase
) {

    // Each private flow below is written only from coroutines in this class and read by the UI
    // through the LiveData built from it with viewModelScope.
    private val statusFlow = ConflatedMutableSharedFlow<CommentLoadingState?>()
    val loadingStatus = statusFlow.asLiveData(viewModelScope)

    private val channelTitle = ConflatedMutableSharedFlow<String?>()
    val titleLive = channelTitle.asLiveData(viewModelScope)

    private val channelPlaceholder = ConflatedMutableSharedFlow<String?>()
    val placeholderLive = channelPlaceholder.asLiveData(viewModelScope)

    private val channelComment = ConflatedMutableSharedFlow<Event<String>>()
    val comment = channelComment.asLiveData(viewModelScope)

    // Has no public LiveData; its only reader is the collector set up in init, so emitting
    // Event(true) here is how sendData asks for a comment-count reload.
    private val reloadFlow = ConflatedMutableSharedFlow<Event<Boolean?>>()

    private val showAlertFlow = ConflatedMutableSharedFlow<Event<AlertDialogData>>()
    val showAlert = showAlertFlow.asLiveData(viewModelScope)

    val isUserLoggedIn =
        userRepository.isUserLoggedIn().flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    // Both ids are read when a reload runs, not when it is requested, so they must be set before
    // the page sends initial_comments_data; a null id is passed on as is.
    var titleId: String? = null
    var chapterId: String? = null

    init {
        // Reloads the thread's comment count once the web page has sent its initial data
        reloadFlow.flatMapLatest {
            // Only an Event whose contentIfNotHandled is exactly true reaches the use case; false
            // or null falls through to a one-value flow that does nothing.
            if (it.contentIfNotHandled == true) {
                // Because of flatMapLatest, a newer event cancels this flow if it is still
                // running; launchIn only collects, so its emitted values are not used here.
                reloadCommentCountOfThreadUseCase.execute(titleId, chapterId)
            } else {
                flow { emit(false) }
            }
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Takes the first success-or-error result of the FWA config flow and returns its
    // commentConfig, or null when that result carries no data.
    suspend fun getCommentConfig(): FWAConfig? = getFWAConfigUseCase.execute().firstSuccessOrError().data?.commentConfig

    // One-shot check: the first emitted login state, or false when the flow ends without a value
    // or emits null.
    suspend fun isLoggedIn() = userRepository.isUserLoggedIn().firstOrNull() ?: false

    // Only initial_comments_data has an effect; any other ID is parsed and then ignored.
    override fun sendData(messageUDID: String, jsonObject: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val type = object : TypeToken<JsonObject>() {}.type
                // The payload is parsed before the ID is checked, so malformed JSON under any ID
                // throws here and lands in the catch block.
                val commentObject = gson.fromJson<JsonObject>(jsonObject, type)
                when (messageUDID) {
                    "initial_comments_data" -> {
                        // A missing dataLoadingState key passes null to fromString; the same
                        // null-safe lookups emit null for a missing title or inputPlaceholder.
                        val status = CommentLoadingState.fromString(
                            commentObject.get("dataLoadingState")?.asString
                        )
                        statusFlow.emit(status)
                        channelTitle.emit(commentObject.get("title")?.asString)
                        channelPlaceholder.emit(commentObject.get("inputPlaceholder")?.asString)
                        // Emitted last, after the display values; for example, a payload holding
                        // only a title still emits a null placeholder before the reload is
                        // requested.
                        reloadFlow.emit(Event(true))
                    }
                }
            } catch (ex: Throwable) {
                // Catches every Throwable from parsing or emitting, so a bad message is recorded
                // and logged at verbose level instead of failing the coroutine.
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.v("FullScreenWebComment", "Error when handle send data")
            }
        }
    }

    // Forwards the text unchecked to the comment LiveData wrapped in Event; an empty string passes
    // through as is.
    fun sendComment(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            channelComment.emit(Event(comment))
        }
    }

    // Turns the page's alert request into AlertDialogData for the UI; any ID other than
    // fwa-comment-alert-dialog is ignored without parsing.
    fun showNativeAlert(messageUDID: String, jsonObject: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                when (messageUDID) {
                    "fwa-comment-alert-dialog" -> {
                        val type = object : TypeToken<AlertDialogData>() {}.type
                        // Unlike sendData, parsing sits inside the matching branch, so only this
                        // ID can throw here.
                        val data = gson.fromJson<AlertDialogData>(jsonObject, type)
                        showAlertFlow.emit(Event(data))
                    }
                }
            } catch (ex: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                Log.v("FullScreenWebComment", "Error when handle showNativeAlert")
            }
        }
    }

    // Alert payload from the page: the JSON key body fills message, while title and action keep
    // their names. Implementing java.io.Serializable lets it go wherever a Serializable is
    // accepted.
    data class AlertDialogData(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val message: String,
        @SerializedName("action")
        val action: String
    ) : Serializable

}
