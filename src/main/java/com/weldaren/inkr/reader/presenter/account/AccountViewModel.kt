/*
 * Drives the account screens: email sign-in and sign-up, password reset, name and avatar edits,
 * logout, referral reward claims and account-deletion flags, publishing results as LiveData built
 * in viewModelScope. Use-case and repository flows become LiveData, while plain mutable fields
 * such as email, password and name are written by the UI and read later by the action methods.
 * Collecting currentUser copies the signed-in user's id, email and name into those fields, so
 * userId-based calls do nothing until a user has been emitted. Most failures pass through
 * runWithTryCatch, which posts a (show, title, message) triple to hasError that the UI resets with
 * notifyShowedError.
 */
package com.weldaren.inkr.reader.presenter.account

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.device.DeviceNonceResult
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkActivityType
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.ResetPasswordUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.UpdateAvatarUseCase
import com.weldaren.inkr.reader.domain.use_case.account.UpdateDisplayNameUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val signInUseCase: SignInUseCase,
    getUserUseCase: GetUserUseCase,
    checkIsInkrExtraUserUseCase: CheckIsInkrExtraUserUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val chaptersRepository: ChaptersRepository,
    private val checkExistUserForEmailUseCase: CheckExistUserForEmailUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    internal val updateDisplayNameUseCase: UpdateDisplayNameUseCase,
    internal val updateAvatarUseCase: UpdateAvatarUseCase,
    internal val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val resendVerificationEmailUseCase: ResendVerificationEmailUseCase,
    private val handleAccountSignInSuccessUseCase: HandleAccountSignInSuccessUseCase,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    private val storeTransactionManager: StoreTransactionManager,
    getInkConfigUseCase: GetInkConfigUseCase,
    private val deviceRepository: DeviceRepository,
    private val paymentServiceManager: PaymentServiceManager,
    private val appConfigRepository: AppConfigRepository,
    calculateSubscriptionExtraTypeUseCase: CalculateSubscriptionExtraTypeUseCase
) : ViewModel() {

    /**
     * Any error from the check becomes false, so observers see a non-extra user rather than a
     * failure.
     */
    val isInkrExtra: LiveData<Boolean> = checkIsInkrExtraUserUseCase.execute()
        .flowOn(Dispatchers.IO)
        .catch { emit(false) }
        .asLiveData(viewModelScope)
    /**
     * Set as a side effect of the extraType flow, only while remote user info exists and the user
     * is not a NonSubscriber; otherwise it keeps its initial value.
     */
    var androidManageSubscriptionEnable = false
    var paymentMethod = PaymentMethod.PlayStore
        private set

    /**
     * Loads the coin package's available ink activities in the background; claimReferralReward
     * reads the cached list, so a claim made before this emits finds no referral package.
     */
    init {
        getInkConfigUseCase.execute(InkPackageType.Coin)
            .flowOn(Dispatchers.IO)
            .map { inkConfig -> inkConfig.data?.availableActivities }
            .onEach { inkActivities = it }
            .launchIn(viewModelScope)
    }

    /**
     * Null until the ink config emits, and stays null if the config carries no data.
     */
    private var inkActivities: List<InkActivity>? = null

    /**
     * Sent with the referral claim; empty by default.
     */
    var referrerCode: String = ""

    var name: String = ""
    var email: String? = null
    var password: String? = null
    var rePassword: String? = null

    var userId: String? = null

    var isAcceptTermAndPolicy = false

    var cancelLogin = false

    var isLoginFlow = false

    /**
     * No replay and a one-slot extra buffer let checkValidEmail call tryEmit from non-suspending
     * code; a trigger emitted while nothing collects is not replayed later.
     */
    private val checkEmailValidFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )
    /**
     * Reads the email field when a trigger survives the 500 ms debounce, not when it was sent:
     * checkValidEmail calls at 0, 200 and 400 ms yield one check at about 900 ms using the final
     * text. A null email counts as invalid.
     */
    val isEmailValid: LiveData<Boolean> =
        checkEmailValidFlow.debounce(500)
            .map { email?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false }
            .asLiveData(viewModelScope)

    /**
     * Holds (show error, title string id, message string id); (false, 0, 0) means nothing to show.
     */
    private val _hasError = MutableLiveData(Triple(false, 0, 0))
    val hasError: LiveData<Triple<Boolean, Int, Int>> get() = _hasError

    /**
     * A missing review-mode config counts as disabled. Lazy so the same Flow object is built once
     * and used by both ikUserData and extraType, though each combine collects it separately.
     */
    private val appReviewModeEnable: Flow<Boolean> by lazy {
        appConfigRepository
            .getAppReviewModeConfig()
            .map { it?.enable ?: false }
    }

    /**
     * Pairs the latest review-mode flag with the latest user data result; combine emits only once
     * both sources have produced a value, then again whenever either changes.
     */
    val ikUserData: LiveData<Pair<Boolean, DataResult<IKUserData>>> by lazy {
        combine(
            appReviewModeEnable,
            userRepository
                .getUserData()
                .mapLatest(toPresenterResult)
        ) { a, b ->
            a to b
        }.asLiveData(viewModelScope)
    }

    /**
     * Emits (subscription extra type, review mode). Because of distinctUntilChanged, observers get
     * a new value only when that pair changes, while the subscription fields below can still be
     * refreshed on every upstream emission.
     */
    val extraType: LiveData<Pair<SubscriptionExtraType, Boolean>> = combine(
        paymentServiceManager.cachedCurrentUserInfo(),
        calculateSubscriptionExtraTypeUseCase.execute(),
        appReviewModeEnable
    ) { remoteUserInfo, extraType, appReviewModeEnable ->
        // update subscription information
        if (remoteUserInfo != null && extraType != SubscriptionExtraType.NonSubscriber) {
            // Runs on the IO dispatcher because of the flowOn below, keeping the config read off
            // the main thread.
            androidManageSubscriptionEnable =
                appConfigRepository.getAndroidManageSubscriptionEnable()
            paymentMethod = remoteUserInfo.subscriptionPaymentMethod
        }
        extraType to appReviewModeEnable
    }.flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .asLiveData(viewModelScope)

    /**
     * Each non-null user overwrites userId, email and name, which later calls such as
     * checkIfEmailExist and the deletion methods read; errors turn into a null user.
     */
    val currentUser: LiveData<User?> = getUserUseCase.execute()
        .mapLatest {
            // A null user leaves the previously stored values untouched.
            if (it != null) {
                userId = it.id
                email = it.email
                // A missing display name is stored as an empty string so name stays non-null for
                // updateName and sign-up.
                name = it.name ?: ""
            }
            it
        }
        .flowOn(Dispatchers.IO)
        .catch { emit(null) }
        .asLiveData(viewModelScope)

    val subscriptionState: LiveData<SubscriptionState> = getSubscriptionStateUseCase.execute()
        .asLiveData(viewModelScope)

    private val _showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val showLoadingDialog: LiveData<Event<Boolean>> get() = _showLoadingDialog

    private val _doing = MutableLiveData(false)
    val doing: LiveData<Boolean> get() = _doing

    private val _isEmailExist = MutableLiveData(false)
    val isEmailExist: LiveData<Boolean> get() = _isEmailExist

    internal val _isLoadingName = MutableLiveData(false)
    val isLoadingName: LiveData<Boolean> get() = _isLoadingName

    private val _logoutSuccessEvent = MutableLiveData<Event<Unit>>()
    val logoutSuccessEvent: LiveData<Event<Unit>> get() = _logoutSuccessEvent

    internal val _isLoadingAvatar = MutableLiveData(false)
    val isLoadingAvatar: LiveData<Boolean> get() = _isLoadingAvatar

    private val _closeTAP = MutableLiveData(false)
    val closeTAP: LiveData<Boolean> get() = _closeTAP

    fun toggleTermAndPolicy(isShow: Boolean) {
        _closeTAP.value = isShow
    }

    /**
     * Sets isEmailExist from the current email field, treating a null or empty email as not
     * existing without calling the use case; doing is raised for the duration and lowered on both
     * paths, and a failure also posts an error through runWithTryCatch.
     */
    suspend fun checkIfEmailExist() =
        runWithTryCatch({
            _doing.postValue(true)
            val result = if (email.isNullOrEmpty()) false
            else checkExistUserForEmailUseCase.execute(email!!)
            _doing.postValue(false)
            _isEmailExist.postValue(result)
        }, {
            _doing.postValue(false)
        })


    fun checkVerifiedEmail(): Boolean {
        return userRepository.isVerifiedEmail()
    }

    /**
     * Only triggers the debounced isEmailValid check; the result arrives asynchronously.
     */
    fun checkValidEmail() {
        checkEmailValidFlow.tryEmit(Unit)
    }

    suspend fun fetchStripePortalURL(): DomainResult<String> =
        paymentServiceManager.fetchStripePortalURL()

    /**
     * Runs block and returns its value; on any Exception it runs the fallback for its return value
     * and then posts an error chosen by type: network failure, wrong password (matched by the
     * ERROR_WRONG_PASSWORD code) or a generic message. Throwables that are not Exceptions
     * propagate.
     */
    private suspend fun <T : Any> runWithTryCatch(
        block: suspend () -> T,
        fallbackHandleCatchBlock: suspend (Exception) -> T
    ): T = try {
        block()
    } catch (e: Exception) {
        fallbackHandleCatchBlock(e)
            .also {
                when {
                    e is FirebaseNetworkException -> {
                        _hasError.postValue(
                            Triple(
                                true,
                                R.string.no_internet_connection,
                                R.string.check_internet_again
                            )
                        )
                    }
                    e is FirebaseAuthInvalidCredentialsException && e.errorCode == "ERROR_WRONG_PASSWORD" -> {
                        _hasError.postValue(
                            Triple(
                                true,
                                R.string.could_not_sign_in,
                                R.string.email_password_is_incorrect
                            )
                        )
                    }
                    else -> {
                        _hasError.postValue(
                            Triple(
                                true,
                                R.string.account_something_went_wrong_title,
                                R.string.account_something_went_wrong_msg
                            )
                        )
                    }
                }
            }
    }

    /**
     * Treats a non-null list from block as success. The hasError post clears any earlier error on
     * success and shows the generic error when block returns null; thrown exceptions instead get
     * the typed error from runWithTryCatch.
     */
    private suspend fun signInOrUp(block: suspend () -> List<String>?) =
        runWithTryCatch({
            _doing.postValue(true)
            val result = block()
            val success = result != null
            _hasError.postValue(
                Triple(
                    !success,
                    R.string.account_something_went_wrong_title,
                    R.string.account_something_went_wrong_msg
                )
            )
            _doing.postValue(false)
            success
        }, {
            _doing.postValue(false)
            false
        })

    /**
     * NonCancellable keeps the work running after viewModelScope is cancelled, for example when
     * the screen closes right after sign-in.
     */
    fun handleAccountSignInSuccessUseCase() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            handleAccountSignInSuccessUseCase.execute()
        }
    }

    /**
     * @return Boolean indicates log in successful or not
     */
    suspend fun signInWithEmailPassword(): Boolean {
        // A null email or password is sent as an empty string, leaving rejection to the sign-in
        // use case.
        return signInOrUp {
            signInUseCase.execute(Authentication.Email(email ?: "", password ?: ""))
        }
    }

    /**
     * Runs on IO; on success it refreshes isEmailExist and then posts userSignUpEvent in the same
     * coroutine, so the existence value is posted before the event. On failure neither happens.
     */
    fun signUpWithEmailPassword() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = signInOrUp {
                signUpWithEmailUseCase.execute(
                    email ?: "",
                    password ?: "",
                    name
                )
            }
            if (!result) return@launch
            checkIfEmailExist()
            _userSignUpEvent.postValue(Event(Unit))
        }
    }

    suspend fun hasLocalReadingProgress() = chaptersRepository.hasChapterReadingProgress()

    /**
     * Logged in means the repository holds a non-null, non-empty user id.
     */
    fun isLoggedIn(): Boolean {
        return !userRepository.getUserId().isNullOrEmpty()
    }

    /**
     * Returns false without calling the use case when email is null or empty. On a network
     * exception the fallback posts the no-connection error and runWithTryCatch then posts its own
     * typed error; other failures surface through that typed error alone.
     */
    suspend fun resetPassword(): Boolean {
        return runWithTryCatch({
            var isSucceed = false
            if (!email.isNullOrEmpty()) {
                resetPasswordUseCase.execute(email!!)
                isSucceed = true
            }
            isSucceed
        }, { e ->
            if (e is FirebaseNetworkException) {
                _hasError.postValue(
                    Triple(
                        true,
                        R.string.no_internet_connection,
                        R.string.check_internet_again
                    )
                )
            }
            false
        })
    }

    /**
     * Swallows every Throwable and reports it only as false; hasError is not touched.
     */
    suspend fun resendVerificationEmail(): Boolean {
        return try {
            resendVerificationEmailUseCase.execute()
            true
        } catch (ignored: Throwable) {
            false
        }
    }

    /**
     * The path is passed unchanged to the use case. The loading flag is lowered on success and on
     * failure, and a failure also posts an error.
     */
    fun updateAvatar(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runWithTryCatch({
                _isLoadingAvatar.postValue(true)

                updateAvatarUseCase.execute(path)
                _isLoadingAvatar.postValue(false)
            }, {
                _isLoadingAvatar.postValue(false)
            })
        }
    }

    /**
     * Saves the current name field as the display name; the loading flag is lowered on both paths
     * and a failure also posts an error.
     */
    fun updateName() {
        viewModelScope.launch(Dispatchers.IO) {
            runWithTryCatch({
                _isLoadingName.postValue(true)

                updateDisplayNameUseCase.execute(
                    displayName = name
                )
                _isLoadingName.postValue(false)
            }, {
                _isLoadingName.postValue(false)
            })
        }
    }

    /**
     * Fired only after a successful sign-up.
     */
    private val _userSignUpEvent = MutableLiveData<Event<Unit>>()
    val userSignUpEvent: LiveData<Event<Unit>> get() = _userSignUpEvent

    @Throws(Exception::class)
    fun logout(clearLocalReadingHistory: Boolean) {
        // NonCancellable lets sign-out and the success event finish even if the view model is
        // cleared mid-way; doing is raised before the use case and lowered afterwards.
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            _doing.postValue(true)
            signOutUseCase.execute(clearLocalReadingHistory)
            _doing.postValue(false)
            _logoutSuccessEvent.postValue(Event(Unit))
        }
    }

    /**
     * Resets the error state after the UI has shown it, so the same error is not shown again when
     * observed anew.
     */
    fun notifyShowedError() {
        _hasError.postValue(Triple(false, 0, 0))
    }

    /**
     * Posts the same generic triple runWithTryCatch uses for unclassified exceptions, for callers
     * outside this class.
     */
    fun sendSomethingWentWrongError() {
        _hasError.postValue(
            Triple(
                true,
                R.string.account_something_went_wrong_title,
                R.string.account_something_went_wrong_msg
            )
        )
    }

    private val _claimRewardSuccessEvent = MutableLiveData<Event<Boolean>>()
    val claimRewardSuccessEvent: LiveData<Event<Boolean>> get() = _claimRewardSuccessEvent

    /**
     * Sets LiveData values directly before launching, so it must be called on the main thread.
     * Uses the id of the first REFERRAL activity; if activities are not loaded or none matches, it
     * reports failure at once without showing the loading dialog.
     */
    fun claimReferralReward() {
        val packageId = inkActivities?.firstOrNull {
            it.activityType == InkActivityType.REFERRAL
        }?.id ?: ""
        if (packageId.isEmpty()) {
            _claimRewardSuccessEvent.value = Event(false)
            return
        }
        _showLoadingDialog.value = Event(true)
        viewModelScope.launch(Dispatchers.IO) {
            // NotAvailable hides the dialog and asks the UI to update Play services without
            // posting a claim result; a Nonce with null or empty text counts as a failed claim;
            // otherwise the store's boolean result is posted. The loading dialog is hidden on
            // every branch.
            when (val nonceResult = deviceRepository.getDeviceNonce()) {
                is DeviceNonceResult.NotAvailable -> {
                    _showLoadingDialog.postValue(Event(false))
                    _updateGooglePlayServiceEvent.postValue(Event(Unit))
                    return@launch
                }
                is DeviceNonceResult.Nonce -> {
                    val nonce = nonceResult.nonce
                    if (nonce.isNullOrEmpty()) {
                        _claimRewardSuccessEvent.postValue(Event(false))
                    } else {
                        val result = storeTransactionManager.claimReferralReward(
                            packageId,
                            referrerCode,
                            nonce
                        )
                        _claimRewardSuccessEvent.postValue(Event(result))
                    }
                    _showLoadingDialog.postValue(Event(false))
                }
            }
        }
    }

    /**
     * Fired when the device cannot provide a nonce for the referral claim.
     */
    private val _updateGooglePlayServiceEvent = MutableLiveData<Event<Unit>>()
    val updateGooglePlayServiceEvent: LiveData<Event<Unit>> get() = _updateGooglePlayServiceEvent
    /**
     * Returns without effect until currentUser has supplied userId; the repository write runs on
     * IO.
     */
    fun cancelPendingAccountDeletion() {
        val myUserId = userId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.setRequestedForAccountDeletion(myUserId, true)
        }
    }

    /**
     * Same userId guard as cancelPendingAccountDeletion, passing the opposite flag value to the
     * same repository call.
     */
    fun requestAccountDeletion() {
        val myUserId = userId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.setRequestedForAccountDeletion(myUserId, false)
        }
    }
}
