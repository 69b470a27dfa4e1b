package com.weldaren.inkr.reader.presenter.main

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.app.AddToLikeTitleUseCase
import com.weldaren.inkr.reader.app.AddToReadLaterTitleUseCase
import com.weldaren.inkr.reader.app.AddToSubscribeTitleUseCase
import com.weldaren.inkr.reader.app.BroadcastReceiverIntent
import com.weldaren.inkr.reader.app.BundleKey
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.SharingInfo
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.device.DeviceEligibilityResult
import com.weldaren.inkr.reader.domain.entities.remote.config.AppUpdateConfig
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.comment.FetchInboxMessageRepliesUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromContentfulEntryIdUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetIdsAndNameFromIcqPMSQueryServiceUseCase
import com.weldaren.inkr.reader.domain.use_case.library.title.AddTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.main.CompleteChallengeTaskUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetUserPassOfferEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.promotion.GetInboxPromotionsUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.title_info.GetDetailTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.DefaultRefreshUpdatedTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountMode
import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageOptionsData
import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageSubscriberData
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.GiftCodeInput
import com.weldaren.inkr.reader.presenter.firebase.INKRVisionInput
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.topActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class MainViewModel @Inject constructor(
    val application: Application,
    val syncRepository: SyncRepository,
    private val homeRepository: HomeRepository,
    private val getAllUseCase: GetAllUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val badgeRepository: BadgeRepository,
    val userRepository: UserRepository,
    @AddToReadLaterTitleUseCase private val addToReadLaterTitleUseCase: AddTitleUseCase<ReadLaterTitleAddingParam>,
    @AddToLikeTitleUseCase private val addToLikeTitleUseCase: AddTitleUseCase<LikedTitleAddingParam>,
    @AddToSubscribeTitleUseCase private val addToSubscribeTitleUseCase: AddTitleUseCase<SubscribedTitleAddingParam>,
    private val sneakPeekNotifyMeUseCase: SneakPeekNotifyMeUseCase,
    private val shareableURLGenerationService: ShareableURLGenerationService,
    private val getDetailTitleUseCase: GetDetailTitleUseCase,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
    val storeTransactionManager: StoreTransactionManager,
    private val paymentServiceManager: PaymentServiceManager,
    private val getInkConfigUseCase: GetInkConfigUseCase,
    private val viewerSettingRepository: ViewerSettingRepository,
    private val getUserPassOfferEligibilityUseCase: GetUserPassOfferEligibilityUseCase,
    private val completeChallengeTaskUseCase: CompleteChallengeTaskUseCase,
    val getIdsAndNameFromIcqPMSQueryServiceUseCase: GetIdsAndNameFromIcqPMSQueryServiceUseCase,
    private val appConfigRepository: AppConfigRepository,
    val getIdsAndNameFromContentfulEntryIdUseCase: GetIdsAndNameFromContentfulEntryIdUseCase,
    val clearAllTitlesNewChapterUseCase: ClearAllTitlesNewChapterUseCase,
    private val fetchInboxMessageRepliesUseCase: FetchInboxMessageRepliesUseCase,
    private val getInboxPromotionsUseCase: GetInboxPromotionsUseCase,
    private val titlesRepository: TitlesRepository,
    private val defaultRefreshUpdatedTitlesUseCase: DefaultRefreshUpdatedTitlesUseCase,
    val icdClient: ICDClient,
) : ViewModel() {

    /**
     * Sent to MainActivity through the "deep_link_dispatcher" local broadcast, so every type must
     * stay Serializable.
     */
    sealed class ActionDispatcherDataType : Serializable {
        data class Share(val pendingSharingAction: PendingSharingAction) : ActionDispatcherDataType()
        data class ShowDialog(
            val showDialog: Boolean = false,
            val isFinishActivity: Boolean = false,
        ) : ActionDispatcherDataType()
        data class ShowBottomSheetLogin(val addAccountType: AddAccountMode) : ActionDispatcherDataType()
        data class ShowPurchaseError(val error: InkrBillingError) : ActionDispatcherDataType()
        data class ShowSneakBar(val message: String) : ActionDispatcherDataType()
        data class OpenFWA(val url: String, val location: String?) : ActionDispatcherDataType()
        data class OpenInChrome(val url: String, val location: String?) : ActionDispatcherDataType()
        data class ShowAlertDialog(
            val title: String,
            val message: String,
            val buttonText: String,
        ) : ActionDispatcherDataType()
        object ShowEnterGiftCodeDialog : ActionDispatcherDataType()
        object OpenInkTransaction : ActionDispatcherDataType()
        object ActiveINKRVision : ActionDispatcherDataType()
        data class OpenStoreBrowse(
            val storeBrowseType: StoreCatalogSearchType,
            val location: String?,
        ) : ActionDispatcherDataType()
        object OpenWeeklyFreeUnlockInApp : ActionDispatcherDataType()
        data class OpenWeeklyFreeUnlockViaFWA(val url: String) : ActionDispatcherDataType()
        object OpenIntroductoryPassOffer : ActionDispatcherDataType()
        data class OpenPassShop(val location: String?) : ActionDispatcherDataType()
    }

    /**
     * Actions waiting for the user to sign in; run by authenticationFinished.
     */
    sealed class PendingAction : Serializable {
        data class OpenViewer(
            val titleId: String?,
            val location: String?,
            val chapterId: String? = null,
        ) : PendingAction()
        data class ClaimGiftCode(val code: String?) : PendingAction()
        data class RedeemPromotion(val sku: String) : PendingAction()
        data class LikeTitle(val titleId: String, val location: String) : PendingAction()
        data class SubscribeTitle(val titleId: String, val location: String) : PendingAction()
        data class ReadLaterTitle(val titleId: String, val location: String) : PendingAction()
        data class ReferTitle(
            val titleId: String,
            val message: String?,
            val cardType: String?,
        ) : PendingAction()
    }

    private var pendingAction: PendingAction? = null

    private val _currentTab = MutableLiveData(R.id.navigation_home)
    val currentTab: LiveData<Int> = _currentTab

    private val _handleDeepLinkEvent = MutableLiveData<Event<Boolean>>()
    val handleDeepLinkEvent: LiveData<Event<Boolean>> = _handleDeepLinkEvent

    private val _showCatalogSearchEvent = MutableLiveData<Event<Unit>>()
    val showCatalogSearchEvent: LiveData<Event<Unit>> = _showCatalogSearchEvent

    private val _scrollToTopEvent = MutableLiveData<Event<Int>>()
    val scrollToTopEvent: LiveData<Event<Int>> = _scrollToTopEvent

    internal val _openTitleListing = MutableLiveData<Event<TitleListingDeepLink?>>()
    val flowOpenTitleListing: Flow<Event<TitleListingDeepLink?>> = _openTitleListing.asFlow()

    val appUpdateConfig: LiveData<Event<AppUpdateConfig>> =
        AppUpdateConfigLiveData(homeRepository, this).invoke()

    val isUserLoggedIn: LiveData<Boolean> = userRepository.isUserLoggedIn()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val currentUser: LiveData<User?> = getUserUseCase.execute()
        .catch { emit(null) }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val avatar: LiveData<String?> = userRepository.getUserAvatar()
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val showMergeSyncDialogEvent: LiveData<Event<Boolean>> = MergeSyncDialogEventFlow(
        userRepository.authStateChanges()
            .filterNotNull()
            .filter { it.id.isNotEmpty() }
            .distinctUntilChanged { old, new -> old.id == new.id },
        this,
    ).flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    val coinProducts: LiveData<Triple<List<CoinPackageSubscriberData>?, List<CoinPackageOptionsData>?, JSONObject?>> =
        storeTransactionManager.userAvailableCoinPackages
            .map { result ->
                val products = result.data?.takeIf { result.status == DomainResult.Status.SUCCESS }
                Triple(
                    products?.second?.map {
                        CoinPackageSubscriberData(it.coin, it.months, it.product.price, it.usdSaveAmount.toString(), it.product.productId, it.product.priceCurrencyCode, it.icon, it.product.title, it.product.priceAmountMicros)
                    },
                    products?.first?.map {
                        CoinPackageOptionsData(it.coin, it.product.price, it.product.productId, it.icon, it.supportingText, it.product.priceCurrencyCode, it.product.title, it.product.priceAmountMicros)
                    },
                    application.resources.openRawResource(R.raw.price_preferences)
                        .bufferedReader().use { JSONObject(it.readText()) },
                )
            }
            .catch { it.printStackTrace() }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    private val _numOfNewInboxUpdates = MutableLiveData(0)
    val numOfNewInboxUpdates: LiveData<Int> = _numOfNewInboxUpdates

    private val _numOfNewInboxPromotions = MutableLiveData(0)
    val numOfNewInboxPromotions: LiveData<Int> = _numOfNewInboxPromotions

    private val _numOfNewInboxActivities = MutableLiveData(0)
    val numOfNewInboxActivities: LiveData<Int> = _numOfNewInboxActivities

    private val _hasInboxBadge = MutableLiveData(false)
    val hasInboxBadge: LiveData<Boolean> = _hasInboxBadge

    private val _fetchInboxEvent = MutableLiveData<Event<Unit>>()
    val fetchInboxEvent: LiveData<Event<Unit>> = _fetchInboxEvent

    private val _forceUpdateInbox = MutableLiveData<Event<Unit>>()
    val forceUpdateInbox: LiveData<Event<Unit>> = _forceUpdateInbox

    private val clearAllSuccessEvent = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch {
            storeTransactionManager.redeemPromotionSubscriptionEvent.collect { sku ->
                runPendingOrAskLogin(PendingAction.RedeemPromotion(sku), AddAccountMode.Promotion)
            }
        }
    }

    fun sendDeepLinkDispatcherDataEvent(data: ActionDispatcherDataType) {
        val intent = Intent(BroadcastReceiverIntent.DEEP_LINK_DISPATCHER)
            .putExtra(BundleKey.DEEP_LINK_DISPATCHER_DATA, data)
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    private suspend fun isLoggedIn(): Boolean = userRepository.isUserLoggedIn().first()

    /**
     * Runs the action now for a signed-in user; otherwise keeps it and opens the sign-in sheet.
     */
    private suspend fun runPendingOrAskLogin(action: PendingAction, mode: AddAccountMode) {
        if (isLoggedIn()) {
            runAction(action)
        } else {
            pendingAction = action
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowBottomSheetLogin(mode))
        }
    }

    private suspend fun runAction(action: PendingAction) {
        when (action) {
            is PendingAction.ClaimGiftCode -> ClaimGiftCodeAction(this, action).invoke()
            is PendingAction.RedeemPromotion -> RedeemPromotionAction(this, action).invoke()
            is PendingAction.LikeTitle -> {
                addToLikeTitleUseCase.execute(action.titleId, LikedTitleAddingParam(Date()))
                showSnackBar(R.string.contextual_added_to_like)
            }
            is PendingAction.SubscribeTitle -> {
                addToSubscribeTitleUseCase.execute(action.titleId, SubscribedTitleAddingParam(Date()))
                showSnackBar(R.string.contextual_snack_bar_subscribe)
            }
            is PendingAction.ReadLaterTitle -> {
                addToReadLaterTitleUseCase.execute(action.titleId, ReadLaterTitleAddingParam(Date()))
                showSnackBar(R.string.contextual_added_to_read_later)
            }
            is PendingAction.ReferTitle -> shareTitleRefer(action.titleId, action.message, action.cardType)
            is PendingAction.OpenViewer -> Unit
        }
    }

    private fun showSnackBar(message: Int) {
        sendDeepLinkDispatcherDataEvent(
            ActionDispatcherDataType.ShowSneakBar(application.getString(message))
        )
    }

    fun authenticationFinished() {
        val action = pendingAction ?: return
        pendingAction = null
        viewModelScope.launch {
            if (isLoggedIn()) runAction(action)
        }
    }

    fun invokeHandleDeepLink() {
        viewModelScope.launch {
            _handleDeepLinkEvent.postValue(Event(isLoggedIn()))
        }
    }

    fun onReady() {
        checkIntroductoryPass()
    }

    fun checkIntroductoryPass() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoggedIn()) return@launch
            val result = getUserPassOfferEligibilityUseCase.execute()
                .first { it.status != DomainResult.Status.LOADING }
            val eligibility = result.data as? DeviceEligibilityResult.Eligibility
            if (eligibility?.eligible == true) {
                sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenIntroductoryPassOffer)
            }
        }
    }

    fun claimAdsReward(ink: Int, packageId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ClaimAdsRewardAction(packageId, this@MainViewModel, ink).invoke()
        }
    }

    fun setCurrentTab(tabId: Int) {
        if (_currentTab.value == tabId) {
            _scrollToTopEvent.value = Event(tabId)
        } else {
            _currentTab.value = tabId
        }
    }

    suspend fun onCatalogItemLongClick() {
        _currentTab.value = R.id.navigation_catalog
        _showCatalogSearchEvent.value = Event(Unit)
    }

    fun hideUpdateBadge() {
        badgeRepository.setUpdateBadge(false)
    }

    fun sync() {
        getAllUseCase.execute()
    }

    suspend fun isEmailVerified(): Boolean = userRepository.isVerifiedEmail()

    fun setNumOfNewInboxUpdates(count: Int) {
        _numOfNewInboxUpdates.postValue(count)
    }

    fun setNumOfNewInboxPromotions(count: Int) {
        _numOfNewInboxPromotions.postValue(count)
    }

    fun setNumOfNewInboxActivities(count: Int) {
        _numOfNewInboxActivities.postValue(count)
    }

    fun setHasInboxBadge(hasBadge: Boolean) {
        _hasInboxBadge.postValue(hasBadge)
        badgeRepository.setInboxBadge(hasBadge)
    }

    fun setFetchInboxEvent() {
        _fetchInboxEvent.postValue(Event(Unit))
    }

    fun setForceUpdateInbox() {
        _forceUpdateInbox.postValue(Event(Unit))
    }

    fun getClearAllSuccessEvent(): LiveData<Event<Unit>> = clearAllSuccessEvent

    fun clearAllTitlesNewChapter() {
        viewModelScope.launch(Dispatchers.IO) {
            ClearAllTitlesNewChapterAction(this@MainViewModel).invoke()
            setNumOfNewInboxUpdates(0)
            clearAllSuccessEvent.postValue(Event(Unit))
            fetchInbox()
        }
    }

    /**
     * Counts what is new in each inbox tab and raises the badge when any is.
     */
    fun fetchInbox() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoggedIn()) return@launch
            val updates = runCatching {
                titlesRepository.getSyncedUpdatedTitles()
                    .first { it.status != DomainResult.Status.LOADING }
                    .data.orEmpty()
                    .count { it.numOfNewChapters > 0 }
            }.getOrDefault(0)
            val promotions = runCatching {
                getInboxPromotionsUseCase.execute().data.orEmpty().count { it.isRead == false }
            }.getOrDefault(0)
            val activities = runCatching {
                fetchInboxMessageRepliesUseCase.execute().data.orEmpty().count { it.isRead == false }
            }.getOrDefault(0)
            setNumOfNewInboxUpdates(updates)
            setNumOfNewInboxPromotions(promotions)
            setNumOfNewInboxActivities(activities)
            setHasInboxBadge(updates + promotions + activities > 0)
            runCatching { badgeRepository.fetchNewInboxBadge() }
        }
    }

    fun completeShareTitleChallenge(titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            completeChallengeTaskUseCase.execute(titleId)
        }
    }

    fun likeTitle(titleId: String, location: String) {
        viewModelScope.launch {
            runPendingOrAskLogin(
                PendingAction.LikeTitle(titleId, location),
                AddAccountMode.Contextual(titleId, AddAccountMode.ContextualBottomSheetType.LIKE),
            )
        }
    }

    fun subscribeTitle(titleId: String, location: String) {
        viewModelScope.launch {
            runPendingOrAskLogin(
                PendingAction.SubscribeTitle(titleId, location),
                AddAccountMode.Contextual(titleId, AddAccountMode.ContextualBottomSheetType.SUBSCRIBE),
            )
        }
    }

    fun readLaterTitle(titleId: String, location: String) {
        viewModelScope.launch {
            runPendingOrAskLogin(
                PendingAction.ReadLaterTitle(titleId, location),
                AddAccountMode.Contextual(titleId, AddAccountMode.ContextualBottomSheetType.READ_LATER),
            )
        }
    }

    fun shareTitle(titleId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
            val title = getDetailTitleUseCase.execute(titleId)
                .first { it.status != DomainResult.Status.LOADING }
                .data
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
            title ?: return@launch
            share(
                SharingInfo.Title(
                    id = title.id,
                    name = title.name,
                    thumbnail = title.thumbnailImage?.url,
                    description = title.description,
                )
            )
        }
    }

    private suspend fun share(sharingInfo: SharingInfo) {
        val shortLink = shareableURLGenerationService.shortenURL(sharingInfo)
            .first { it.status != DomainResult.Status.LOADING }
            .data
        val action = if (!shortLink.isNullOrEmpty()) {
            PendingSharingAction(sharingInfo, true, shortLink)
        } else {
            PendingSharingAction(sharingInfo, false, shareableURLGenerationService.directURL(sharingInfo).orEmpty())
        }
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.Share(action))
    }

    fun notifyUpcoming(title: SneakPeek) {
        viewModelScope.launch(Dispatchers.IO) {
            sneakPeekNotifyMeUseCase.execute(title)
        }
    }

    fun submitReferralTitle(titleId: String, referrerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.submitReferralTitleId(titleId, referrerId)
        }
    }

    fun openInbox(messageId: String?, location: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val inboxUrl = getFWAConfigUseCase.execute()
                .first { it.status != DomainResult.Status.LOADING }
                .data?.inboxConfig?.url
                ?: return@launch
            val url = if (messageId.isNullOrEmpty()) {
                inboxUrl
            } else {
                Uri.parse(inboxUrl).buildUpon()
                    .appendQueryParameter("messageId", messageId)
                    .toString()
            }
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenFWA(url, location))
        }
    }

    fun buildTitleReferDynamicLink(titleId: String, message: String?, cardType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            runPendingOrAskLogin(
                PendingAction.ReferTitle(titleId, message, cardType),
                AddAccountMode.ReferTitle(titleId),
            )
        }
    }

    private suspend fun shareTitleRefer(titleId: String, message: String?, cardType: String?) {
        val user = getUserUseCase.execute().first() ?: return
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
        val title = getDetailTitleUseCase.execute(titleId)
            .first { it.status != DomainResult.Status.LOADING }
            .data
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
        share(
            SharingInfo.TitleRefer(
                id = titleId,
                currentUserId = user.id,
                name = user.name,
                avatar = user.avatar,
                titleName = title?.name,
                titleDescription = title?.description,
                titleBanner = title?.thumbnailImage?.url,
                message = message,
                cardType = cardType,
            )
        )
    }

    fun purchase(productID: String) {
        viewModelScope.launch {
            if (!isLoggedIn()) {
                sendDeepLinkDispatcherDataEvent(
                    ActionDispatcherDataType.ShowBottomSheetLogin(AddAccountMode.Subscription)
                )
                return@launch
            }
            val activity = application.topActivity() ?: return@launch
            val result = storeTransactionManager.purchaseMonthlySubscription(activity, productID)
            if (result.status == DomainResult.Status.ERROR) {
                sendDeepLinkDispatcherDataEvent(
                    ActionDispatcherDataType.ShowPurchaseError(InkrBillingError.SUBSCRIPTION)
                )
            }
        }
    }

    fun onRestorePurchase() {
        viewModelScope.launch(Dispatchers.IO) {
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
            val result = storeTransactionManager.restoreSubscriptionPurchase()
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
            if (result.status == DomainResult.Status.ERROR || result.data != true) {
                sendDeepLinkDispatcherDataEvent(
                    ActionDispatcherDataType.ShowPurchaseError(InkrBillingError.RESTORE_SUBSCRIPTION)
                )
            } else {
                paymentServiceManager.fetchCurrentUserInfo()
            }
        }
    }

    fun openPassShop(location: String?) {
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenPassShop(location))
    }

    fun onClaimGiftCode(code: String?, location: String?, shouldLogEvent: Boolean) {
        if (shouldLogEvent) {
            FirebaseTrackingHelper.sendTrackingEvent(GiftCodeInput.OpenDeeplinkGiftCode(code, location))
        }
        viewModelScope.launch {
            runPendingOrAskLogin(
                PendingAction.ClaimGiftCode(code),
                AddAccountMode.GiftCode(R.string.add_account_promotion_message),
            )
        }
    }

    fun onRequestClaimCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            claimCode(code)
        }
    }

    suspend fun claimCode(code: String) {
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
        val result = storeTransactionManager.claimGiftCode(code)
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
        sendDeepLinkDispatcherDataEvent(
            ActionDispatcherDataType.ShowAlertDialog(
                title = result.title ?: application.getString(R.string.common_error),
                message = result.body ?: application.getString(R.string.something_went_wrong),
                buttonText = application.getString(R.string.common_close),
            )
        )
    }

    suspend fun redeemPromotion(sku: String) {
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
        val redeemed = storeTransactionManager.redeemPromotionSubscription(sku)
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
        if (!redeemed) {
            sendDeepLinkDispatcherDataEvent(
                ActionDispatcherDataType.ShowPurchaseError(InkrBillingError.SUBSCRIPTION)
            )
        }
    }

    fun openInkTransaction() {
        viewModelScope.launch {
            if (isLoggedIn()) {
                sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenInkTransaction)
            } else {
                sendDeepLinkDispatcherDataEvent(
                    ActionDispatcherDataType.ShowBottomSheetLogin(AddAccountMode.GetInk)
                )
            }
        }
    }

    fun openReferApp(medium: String?, source: String?, content: String?, name: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isLoggedIn()) {
                sendDeepLinkDispatcherDataEvent(
                    ActionDispatcherDataType.ShowBottomSheetLogin(AddAccountMode.General)
                )
                return@launch
            }
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = true))
            val referralCode = userRepository.generateReferralCode().data
            sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ShowDialog(showDialog = false))
            referralCode ?: return@launch
            share(
                SharingInfo.Referral(
                    medium = medium,
                    source = source,
                    content = content,
                    name = name,
                    referralCode = referralCode,
                )
            )
        }
    }

    fun activateSecretInkrVision() {
        FirebaseTrackingHelper.sendTrackingEvent(INKRVisionInput.ActiveINKRVision)
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.ActiveINKRVision)
    }

    fun openWeeklyFreeUnlock() {
        viewModelScope.launch(Dispatchers.IO) {
            val config = appConfigRepository.getWeeklyFreeUnlockDeepLinkConfig().first()
            val link = config?.link
            if (config?.isFWALink() == true && link != null) {
                sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenWeeklyFreeUnlockViaFWA(link))
            } else {
                sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenWeeklyFreeUnlockInApp)
            }
        }
    }

    fun openFWAWithAutoLogin(url: String?, location: String?) {
        url ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val urlTransform = runCatching<String> {
                Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("idToken", userRepository.getActiveToken())
                    .toString()
            }.getOrElse { url }

            sendDeepLinkDispatcherDataEvent(
                ActionDispatcherDataType.OpenInChrome(
                    urlTransform,
                    location
                )
            )
        }
    }

    fun openStoreBrowse(storeCatalogSearch: StoreCatalogSearchType, location: String?) {
        sendDeepLinkDispatcherDataEvent(ActionDispatcherDataType.OpenStoreBrowse(storeCatalogSearch, location))
    }

    fun openTitleListingScreen(titleListingDeepLink: TitleListingDeepLink) {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                !titleListingDeepLink.entryId.isNullOrEmpty() -> {
                    getIdsAndNameFromContentfulEntryIdUseCase
                        .execute(titleListingDeepLink.entryId)
                        ?.let { pair ->
                            _openTitleListing.postValue(
                                Event(titleListingDeepLink.copy(
                                    pair.first,
                                    pair.second,
                                ))
                            )
                        }
                    return@launch
                }
                !titleListingDeepLink.id.isNullOrEmpty() -> {
                    getIdsAndNameFromIcqPMSQueryServiceUseCase
                        .execute(
                            titleListingDeepLink.id,
                            titleListingDeepLink.type,
                        )
                        ?.let { pair ->
                            _openTitleListing.postValue(
                                Event(titleListingDeepLink.copy(
                                    pair.first,
                                    pair.second,
                                ))
                            )
                        }
                    return@launch
                }
            }

            // fallback fail safe. Give it chance to handle directly
            // by event receiver
            _openTitleListing.postValue(Event(titleListingDeepLink))
        }
    }
}
