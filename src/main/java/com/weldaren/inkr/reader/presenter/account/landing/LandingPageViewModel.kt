/*
 * Backs a subscription landing screen by merging the signed-in user, cached payment user info and
 * store product details into one SubscriptionData stream. It also exposes loading flags and
 * one-shot error and sign-in events as LiveData. Purchases and restores run in viewModelScope.
 * Purchase outcomes come back through the store's verification status flow, which init collects
 * and which either refreshes the payment user info or ends loading with an error.
 * onTrySubscription and onRestorePurchase act on whatever isUserLogin and subscriptionData
 * currently hold, so a missing value leads to a sign-in request or a silent return.
 */
package com.weldaren.inkr.reader.presenter.account.landing

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.payment.INKRProductDetails
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.utils.asLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class LandingPageViewModel @Inject constructor(
    application: Application,
    private val storeTransactionManager: StoreTransactionManager,
    private val paymentServiceManager: PaymentServiceManager,
    getUserUseCase: GetUserUseCase,
    appConfigRepository: AppConfigRepository
) : AndroidViewModel(application) {

    /**
     * distinctUntilChanged stops isUserLogin from re-emitting when the user flow repeats an equal
     * account.
     */
    private val currentUser = getUserUseCase.execute()
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * True when an account is present; the purchase and restore entry points treat a value that
     * has not arrived yet the same as signed out.
     */
    val isUserLogin = currentUser.map { it != null }.asLiveData(viewModelScope)

    val inkrCustomFwaLink = appConfigRepository.getInkrCustomFwaLink("ie_comparison")

    private val _showSubscriptionLoadingView =
        MutableLiveData<Boolean>()

    val showSubscriptionLoadingView: LiveData<Boolean> get() = _showSubscriptionLoadingView

    private val _showErrorDialogEvent = MutableLiveData<Event<InkrBillingError>>()
    val showErrorDialogEvent: LiveData<Event<InkrBillingError>> get() = _showErrorDialogEvent

    private val _showEligibleLoadingLoadingView = MutableLiveData<Boolean>()
    val showEligibleLoadingLoadingView: LiveData<Boolean> get() = _showEligibleLoadingLoadingView

    private val _requireSignInEvent = MutableLiveData<Event<Unit>>()
    val requireSignInEvent: LiveData<Event<Unit>> get() = _requireSignInEvent

    data class SubscriptionData(
        val isUserLogin: Boolean,
        val hasBeenSubscriber: Boolean,
        val isInkrExtra: Boolean,
        val productDetail: INKRProductDetails?,
        val isNonSubscriber: Boolean,
        val bonusCoins: Int
    )

    /**
     * Each new login state cancels the inner payment-info collection, and each new payment info
     * cancels the product-details collection, because both steps use transformLatest. Each emitted
     * SubscriptionData therefore pairs the latest values of all three sources. The user flow is
     * executed again here rather than reusing currentUser.
     */
    val subscriptionData: LiveData<SubscriptionData> =
        getUserUseCase
            .execute()
            .mapLatest { userAccount -> userAccount != null }
            .transformLatest { isUserLogin ->
                emitAll(
                    paymentServiceManager
                        .cachedCurrentUserInfo()
                        .mapLatest { paymentUserInfo -> isUserLogin to paymentUserInfo }
                )
            }
            .transformLatest { (isUserLogin, paymentUserInfo) ->
                emitAll(
                    storeTransactionManager
                        .getSubscriptionProductDetails()
                        .distinctUntilChanged()
                        .mapLatest { productDetailsInformation ->
                            _showEligibleLoadingLoadingView.postValue(false)

                            // The triple holds the product detail, the non-subscriber flag and the
                            // bonus coin count, in that order. A null payment info makes both
                            // hasBeenSubscriber and isInkrExtra false.
                            SubscriptionData(
                                isUserLogin = isUserLogin,
                                hasBeenSubscriber = paymentUserInfo?.expiredAt != null,
                                isInkrExtra = paymentUserInfo?.isInkrExtraUser == true,
                                productDetail = productDetailsInformation.first,
                                isNonSubscriber = productDetailsInformation.second,
                                bonusCoins = productDetailsInformation.third
                            )
                        }
                )
            }

            .flowOn(Dispatchers.IO)
            .onStart {
                // onStart runs before the upstream is collected, so the eligibility loading view
                // shows until the first product details arrive and mapLatest posts false.
                _showEligibleLoadingLoadingView.postValue(true)
            }
            .asLiveData(viewModelScope)


    val userInfo = paymentServiceManager
        .cachedCurrentUserInfo()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * A missing review-mode config counts as disabled.
     */
    val isInReviewMode =
        appConfigRepository.getAppReviewModeConfig().map { it?.enable ?: false }
            .asLiveData(viewModelScope)

    val needDriveIEToWeb = appConfigRepository.doesDriveIEToWeb().asLiveData(viewModelScope)

    init {
        // Store verification status code: 0 refreshes the user info, 1 only hides loading, anything else is an error
        storeTransactionManager.verificationStatus
            .onEach { event ->
                when (event.data) {
                    // updateCurrentUserInfo suspends inside onEach, so the next status is not
                    // handled until this fetch finishes.
                    0 -> updateCurrentUserInfo()
                    1 -> {
                        _showSubscriptionLoadingView.postValue(false)
                    }

                    else -> {
                        _showSubscriptionLoadingView.postValue(false)
                        _showErrorDialogEvent.postValue(Event(InkrBillingError.ERROR))
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Needs a signed-in user, a loaded SubscriptionData and a non-null product id, otherwise it
     * returns. Only the presence of the id is checked, because the purchase call itself receives
     * just the activity.
     */
    fun onTrySubscription(activity: Activity) {
        if (isUserLogin.value != true) {
            _requireSignInEvent.postValue(Event(Unit))
            return
        }

        val data = subscriptionData.value ?: return

        val productId = data.productDetail?.productId

        if (productId == null) {
            return
        }

        // On a successful purchase this loading flag is not cleared here; it is left for the
        // verification status handling in init.
        _showSubscriptionLoadingView.postValue(true)
        viewModelScope.launch {
            val subscribeResult =
                storeTransactionManager.purchaseMonthlySubscription(activity)

            if (subscribeResult.status == DomainResult.Status.ERROR) {
                _showSubscriptionLoadingView.postValue(false)
                _showErrorDialogEvent.postValue(Event(InkrBillingError.SUBSCRIPTION))
                return@launch
            }
            // bonusCoins comes from the snapshot taken at tap time. For example, 50 bonus coins
            // sends an EarnVirtualCurrency event for 50 coins, while 0 sends nothing.
            if (data.bonusCoins > 0) {
                FirebaseTrackingHelper.sendTrackingEvent(
                    PaymentEventInput.EarnVirtualCurrency(
                        PaymentEventInput.CurrencyType.COIN,
                        PaymentEventInput.EarnType.EXTRA_BONUS,
                        data.bonusCoins
                    )
                )
            }
        }
    }

    fun onRestorePurchase() {
        if (isUserLogin.value != true) {
            // This is a direct value assignment, so unlike postValue it must run on the main
            // thread.
            _requireSignInEvent.value = Event(Unit)
            return
        }
        _showSubscriptionLoadingView.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = storeTransactionManager.restoreSubscriptionPurchase()
            // Any status other than SUCCESS counts as a failed restore, not only ERROR.
            if (result.status != DomainResult.Status.SUCCESS) {
                _showSubscriptionLoadingView.postValue(false)
                _showErrorDialogEvent.postValue(
                    Event(
                        InkrBillingError.RESTORE_SUBSCRIPTION
                    )
                )
                return@launch
            }
            // The restore is confirmed against freshly fetched user info rather than the cached
            // flow. The pass-user branch posts nothing further.
            val userInfo = paymentServiceManager.fetchCurrentUserInfo().data
            if (userInfo?.isInkrPassUser == true) {
                return@launch
            } else {
                _showSubscriptionLoadingView.postValue(false)
                _showErrorDialogEvent.postValue(
                    Event(
                        InkrBillingError.RESTORE_SUBSCRIPTION
                    )
                )
            }
        }
    }

    /**
     * Reports failure when the fetch errors, when it returns no data, or when the user is not a
     * pass user, since a null isInkrPassUser is not true.
     */
    private suspend fun updateCurrentUserInfo() {
        val result = paymentServiceManager.fetchCurrentUserInfo()
        val userInfo = result.data
        if (result.status == DomainResult.Status.ERROR || userInfo?.isInkrPassUser != true) {
            _showSubscriptionLoadingView.postValue(false)
            _showErrorDialogEvent.postValue(
                Event(
                    InkrBillingError.PAYMENT_USER_INFO_AFTER_SUBSCRIBED
                )
            )
        } else {
            _showSubscriptionLoadingView.postValue(true)
        }
    }

    fun fetchUserPaymentInfo() {
        // The flag is set synchronously on the main thread before the fetch moves to the IO
        // dispatcher.
        _showSubscriptionLoadingView.value = true
        viewModelScope.launch(Dispatchers.IO) {
            updateCurrentUserInfo()
        }
    }
}
