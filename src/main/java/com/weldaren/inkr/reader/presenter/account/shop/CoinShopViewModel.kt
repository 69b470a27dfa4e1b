/*
 * Holds the coin shop screen state: it turns repository and payment flows into LiveData on the IO
 * dispatcher, and posts one-shot UI signals through Event-wrapped MutableLiveData. Coin products,
 * ink-to-coin packages, user data and login state come from upstream flows. purchase and tradeInk
 * act on what isLoggedIn, coinProducts and userData already hold, so they behave as signed out or
 * skip steps until those have emitted. The init block starts three collectors: verification
 * status, cached payment info and banner visibility. The verification collector is also what hides
 * the loading dialog after a purchase or retryVerify.
 */
package com.weldaren.inkr.reader.presenter.account.shop

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserAudienceOIDUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageOptionsData
import com.weldaren.inkr.reader.presenter.account.shop.coins.CoinPackageSubscriberData
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

@HiltViewModel
class CoinShopViewModel @Inject constructor(
    private val application: Application,
    private val appConfigRepository: AppConfigRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val storeTransactionManager: StoreTransactionManager,
    userRepository: UserRepository,
    private val getInkPackageUseCase: GetInkConfigUseCase,
    private val getUserAudienceOIDUseCase: GetUserAudienceOIDUseCase
) : ViewModel() {

    /**
     * Picks which error dialog to show: Purchase when purchaseCoinOption fails, Verify when the
     * verification status is neither 0 nor 1, and Update when refetching the current user info
     * returns ERROR.
     */
    enum class StoreError {
        Purchase, Verify, Update
    }

    /**
     * Set to true when an action starts; each early exit posts false. After a successful purchase
     * the dialog stays up until setupVerificationStatusObserver posts false.
     */
    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> get() = _showLoadingDialog

    private val _showErrorDialogEvent = MutableLiveData<Event<StoreError>>()
    val showErrorDialogEvent: LiveData<Event<StoreError>> get() = _showErrorDialogEvent

    private val _requireSignInEvent = MutableLiveData<Event<Unit>>()
    val requireSignInEvent: LiveData<Event<Unit>> get() = _requireSignInEvent

    private val _tradeInkRequireSignInEvent = MutableLiveData<Event<Unit>>()
    val tradeInkRequireSignInEvent: LiveData<Event<Unit>> get() = _tradeInkRequireSignInEvent

    private val _showNotEnoughInkEvent = MutableLiveData<Event<Unit>>()
    val showNotEnoughInkEvent: LiveData<Event<Unit>> get() = _showNotEnoughInkEvent

    private val _tradeInkSuccessEvent = MutableLiveData<Event<InkPackage>>()
    val tradeInkSuccessEvent: LiveData<Event<InkPackage>> get() = _tradeInkSuccessEvent

    private val _tradeInkErrorEvent = MutableLiveData<Event<Unit>>()
    val tradeInkErrorEvent: LiveData<Event<Unit>> get() = _tradeInkErrorEvent

    private val _shouldShowCoinBanner = MutableLiveData<Boolean>()
    val shouldShowCoinBanner: LiveData<Boolean> get() = _shouldShowCoinBanner

    val paymentInfo =
        paymentServiceManager
            .cachedCurrentUserInfo()
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    /**
     * Written only by setupPaymentInfoListener; a null cached user info counts as not a member.
     */
    var isIEMember = false
        private set

    /**
     * Starts out already holding an Event, so an observer receives a value before anything is
     * posted.
     */
    val sendEventOnOpen = MutableLiveData(Event(Unit))

    var listCoinPackage: List<PaymentEventInput.CommerceItem>? = null
    var listInkPackage: List<PaymentEventInput.CommerceItem>? = null

    /**
     * The Triple holds subscription entries, then one-off coin options, then the parsed
     * price_preferences resource. Any result that is not SUCCESS, or has null data, gives two
     * empty lists and an empty JSONObject.
     */
    val coinProducts: LiveData<
            Triple<
                    List<CoinPackageSubscriberData>,
                    List<CoinPackageOptionsData>,
                    JSONObject>> =
        storeTransactionManager.userAvailableCoinPackages
            .filterSuccessOrError().mapLatest { result ->
            val areaCode = application.applicationContext.resources.openRawResource(R.raw.price_preferences)
            // The raw resource is read again and parsed on every upstream emission. readTextFile
            // returns "{}" on IOException so the JSONObject constructor still gets an object.
            val areaCodeString = readTextFile(areaCode)
            val jsonObject= JSONObject(areaCodeString)
            // takeIf drops data carried by an ERROR result, so only SUCCESS data is mapped.
            result.data?.takeIf { result.status == DomainResult.Status.SUCCESS }?.let { productList ->
                val result1 = productList.second.map {
                    // Arguments are positional, so their order must match the
                    // CoinPackageSubscriberData constructor; usdSaveAmount is passed as a string.
                    CoinPackageSubscriberData(it.coin,it.months,it.product.price,it.usdSaveAmount.toString(),it.product.productId,it.product.priceCurrencyCode,it.icon,it.product.title,it.product.priceAmountMicros)
                }
                val result2 = productList.first.map {
                    CoinPackageOptionsData(it.coin,it.product.price,it.product.productId, it.icon,it.supportingText,it.product.priceCurrencyCode,it.product.title,it.product.priceAmountMicros)
                }
                Triple(
                    result1,
                    result2,
                    jsonObject
                )
            } ?: Triple(emptyList(), emptyList(), JSONObject())
        }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    /**
     * distinctUntilChanged stops repeated equal login states from reaching observers.
     */
    val isLoggedIn =
        userRepository
            .isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .asLiveData(viewModelScope)

    val doesAllowNonIeTradeInkToCoin = appConfigRepository
        .doesAllowNonIeTradeInkToCoin()
        .asLiveData(viewModelScope)

    /**
     * Seeded with one Unit so the ink package load starts on first collection. flatMapConcat
     * collects each execute flow to completion before it handles the next retry emission.
     */
    private val retryLoadInkPackage = ConflatedMutableSharedFlow<Unit>().apply { tryEmit(Unit) }
    val inkPackage = retryLoadInkPackage.flatMapConcat {
        getInkPackageUseCase.execute(InkPackageType.Coin)
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    val userData = userRepository
        .getUserData()
        .mapLatest { it.toPresenter() }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * Falls back to 0 when user data or its ink field is null.
     */
    val userCurrentInk = userData.map { it.data?.ink?.currentAmount ?: 0 }

    /**
     * This block runs after the property initializers above, so the repositories and flows it uses
     * are already set.
     */
    init {
        setupVerificationStatusObserver()
        setupPaymentInfoListener()
        setupCoinShopBanner(userRepository)
    }

    fun retryLoadInkPackage() {
        retryLoadInkPackage.tryEmit(Unit)
    }

    /**
     * Only shows the dialog. It is hidden when verificationStatus emits the outcome of the retry.
     */
    fun retryVerify() {
        _showLoadingDialog.value = Event(true)
        viewModelScope.launch(Dispatchers.IO) {
            storeTransactionManager.retryVerify()
        }
    }

    /**
     * Runs on IO, so it uses postValue: show, then the Update error if the fetch returns ERROR,
     * then hide.
     */
    fun retryUpdate() {
        viewModelScope.launch(Dispatchers.IO) {
            _showLoadingDialog.postValue(Event(true))
            if (paymentServiceManager.fetchCurrentUserInfo().status == DomainResult.Status.ERROR)
                _showErrorDialogEvent.postValue(Event(StoreError.Update))
            _showLoadingDialog.postValue(Event(false))
        }
    }

    /**
     * A null isLoggedIn value, meaning nothing has been emitted yet, is treated as signed out.
     */
    fun purchase(activity: Activity, productId: String) {
        if (isLoggedIn.value != true) {
            _requireSignInEvent.value = Event(Unit)
            return
        }

        _showLoadingDialog.value = Event(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = storeTransactionManager.purchaseCoinOption(activity, productId)

            if (result.status == DomainResult.Status.ERROR) {
                _showLoadingDialog.postValue(Event(false))
                _showErrorDialogEvent.postValue(Event(StoreError.Purchase))
                return@launch
            }

            // Fire tracking event
            val priceList = coinProducts.value ?: return@launch
            // The subscription list is searched before the options list. If coinProducts is still
            // null, or the productId is in neither list, no tracking event is sent.
            val amount = priceList.first.firstOrNull { it.productId == productId }?.coins
                ?: priceList.second.firstOrNull { it.productId == productId }?.coins
                ?: return@launch
            val event = PaymentEventInput.EarnVirtualCurrency(
                PaymentEventInput.CurrencyType.COIN,
                PaymentEventInput.EarnType.PURCHASE,
                amount
            )
            FirebaseTrackingHelper.sendTrackingEvent(event)

        }
    }

    //InkToCoin.
    fun tradeInk(inkPackage: InkPackage) {
        if (isLoggedIn.value != true) {
            _tradeInkRequireSignInEvent.value = Event(Unit)
            return
        }

        _showLoadingDialog.value = Event(true)

        viewModelScope.launch(Dispatchers.IO) {
            // Without loaded user data, the dialog is hidden and the trade is silently abandoned.
            val userInfo = userData.value?.data ?: run {
                _showLoadingDialog.postValue(Event(false))
                return@launch
            }
            val userCurrentInk = userInfo.ink?.currentAmount ?: 0

            if (userCurrentInk < (inkPackage.inkCost ?: 0)) {
                _showLoadingDialog.postValue(Event(false))
                _showNotEnoughInkEvent.postValue(Event(Unit))
                return@launch
            }

            val result = storeTransactionManager.tradeInk(inkPackage)

            if (result.status == DomainResult.Status.ERROR) {
                _showLoadingDialog.postValue(Event(false))
                _tradeInkErrorEvent.postValue(Event(Unit))
                return@launch
            }

            // The refresh result is ignored, so the success event is posted even if the refetch
            // fails.
            paymentServiceManager.fetchCurrentUserInfo() // refresh user info
            _showLoadingDialog.postValue(Event(false))
            _tradeInkSuccessEvent.postValue(Event(inkPackage))
        }
    }

    /**
     * Returns an empty string when the use case yields null.
     */
    suspend fun getUserAudienceOID(): String = withContext(Dispatchers.IO) {
        getUserAudienceOIDUseCase.execute() ?: ""
    }

    /**
     * Copies the stream in 1024-byte chunks. ByteArrayOutputStream.toString() decodes with the
     * platform default charset.
     */
    private fun readTextFile(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int

        try {
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            val text = outputStream.toString()
            outputStream.close()
            inputStream.close()
            return text
        } catch (e: IOException) {
            return "{}"
        }
    }

    /**
     * Status 0 triggers a user info refetch, with the Update dialog if that returns ERROR. Status
     * 1 does nothing. Any other value, including null data, shows the Verify dialog. Every
     * emission then hides the loading dialog.
     */
    private fun setupVerificationStatusObserver() {
        storeTransactionManager
            .verificationStatus
            .onEach {
                when (it.data) {
                    0 ->
                        if (paymentServiceManager.fetchCurrentUserInfo().status == DomainResult.Status.ERROR)
                            _showErrorDialogEvent.postValue(Event(StoreError.Update))

                    1 -> { }

                    else ->
                        _showErrorDialogEvent.postValue(Event(StoreError.Verify))
                }

                _showLoadingDialog.postValue(Event(false))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Keeps isIEMember in step with the cached payment user info for as long as viewModelScope
     * lives.
     */
    private fun setupPaymentInfoListener() {
        paymentServiceManager
            .cachedCurrentUserInfo()
            .onEach { paymentUserInfo ->
                isIEMember = paymentUserInfo?.isInkrExtraUser ?: false
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * combine emits only after all three sources have produced a value, then re-evaluates whenever
     * any of them changes.
     */
    private fun setupCoinShopBanner(userRepository: UserRepository) {
        combine(
            appConfigRepository.getAppReviewModeConfig(),
            appConfigRepository.getCoinShopBannerDisplayConfig(),
            userRepository.isUserLoggedIn()
        ) { reviewModeConfig, coinShopBannerDisplayConfig, isUserLoggedIn ->
            val status = when {
                // The banner shows only when review mode is absent or disabled, the banner config
                // is enabled and the user is logged in. For example, review mode null, banner
                // enabled and logged out gives false; review mode enabled always gives false.
                reviewModeConfig == null || !reviewModeConfig.enable -> coinShopBannerDisplayConfig?.enable == true && isUserLoggedIn
                else -> false
            }
            _shouldShowCoinBanner.postValue(status)
        }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
