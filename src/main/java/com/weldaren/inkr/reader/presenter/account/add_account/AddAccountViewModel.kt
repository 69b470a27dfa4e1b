/*
 * Drives an add-account bottom sheet that signs a user in with Apple or Google, tracks a referral
 * code, and shows a title and its thumbnail. On creation it reads the title ID and referral code
 * from saved state, stores the code in the referral repository, and starts observing the title's
 * local object so that ikTitleFlow updates on each change. The thumbnail flow is derived from
 * ikTitleFlow, and both flows are exposed as LiveData. Sign-in runs on the IO dispatcher and
 * reports its outcome through one-shot Event LiveData, set with postValue because it runs off the
 * main thread.
 */
package com.weldaren.inkr.reader.presenter.account.add_account

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.transformToIKObjectWithoutNetworkCall
import com.weldaren.inkr.reader.utils.transformToOIDListFlow
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class AddAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signInUseCase: SignInUseCase,
    private val handleAccountSignInSuccessUseCase: HandleAccountSignInSuccessUseCase,
    private val referralRepository: ReferralRepository,
    private val checkExistUserForEmailUseCase: CheckExistUserForEmailUseCase,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient
) : BaseBottomSheetViewModel() {

    private val titleId = savedStateHandle.getNonNullTitleID()
    /**
     * May be null; the null is passed on to both the LiveData and the repository.
     */
    private val referralCode = savedStateHandle.get<String>("referral_code")

    private val _referralCodeLiveData = MutableLiveData<String?>()
    val referralCodeLiveData: LiveData<String?> = _referralCodeLiveData
    var signUpAuthenticationType: Authentication? = null
    //Confirm Term and Policy for Apple authentication
    var isAcceptTermAndPolicy: Boolean = false

    //ICD
    val ikTitleFlow = MutableStateFlow<ICDResult<List<IKTitle>, ICDError>>(ICDResult.Success(emptyList()))
    /**
     * Each title is turned into a list holding its thumbnail ID, or an empty list if it has none.
     * distinctUntilChanged skips lookups when the ID list repeats, and images are resolved from
     * local data only.
     */
    val ikThumbnailImageFlow = ikTitleFlow
        .transformToOIDListFlow { title -> title.thumbnailImage?.let { listOf(it) } ?: emptyList() }
        .distinctUntilChanged()
        .transformToIKObjectWithoutNetworkCall<IKImage>(icdClient)
    /**
     * Receives each listener ID the client reports while observing the title.
     */
    internal val icdListenerID = mutableSetOf<String>()

    val title = ikTitleFlow.asLiveData(viewModelScope)
    val thumbnailImage = ikThumbnailImageFlow.asLiveData(viewModelScope)

    /**
     * The LiveData and the repository are given the same referral code, so both start with the
     * value from saved state.
     */
    init {
        _referralCodeLiveData.value = referralCode
        referralRepository.setReferralCode(referralCode)

        // Observation runs on IO, and every local change replaces the whole ikTitleFlow value,
        // including error results.
        viewModelScope.launch(Dispatchers.IO) {
            icdClient.observeLocalObjectsByIDs(
                objectIDs = listOf(titleId),
                onDataChange = { ikTitleFlow.value = it },
                onReceiveICDListenerID = { icdListenerID.add(it) }
            )
        }
    }

    /**
     * Changes both copies together, as init does. It sets LiveData.value directly, so it must be
     * called on the main thread.
     */
    fun updateReferralCode(referralCode: String?) {
        _referralCodeLiveData.value = referralCode
        referralRepository.setReferralCode(referralCode)
    }

    private val _authenticateWithGoogleEvent = MutableLiveData<Event<Pair<Boolean, Boolean>>>()

    /**
     * Pair<Boolean, Boolean> -> first: isSuccess - second: isSignUpType
     */
    val authenticateWithGoogleEvent: LiveData<Event<Pair<Boolean, Boolean>>> =
        _authenticateWithGoogleEvent

    private val _authenticateWithAppleEvent =  MutableLiveData<Event<Pair<Boolean, Boolean>>>()
    /**
     * Pair<Boolean, Boolean> -> first: isSuccess - second: isSignUpType
     */
    val authenticateWithAppleEvent: LiveData<Event<Pair<Boolean, Boolean>>> =
        _authenticateWithAppleEvent

    private val _acceptAppleTermAndPolicy = MutableLiveData<Event<Unit>>()
    val acceptAppleTermAndPolicy: LiveData<Event<Unit>> = _acceptAppleTermAndPolicy

    fun authenticateWithApple(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val session = signInUseCase.execute(
                    authentication = Authentication.Apple(activity)
                )
                if (session != null) {
                    // Sign-up is inferred from account age. An account created 3 minutes ago gives
                    // 180000 < 600000, so it counts as sign-up; at 12 minutes it does not. The
                    // timestamp is assumed to be in epoch milliseconds.
                    val isSignUpType = Date().time - userRepository.getUserCreationTimestamp() < 10 * 60 * 1000L
                    _authenticateWithAppleEvent.postValue(Event(true to isSignUpType))
                } else {
                    // A null session and any thrown error both report failure with isSignUpType
                    // false.
                    _authenticateWithAppleEvent.postValue(Event(false to false))
                }
            } catch (ex: Throwable) {
                _authenticateWithAppleEvent.postValue(Event(false to false))
            }
        }
    }

    fun acceptAppleTermAndPolicy() {
        // Wrapped in Event so the observer reacts once per call.
        _acceptAppleTermAndPolicy.value = Event(Unit)
    }

    /**
     * isSignUp comes from the caller and is echoed unchanged in every outcome, including failures.
     */
    fun authenticateWithGoogle(idToken: String, isSignUp: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val session = signInUseCase.execute(
                    authentication = Authentication.Google(idToken)
                )
                if (session != null) {
                    _authenticateWithGoogleEvent.postValue(Event(true to isSignUp))
                } else {
                    _authenticateWithGoogleEvent.postValue(Event(false to isSignUp))
                }
            } catch (ex: Throwable) {
                _authenticateWithGoogleEvent.postValue(Event(false to isSignUp))
            }
        }
    }

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun checkEmailExisted(email: String): Boolean {
        return checkExistUserForEmailUseCase.execute(email)
    }

    override fun createItems(): Flow<List<ContextualOption>> {
        // Emits nothing, so this sheet has no contextual options.
        return flow {  }
    }

    fun handleAccountSignInSuccessUseCase() {
        // NonCancellable lets the post-sign-in work finish even if viewModelScope is cancelled
        // when the sheet closes.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            handleAccountSignInSuccessUseCase.execute()
        }
    }

}
