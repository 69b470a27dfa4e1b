/*
 * Serves a web page shown in a custom web view by answering its requests for an id token, user
 * info, analytics and the page URL. Each reply goes to a LiveData stream, and token and user-info
 * replies are paired with the caller's message id. The init block starts two flows in
 * viewModelScope that cache the referral ink activity and the login state in fields. userInfo
 * reads those cached fields and, while they are still null, queries the repositories itself. It
 * merges eight sources into one UserInfoData snapshot, serializes it with Gson and posts the JSON,
 * while subclasses decide how sendData delivers data.
 */
package com.weldaren.inkr.reader.presenter.web_view

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.InkrUser
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.account.UserFreeTitleData
import com.weldaren.inkr.reader.domain.entities.chapter.UserPurchasedChapter
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class BaseCustomWebViewModel constructor(
    internal val userRepository: UserRepository,
    private val gson: Gson,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    internal val getAudiencesUseCase: GetAudiencesUseCase,
    internal val getInkConfigUseCase: GetInkConfigUseCase,
): ViewModel() {

    /**
     * Cached coin-package activity whose type is REFERRAL. It is written by the init flow on every
     * emission and by userInfo's fallback lookup, and it stays null while neither has found one.
     */
    internal var inkActivity: InkActivity? = null

    /**
     * Lazy, so the admin tools preferences are only fetched when loadURL first reads an override.
     */
    private val sharedPreferences by lazy { sharedPreferencesRepository.adminToolsSharedPreferences }

    /**
     * Pair of (messageId, token), where the token may be null.
     */
    private val _getIdTokenEvent = MutableLiveData<Event<Pair<String, String?>>>()
    val getIdTokenEvent: LiveData<Event<Pair<String, String?>>> = _getIdTokenEvent

    /**
     * Pair of (messageId, JSON text); the text is "{}" when the user is not logged in.
     */
    private val _getUserInfoEvent = MutableLiveData<Event<Pair<String, String>>>()
    val getUserInfoEvent: LiveData<Event<Pair<String, String>>> = _getUserInfoEvent

    /**
     * The URL is null when there is no admin override and the fallback passed in is null.
     */
    private val _loadPageEvent = MutableLiveData<Event<String?>>()
    val loadPageEvent: LiveData<Event<String?>> = _loadPageEvent

    /**
     * Null until the login flow first emits, and userInfo treats null as unknown and asks the
     * repository.
     */
    var isLoggedIn : Boolean? = null

    init {
        // flowOn moves the upstream work to IO, while onEach runs on viewModelScope's dispatcher.
        // Each new config replaces inkActivity, so a config without a referral activity resets it
        // to null.
        getInkConfigUseCase.execute(InkPackageType.Coin)
            .flowOn(Dispatchers.IO)
            .map { it.data?.availableActivities }
            .onEach {
                // The inner it is one activity, which shadows the outer list.
                inkActivity = it?.firstOrNull { it.activityType == InkActivityType.REFERRAL }
            }
            .launchIn(viewModelScope)

        userRepository.isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .onEach {
                isLoggedIn = it
            }
            .launchIn(viewModelScope)
    }

    fun idToken(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The message id travels with the token so the page can pair this reply with its
            // request. The value is set on the main thread, so each messageId gets its own event.
            val token = userRepository.getActiveToken()
            withContext(Dispatchers.Main) {
                _getIdTokenEvent.value = Event(Pair(messageId, token))
            }
        }
    }

    fun userInfo(messageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            
            // The cached flag is used when present. Otherwise the first emitted value is used, and
            // an empty flow gives null, which is treated as logged out.
            val _isLoggedIn = this@BaseCustomWebViewModel.isLoggedIn ?: userRepository.isUserLoggedIn().firstOrNull()
            if (_isLoggedIn != true) {
                withContext(Dispatchers.Main) {
                    // A logged-out caller still gets a reply carrying its message id, with an
                    // empty JSON object.
                    _getUserInfoEvent.value = Event(Pair(messageId, "{}"))
                }

                return@launch
            }
            
            // combine emits only after every source has emitted once, and firstOrNull takes that
            // first value and cancels the rest, so the reply is a one-time snapshot. If any source
            // completes without emitting, firstOrNull returns null and the reply becomes the JSON
            // text null.
            combine(
                userRepository.getUser(),
                userRepository.getUserData(),
                userRepository.getUserPaymentInfo(),
                userRepository.getRentChapterData(),
                userRepository.getFreeTitleData(),
                flow {
                    emit(userRepository.getInkrUserFromCache())
                },
                flow {
                    emit(getAudiencesUseCase.execute())
                },
                flow {
                    // Covers a call made before the init flow has delivered a config. The result
                    // is stored in the shared field, so later calls skip this lookup.
                    if (inkActivity == null) {
                        inkActivity = getInkConfigUseCase
                            .execute(InkPackageType.Coin)
                            .firstSuccessOrError()
                            .data?.availableActivities?.firstOrNull {
                                it.activityType == InkActivityType.REFERRAL
                            }
                    }
                    emit(inkActivity)
                },
            ) {
                // With this many flows, combine hands over an array whose indices follow the
                // argument order above, so reordering the flows means reordering these casts. The
                // generic casts are unchecked.
                val user = it[0] as User?
                val ikUser = it[1] as DomainResult<IKUserData>
                val paymentInfo = it[2] as DomainResult<PaymentUserInfo>
                val rentData = it[3] as DomainResult<IKRentData>
                val freeTitleData = it[4] as DomainResult<UserFreeTitleData>
                // Its purchased titles are flattened below: titles holding 3 chapters and a null
                // chapter list give 3 entries, and a result without data gives an empty list.
                val inkrUser = it[5] as DomainResult<InkrUser>
                val audiences = it[6] as DomainResult<List<String>>
                // Null when no referral activity exists, which makes shareCodeInkRewardAmount 0.
                val referralInkActivity = it[7] as InkActivity?

                UserInfoData(
                    userId = user?.id,
                    avatarUrl = user?.avatar,
                    displayName = user?.name,
                    extraSubscriberExpirationDate = ISO8601DateParser.format(paymentInfo.data?.expiredAt),
                    email = user?.email,
                    coinAmount = paymentInfo.data?.combineCoin,
                    inkAmount = ikUser.data?.ink?.currentAmount,
                    inkExpirationDate = ISO8601DateParser.format(ikUser.data?.ink?.expiredDate),
                    inkrPassExpirationDate = ISO8601DateParser.format(paymentInfo.data?.inkrPassExpiredAt),
                    audiences = audiences.data,
                    shareReferralCode = ikUser.data?.referralCode,
                    shareCodeInkRewardAmount = referralInkActivity?.inkAwarded ?: 0,
                    readerWelcomeGiftClaimed = ikUser.data?.readerWelcomeGiftClaimed,
                    ieWelcomeGiftClaimed = ikUser.data?.ieWelcomeGiftClaimed,
                    rentData = rentData.data,
                    purchaseChapters = inkrUser
                        .data
                        ?.purchasedTitles
                        ?.flatMap { it.purchasedChapters.orEmpty() }
                        ?.map { PurchasedChapter.mapFrom(it) }
                        ?: emptyList(),
                    freeTitleData = freeTitleData.data
                )
            }.firstOrNull().also {
                // The JSON is built on IO, and only the LiveData update switches to the main
                // thread.
                val data = gson.toJson(it)
                withContext(Dispatchers.Main) {
                    _getUserInfoEvent.value = Event(Pair(messageId, data))
                }
            }
        }
    }

    /**
     * params is expected to be a JSON object. Null or empty params, or JSON that decodes to null
     * or an empty map, send the event with a null bundle, and malformed JSON makes fromJson throw
     * before anything is sent.
     */
    fun logEvent(name: String, params: String?) {
        val bundle = if (!params.isNullOrEmpty()) {
            val type = object : TypeToken<Map<String, Any?>>() {}.type
            val map: Map<String, Any?>? = gson.fromJson(params, type)
            if (map.isNullOrEmpty()) {
                null
            } else {
                Bundle().apply {
                    map.forEach {
                        // Only String, Long, Double and Int values are copied. Booleans, nulls,
                        // lists and nested objects match no branch and are left out.
                        when (val value = it.value) {
                            is String -> putString(it.key, value)
                            is Long -> putLong(it.key, value)
                            is Double -> putDouble(it.key, value)
                            is Int -> putInt(it.key, value)
                        }
                    }
                }
            }
        } else null
        FirebaseTrackingHelper.sendTrackingEvent(name, bundle)
    }

    /**
     * Implemented by subclasses, which deliver jsonObject to the page under the given message id.
     */
    abstract fun sendData(messageUDID: String, jsonObject: String?)

    fun setUserProperty(name: String, value: String?) {
        FirebaseTrackingHelper.addUserProperty(name, value)
    }

    /**
     * Unlike the other replies, this one uses postValue from the IO thread. If several posts
     * arrive before the main thread runs, only the last URL is delivered.
     */
    fun loadURL(fallbackURL: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing first value counts as not an admin.
            val isUserAdmin = userRepository.isUserAdmin().firstOrNull() ?: false
            // Admins may override the page URL through the admin tools preferences
            val url = if (isUserAdmin) {
                // An admin with a stored empty string gets null from takeIf and falls back to
                // fallbackURL. Non-admins never read the preferences.
                sharedPreferences
                    .getString("FWA_URL", "")
                    .takeIf { !it.isNullOrEmpty() } ?: fallbackURL
            } else {
                fallbackURL
            }
            _loadPageEvent.postValue(Event(url))
        }
    }

    /**
     * The SerializedName values are the JSON keys the page receives. freeTitleData is sent as
     * ikUserFreeTitleData, so renaming a property leaves the JSON unchanged, but editing an
     * annotation changes it.
     */
    data class UserInfoData(
        @SerializedName("userId")
        val userId: String?,
        @SerializedName("avatarUrl")
        val avatarUrl: String?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("extraSubscriberExpirationDate")
        val extraSubscriberExpirationDate: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("coinAmount")
        val coinAmount: Int?,
        @SerializedName("inkAmount")
        val inkAmount: Int?,
        @SerializedName("inkExpirationDate")
        val inkExpirationDate: String?,
        @SerializedName("inkrPassExpirationDate")
        val inkrPassExpirationDate: String?,
        @SerializedName("audiences")
        val audiences: List<String>?,
        @SerializedName("shareReferralCode")
        val shareReferralCode: String?,
        @SerializedName("shareCodeInkRewardAmount")
        val shareCodeInkRewardAmount: Int?,
        @SerializedName("readerWelcomeGiftClaimed")
        val readerWelcomeGiftClaimed: Boolean?,
        @SerializedName("ieWelcomeGiftClaimed")
        val ieWelcomeGiftClaimed: Boolean?,
        @SerializedName("rentData")
        val rentData: IKRentData?,
        @SerializedName("purchaseChapters")
        val purchaseChapters: List<PurchasedChapter>?,
        @SerializedName("ikUserFreeTitleData")
        val freeTitleData: UserFreeTitleData?,
        ): Serializable

    /**
     * These keys are snake_case, unlike the camelCase keys of UserInfoData. The Date is written in
     * whatever date format the injected Gson uses.
     */
    data class PurchasedChapter(
        @SerializedName("chapter_id")
        val id: String?,
        @SerializedName("purchase_type")
        val purchasedType: String?,
        @SerializedName("purchase_date")
        val purchasedDate: Date?
    ): Serializable {
        companion object {
            /**
             * Nulls pass through: a missing id or purchase type becomes a null field rather than
             * skipping the chapter.
             */
            fun mapFrom(userPurchasedChapter: UserPurchasedChapter): PurchasedChapter {
                return PurchasedChapter(
                    id = userPurchasedChapter.id?.id,
                    purchasedType = userPurchasedChapter.purchasedType?.typeName,
                    purchasedDate = userPurchasedChapter.purchasedDate
                )
            }
        }
    }
}
