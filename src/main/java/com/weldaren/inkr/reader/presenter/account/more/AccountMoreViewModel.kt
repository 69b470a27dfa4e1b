/*
 * Presents account data for an account screen and handles its gift-code, subscription and referral
 * actions. Several repository and use-case flows (user, subscription state, pass info, cached
 * payment info, ink activities and challenge config) are merged into one AccountDetail LiveData.
 * One-shot Event LiveData carry loading, error and gift-code outcomes to the view. The init block
 * wires every flow, starts a user-info fetch and watches store verification status. It also keeps
 * productDetails current, and onTrySubscription needs productDetails before it starts a purchase.
 */
package com.weldaren.inkr.reader.presenter.account.more

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ClaimGiftCodeResponse
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.INKRProductDetails
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.account.earn_ink.ShareReferralHelper
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class AccountMoreViewModel @Inject constructor(
    private val application: Application,
    private val checkIsUserAdminRemoteUseCase: CheckIsUserAdminRemoteUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    getUserUseCase: GetUserUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    subscriptionStateTimerConfigRepository: SubscriptionStateTimerConfigRepository,
    getInkConfigUseCase: GetInkConfigUseCase,
    userRepository: UserRepository,
    shareableURLGenerationService: ShareableURLGenerationService,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val storeTransactionManager: StoreTransactionManager,
    private val appConfigRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Set as a side effect each time the user flow combines a new user and subscription state;
     * false until that first happens.
     */
    var isAdmin: Boolean = false
        private set
    var isVerified: Boolean = false
        private set
    /**
     * Written by the product-details flow in init. onTrySubscription needs first to carry a
     * productId before it purchases, and sends a bonus tracking event when third is above zero.
     */
    var productDetails: Triple<INKRProductDetails?, Boolean, Int>? = null

    /**
     * Each Event wraps one value so the view can treat it as a single notification.
     */
    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> get() = _showLoadingDialog

    private val _showSubscriptionLoadingView = MutableLiveData<Event<Boolean>>()
    val showSubscriptionLoadingView: LiveData<Event<Boolean>> get() = _showSubscriptionLoadingView

    private val _showErrorDialogEvent = MutableLiveData<Event<InkrBillingError>>()
    val showErrorDialogEvent: LiveData<Event<InkrBillingError>> get() = _showErrorDialogEvent

    private val _showClaimGiftCodeDialogEvent = MutableLiveData<Event<ClaimGiftCodeResponse>>()
    val showClaimGiftCodeDialogEvent: LiveData<Event<ClaimGiftCodeResponse>>
        get() = _showClaimGiftCodeDialogEvent

    /**
     * Overwritten inside the extraType combine whenever cached user info is non-null, so until
     * then it keeps the PlayStore default. The grace-period branch reads it right after that
     * write.
     */
    var paymentMethod = PaymentMethod.PlayStore
        private set

    private val user: Flow<Pair<User?, SubscriptionState>>
    private val inkrPass: Flow<Pair<Boolean, Date?>>
    private val extraType: Flow<SubscriptionExtraType>
    private val currentCoin: Flow<Int?>
    /**
     * Shared with ShareReferralHelper as well as feeding data, so both see the same activities and
     * user data.
     */
    private val inkData: Flow<DataResult<Pair<List<InkActivity>?, IKUserData?>?>>
    private val challengeConfig: Flow<FWAConfig?>
    val data: LiveData<AccountDetail>
    private val shareReferralHelper: ShareReferralHelper

    init {
        // Fetches user info once at creation; unlike updateCurrentUserInfo, the result is not
        // checked and no error is shown.
        viewModelScope.launch(Dispatchers.IO) {
            paymentServiceManager.fetchCurrentUserInfo()
        }

        // Status 1 hides the subscription loading view and status 0 refetches user info, which
        // hides it and may post an error. Any other value, including null data, hides it and posts
        // a generic billing error.
        storeTransactionManager.verificationStatus.onEach { result ->
            when (result.data) {
                1 -> {
                    _showSubscriptionLoadingView.postValue(Event(false))
                }
                0 -> {
                    updateCurrentUserInfo()
                }
                else -> {
                    _showSubscriptionLoadingView.postValue(Event(false))
                    _showErrorDialogEvent.postValue(Event(InkrBillingError.ERROR))
                }
            }
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Keeps productDetails in step with the latest triple from the store; equal consecutive
        // triples are skipped. The LiveData returned here is not kept.
        storeTransactionManager.getSubscriptionProductDetails()
            .distinctUntilChanged()
            .onEach { triple ->
                this.productDetails = triple
            }
            .asLiveData(viewModelScope)

        // The admin and verified-email checks run again on every combined emission, updating
        // isAdmin and isVerified before the pair is passed on.
        user = getUserUseCase.execute()
            .combine(getSubscriptionStateUseCase.execute()) { user, state ->
                isAdmin = checkIsUserAdminRemoteUseCase.execute()
                isVerified = userRepository.isVerifiedEmail()
                user to state
            }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // Yields (false, null) when payment info has no data, because the flag must be exactly
        // true to count.
        inkrPass = userRepository.getUserPaymentInfo()
            .mapLatest {
                (it.data?.isInkrPassUserWithoutExtra == true) to it.data?.inkrPassExpiredAt
            }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // Maps cached payment info plus the timer config into the subscription label type; a
        // missing timer or expiry in any timed state gives Error.
        extraType = combine(
            paymentServiceManager.cachedCurrentUserInfo(),
            subscriptionStateTimerConfigRepository.subscriptionStateTimer()
        ) { it, timer ->
            val context = application.applicationContext
            // With no cached user info the user is shown as a non-subscriber and paymentMethod is
            // left unchanged.
            if (it == null) {
                return@combine SubscriptionExtraType.NonSubscriber
            }
            paymentMethod = it.subscriptionPaymentMethod
            return@combine when (it.subscriptionState) {
                SubscriptionState.NON_SUBSCRIBED,
                SubscriptionState.EXPIRED -> SubscriptionExtraType.NonSubscriber
                SubscriptionState.ACTIVE -> SubscriptionExtraType.Normal
                SubscriptionState.CANCELLED -> {
                    val expiredAt = it.expiredAt
                    if (timer == null || expiredAt == null) {
                        SubscriptionExtraType.Error
                    } else {
                        // Milliseconds are cut down to whole hours (value) and whole days (day) by
                        // Long division, which drops remainders toward zero, so 47h59m becomes 47
                        // hours and 1 day.
                        val delta = expiredAt.time - Date().time
                        val second = delta / 1000
                        val minute = second / 60
                        val value = minute / 60

                        val day = value / 24

                        // Example with canceling set to 72: 100 hours left gives Normal, 40 hours
                        // gives day 1 and an hours message for 40, and 60 hours gives day 2 and a
                        // days message for 2.
                        if (value > timer.canceling) {
                            SubscriptionExtraType.Normal
                        } else if (day == 1L || day == 0L) {
                            val message =
                                context.resources.getQuantityString(
                                    R.plurals.subscription_hours,
                                    value.toInt(),
                                    value.toInt()
                                )
                            SubscriptionExtraType.CancelingWithTimer(
                                message
                            )
                        } else {
                            val message =
                                context.resources.getQuantityString(
                                    R.plurals.subscription_days,
                                    day.toInt(),
                                    day.toInt()
                                )
                            SubscriptionExtraType.CancelingWithTimer(
                                message
                            )
                        }
                    }
                }
                SubscriptionState.GRACE_PERIOD -> {
                    val expiredAt = it.expiredAt
                    if (timer == null || expiredAt == null) {
                        SubscriptionExtraType.Error
                    } else {
                        // Play Store subscriptions get 14 more days added to the expiry time
                        val gracePeriodTime = if (paymentMethod == PaymentMethod.PlayStore) (14 * 24 * 60 * 60 * 1000) else 0
                        // All grace-period math uses this extended end time, not the raw expiry.
                        val time = expiredAt.time + gracePeriodTime
                        val delta = time - Date().time
                        val second = delta / 1000
                        val minute = second / 60
                        val value = minute / 60

                        val day = value / 24

                        // While more hours remain than inGracePeriod, the end date is shown in
                        // HYBRID_SHORT form instead of a countdown.
                        if (value > timer.inGracePeriod) {
                            val dateStringValue =
                                RelativeDateTimeFormatter.getFormattedDate(
                                    context,
                                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                                    Date(time)
                                )
                            SubscriptionExtraType.GracePeriod(dateStringValue)
                        } else if (day == 1L || day == 0L) {
                            val message = context.resources.getQuantityString(
                                R.plurals.subscription_hours,
                                value.toInt(),
                                value.toInt()
                            )
                            SubscriptionExtraType.GracePeriodWithTimer(message)
                        } else {
                            val message = context.resources.getQuantityString(
                                R.plurals.subscription_days,
                                day.toInt(),
                                day.toInt()
                            )
                            SubscriptionExtraType.GracePeriodWithTimer(message)
                        }
                    }
                }
                // On hold needs neither expiry nor timer, so it never falls back to Error.
                SubscriptionState.ON_HOLD -> {
                    SubscriptionExtraType.OnHold
                }
                SubscriptionState.PAUSED -> {
                    val expiredAt = it.expiredAt
                    if (timer == null || expiredAt == null) {
                        SubscriptionExtraType.Error
                    } else {
                        val delta = expiredAt.time - Date().time
                        val second = delta / 1000
                        val minute = second / 60
                        val value = minute / 60

                        val day = value / 24

                        // Same hour and day split as the cancelled case, compared against the
                        // pausing threshold instead.
                        if (value > timer.pausing) {
                            SubscriptionExtraType.Paused
                        } else if (day == 1L || day == 0L) {
                            val message =
                                context.resources.getQuantityString(
                                    R.plurals.subscription_hours,
                                    value.toInt(),
                                    value.toInt()
                                )
                            SubscriptionExtraType.PausingWithTimer(
                                message
                            )
                        } else {
                            val message =
                                context.resources.getQuantityString(
                                    R.plurals.subscription_days,
                                    day.toInt(),
                                    day.toInt()
                                )
                            SubscriptionExtraType.PausingWithTimer(
                                message
                            )
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // Emits null while no cached user info exists; equal consecutive counts are dropped.
        currentCoin = paymentServiceManager.cachedCurrentUserInfo()
            .mapLatest {
                it?.combineCoin
            }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // Either source reporting ERROR makes the whole result an error. The error prefers the
        // ink-config error, then the user-data error, then a generic exception.
        inkData = combine(
            getInkConfigUseCase.execute(InkPackageType.Coin),
            userRepository.getUserData()
        ) { result, result1 ->
            if (result.status == DomainResult.Status.ERROR ||
                result1.toPresenter().status == DataResult.Status.ERROR
            ) {
                // The error carries null data, so data later finds no user data or referral
                // activity.
                DataResult.error<Pair<List<InkActivity>?, IKUserData?>?>(
                    result.error ?: result1.error
                    ?: Exception("Error when get ink activities data"),
                    null
                )
            } else {
                // Pairs the available activities with user data; either side may be null without
                // making this an error.
                DataResult.success(
                    result.data?.availableActivities to result1.data
                )
            }
        }.flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // Reduces the FWA config result to its challenge config, null when the result has no data.
        challengeConfig = getFWAConfigUseCase.execute()
            .map {
                it.data?.challengeConfig
            }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()

        // The list form of combine hands values back as an array in argument order, so the casts
        // below depend on this exact order. The block runs again whenever any of the six flows
        // emits.
        data = combine(
            inkData,
            currentCoin,
            extraType,
            user,
            inkrPass,
            challengeConfig
        ) { args ->

            val inkActivityData =
                args[0] as DataResult<Pair<List<InkActivity>?, IKUserData?>?>
            // Local names shadow the properties of the same name inside this block only.
            val currentCoin = args[1] as Int?
            val extraType = args[2] as SubscriptionExtraType
            val userPair = args[3] as Pair<User?, SubscriptionState>
            val inkrPassPair = args[4] as Pair<Boolean, Date?>
            val challengeConfig = args[5] as FWAConfig?

            var userData: IKUserData? = null
            var referralActivity: InkActivity? = null

            // Referral activity is the first activity whose type is REFERRAL. When ink data is an
            // error, userData and referralActivity both stay null.
            inkActivityData.data?.let {
                userData = it.second
                referralActivity =
                    it.first?.find { it.activityType == InkActivityType.REFERRAL }
            }

            val user = userPair.first
            val subscriptionState = userPair.second

            val isInkrPass = inkrPassPair.first
            val expiredAt = inkrPassPair.second
            // These three config values are read fresh on each recombination rather than being
            // sources of the combine.
            val giftCodeAvailable = appConfigRepository.getGiftCodeEnable()
            // Review mode is true only if the config flow's first value exists and has enable set
            // to true.
            val isReviewMode =
                appConfigRepository.getAppReviewModeConfig().firstOrNull()?.enable == true
            val androidManageSubscriptionEnable = appConfigRepository.getAndroidManageSubscriptionEnable()

            // Arguments are positional and must follow AccountDetail's declared field order.
            AccountDetail(
                userData,
                referralActivity,
                currentCoin,
                extraType,
                user,
                subscriptionState,
                isInkrPass,
                expiredAt,
                challengeConfig,
                giftCodeAvailable,
                isReviewMode,
                androidManageSubscriptionEnable
            )
        }.flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

        // Created after inkData is assigned, since the helper is given that flow; prefetch starts
        // its work in viewModelScope.
        shareReferralHelper = ShareReferralHelper(
            application,
            shareableURLGenerationService,
            inkData
        )
            .also {
                it.prefetch(viewModelScope)
            }
    }

    /**
     * Called from the verification handler and fetchUserPaymentInfo. It always hides the
     * subscription loading view, then posts an error only when the fetch reports ERROR.
     */
    private suspend fun updateCurrentUserInfo() {
        val result = paymentServiceManager.fetchCurrentUserInfo()
        _showSubscriptionLoadingView.postValue(Event(false))
        if (result.status == DomainResult.Status.ERROR) {
            _showErrorDialogEvent.postValue(Event(InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED))
        }
    }

    /**
     * Delegates to the helper, so it is only valid after init has built shareReferralHelper.
     */
    val shareReferralEvent: LiveData<Event<PendingSharingAction>>
        get() = shareReferralHelper.shareReferralEvent

    /**
     * The snapshot the screen renders, rebuilt on every emission of the combined flow in init.
     */
    data class AccountDetail(
        val userData: IKUserData?,
        val referralActivity: InkActivity?,
        val currentCoin: Int?,
        val extraType: SubscriptionExtraType,
        val currentUser: User?,
        val subscriptionState: SubscriptionState,
        val isInkrPass: Boolean,
        val inkrPassExpiredAt: Date?,
        val challengeConfig: FWAConfig?,
        val giftCodeEnable: Boolean,
        val appReviewModeEnable: Boolean,
        val androidManageSubscriptionEnable: Boolean
    )

    /**
     * Runs the share on the IO dispatcher; its outcome reaches the view through
     * shareReferralEvent.
     */
    fun shareReferral() {
        viewModelScope.launch(Dispatchers.IO) {
            shareReferralHelper.shareReferral()
        }
    }

    fun fetchUserPaymentInfo() {
        // Set directly rather than posted, so this must be called on the main thread; the loading
        // view shows before the fetch starts.
        _showSubscriptionLoadingView.value = Event(true)
        viewModelScope.launch(Dispatchers.IO) {
            updateCurrentUserInfo()
        }
    }

    /**
     * The loading flag is posted before the claim starts on IO.
     */
    fun claimCode(code: String) {
        _showLoadingDialog.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            val result = storeTransactionManager.claimGiftCode(code)
            // Missing title or body fall back to the generic error strings, so the dialog always
            // gets two non-null texts.
            val title = result.title ?: application.getString(R.string.common_error)
            val body = result.body ?: application.getString(R.string.something_went_wrong)
            // Switches to Main so the loading dialog is hidden before the result event is set, in
            // that order.
            withContext(Dispatchers.Main) {
                _showLoadingDialog.value = Event(false)
                _showClaimGiftCodeDialogEvent.value = Event(ClaimGiftCodeResponse(title, body))
            }
        }
    }

    /**
     * Does nothing, not even show the loading view, when productDetails is null or its product has
     * no productId. The productId only gates the call and is not passed to the purchase.
     */
    fun onTrySubscription(activity: Activity) {
        productDetails?.let { details ->
            details.first?.productId?.let { productId ->
                _showSubscriptionLoadingView.postValue(Event(true))
                // Runs on viewModelScope's default dispatcher, since the purchase is given the
                // Activity.
                viewModelScope.launch {
                    val result = storeTransactionManager.purchaseMonthlySubscription(activity)
                    // On failure the loading view is hidden and a subscription error shown. On
                    // success it stays shown, and only the verificationStatus handler or
                    // updateCurrentUserInfo hide it.
                    if (result.status == DomainResult.Status.ERROR) {
                        _showSubscriptionLoadingView.postValue(Event(false))
                        _showErrorDialogEvent.postValue(Event(InkrBillingError.SUBSCRIPTION))
                    } else {
                        // The bonus event is tracked only when the product carries a positive
                        // bonus count.
                        if (details.third > 0) {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                PaymentEventInput.EarnVirtualCurrency(
                                    PaymentEventInput.CurrencyType.COIN,
                                    PaymentEventInput.EarnType.EXTRA_BONUS,
                                    details.third
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
