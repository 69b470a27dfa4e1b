/*
 * Claims an ink reward for a referral code taken from saved state, and exposes login and referral
 * data to the screen. The init block collects the ink config and the user into private fields that
 * claimInkReward later reads, so a claim made before the config emits finds no referral activity
 * and fails. A claim checks the code and activity on the caller's thread and shows a loading
 * event. It then fetches a device nonce on IO, calls the store transaction manager, and posts the
 * outcome, resetting isClaiming on every return path.
 */
package com.weldaren.inkr.reader.presenter.main.referral_dynamic_link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.device.DeviceNonceResult
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getString
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReferralDynamicLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeTransactionManager: StoreTransactionManager,
    private val referralRepository: ReferralRepository,
    userRepository: UserRepository,
    getInkConfigUseCase: GetInkConfigUseCase,
    private val deviceRepository: DeviceRepository
) : ViewModel() {

    var shouldDismiss: Boolean = false

    /**
     * Read once at construction and copied into the referral repository in init; referralCode()
     * reads the repository, not this field.
     */
    val referralCode: String = savedStateHandle.getString("referral_code")
    val isEnterReferralCode: Boolean = savedStateHandle.getBoolean("is_enter_referral_code")
    fun referralCode() = referralRepository.getReferralCode()

    /**
     * Receives false for every rejected or failed claim, and the manager's result otherwise.
     */
    private val _claimRewardSuccessEvent = MutableLiveData<Event<Boolean>>()
    val claimRewardSuccessEvent: LiveData<Event<Boolean>> = _claimRewardSuccessEvent

    /**
     * Fired only when the device nonce is reported as not available; no claim result is posted in
     * that case.
     */
    private val _updateGooglePlayServiceEvent = MutableLiveData<Event<Unit>>()
    val updateGooglePlayServiceEvent: LiveData<Event<Unit>> = _updateGooglePlayServiceEvent

    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> get() = _showLoadingDialog

    /**
     * Set at the start of claimInkReward and cleared both on the caller's thread and inside the IO
     * coroutine.
     */
    internal var isClaiming = false
    fun isClaiming() = isClaiming

    private var email: String? = null
    private var userId: String? = null
    /**
     * Stays null until the config flow emits, and becomes null again if a response carries no
     * data.
     */
    private var inkActivities: List<InkActivity>? = null

    /**
     * Seeded with the entry flag and never set again here, so data's third element is always this
     * one event instance.
     */
    private val enterReferralCodeEvent = MutableLiveData(Event(isEnterReferralCode))

    var isLoginReferralFlow = false
    val data: LiveData<Triple<Boolean, String?, Event<Boolean>>>

    init {
        getInkConfigUseCase.execute(InkPackageType.Coin)
            .flowOn(Dispatchers.IO)
            .map { it.data?.availableActivities }
            .onEach {
                inkActivities = it
            }
            .launchIn(viewModelScope)

        userRepository.getUser().flowOn(Dispatchers.IO)
            .onEach {
                userId = it?.id
                email = it?.email
            }
            .launchIn(viewModelScope)

        // Runs before data is built, so repository readers see the saved-state code from
        // construction on.
        referralRepository.setReferralCode(referralCode)

        // combine emits only after all three sources have emitted once; the outer
        // distinctUntilChanged drops a Triple equal to the last, for example a user update that
        // leaves login and the referrer code unchanged.
        data = combine(
            userRepository.isUserLoggedIn().distinctUntilChanged(),
            userRepository.getUserData().distinctUntilChanged(),
            enterReferralCodeEvent.asFlow()
        ) { loggedIn, userData, event ->
            Triple(
                loggedIn,
                userData.data?.referrerCode,
                event
            )
        }.distinctUntilChanged().asLiveData(viewModelScope)
    }

    fun claimInkReward(referralCode: String?) {
        isClaiming = true
        // A null or "" code posts false without ever showing the loading dialog.
        if (referralCode.isNullOrEmpty()) {
            _claimRewardSuccessEvent.postValue(Event(false))
            isClaiming = false
            return
        }

        // Only the first REFERRAL activity is used; its id is what the claim sends.
        val activity = inkActivities?.firstOrNull {
            it.activityType == InkActivityType.REFERRAL
        }

        val inkActivityId = activity?.id
        if (activity == null || inkActivityId.isNullOrEmpty()) {
            _claimRewardSuccessEvent.postValue(Event(false))
            isClaiming = false
            return
        }

        // setValue rather than postValue, so this method must be called on the main thread.
        _showLoadingDialog.setValue(Event(true))

        viewModelScope.launch(Dispatchers.IO) {
            val deviceNonceResult = deviceRepository.getDeviceNonce()
            // Both branches hide the dialog; only the Nonce branch posts a claim result.
            when (deviceNonceResult) {
                is DeviceNonceResult.NotAvailable -> {
                    _showLoadingDialog.postValue(Event(false))
                    _updateGooglePlayServiceEvent.postValue(Event(Unit))
                    isClaiming = false
                    return@launch
                }
                is DeviceNonceResult.Nonce -> {
                    val nonce = deviceNonceResult.nonce
                    // An empty nonce posts false without calling the manager; the dialog is still
                    // hidden below.
                    if (nonce.isNullOrEmpty()) {
                        _claimRewardSuccessEvent.postValue(Event(false))
                    } else {
                        // Runs on Dispatchers.IO inside viewModelScope, so it is dropped if the
                        // view model is cleared.
                        val result = storeTransactionManager.claimReferralReward(inkActivityId, referralCode, nonce)
                        // This is tracked only when the claim returned true, with 0 when
                        // the activity has no award amount.
                        if (result) {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                PaymentEventInput.EarnVirtualCurrency(
                                    currencyType = PaymentEventInput.CurrencyType.INK,
                                    earnType = PaymentEventInput.EarnType.REFERRAL_REWARD,
                                    value = activity.inkAwarded ?: 0
                                )
                            )
                        }
                        _claimRewardSuccessEvent.postValue(Event(result))
                    }
                    _showLoadingDialog.postValue(Event(false))
                    isClaiming = false
                }
            }

        }
    }
}
