/*
 * Shows the success step after sign-in. It reads the title, chapter and rent amount from the saved
 * state. claim() runs on the IO dispatcher: it claims a gift code, stops if the email is
 * unverified, and otherwise rents the chapter and sends a tracking event. LiveData tells the view
 * whether work is running, when to show an error dialog and when the flow has finished.
 * currentErrorAt carries the failed step from one claim() call to the next.
 */
package com.weldaren.inkr.reader.presenter.account.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.title_info.RentChapterUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.bottom_sheet.BaseBottomSheetViewModel
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.TitleEventInput
import com.weldaren.inkr.reader.presenter.utils.getNonNullChapterID
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import kotlin.random.Random

class SuccessfullySignInViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeTransactionManager: StoreTransactionManager,
    private val rentChapterUseCase: RentChapterUseCase,
    private val userRepository: UserRepository
) : BaseBottomSheetViewModel() {
    internal val titleId = savedStateHandle.getNonNullTitleID()
    internal val name = savedStateHandle.getNonNullTitleName()
    internal val chapterId = savedStateHandle.getNonNullChapterID()
    /**
     * If "RENT_VALUE" is missing from the saved state, this is 0. The same value goes to the
     * rental and to the tracking event.
     */
    internal val rentInk = savedStateHandle.get<Int>("RENT_VALUE") ?: 0

    // Step that failed last, so a retry resumes from there
    private var currentErrorAt: ErrorAt? = null

    /**
     * Starts as false so observers see an idle state before claim() runs.
     */
    private val _doing = MutableLiveData<Boolean>().apply { value = false }
    val doing = _doing as LiveData<Boolean>
    private val _showErrorDialog = MutableLiveData<Event<Boolean>>()
    val showErrorDialog = _showErrorDialog as LiveData<Event<Boolean>>
    private val _successfullyEvent = MutableLiveData<Event<Boolean>>()
    val successfullyEvent = _successfullyEvent as LiveData<Event<Boolean>>
    /**
     * Returns a flow that emits no options.
     */
    override fun createItems(): Flow<List<ContextualOption>> {
        return flow {

        }
    }

    /**
     * Every LiveData update here uses postValue, because the work runs in an IO coroutine.
     */
    fun claim() {
        _doing.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Null means a fresh attempt. Claim means the last claim failed. If only the rental
            // failed, currentErrorAt is Rent, so a retry skips this block and goes straight to the
            // email check and the rental.
            if (currentErrorAt == null || currentErrorAt == ErrorAt.Claim) {
                val response = storeTransactionManager.claimGiftCode("INITINKDROP2500")
                // A response with an empty or missing title or body counts as a failed claim.
                // currentErrorAt becomes Claim, so the next call tries the claim again.
                if (response.title.isNullOrEmpty() || response.body.isNullOrEmpty()) {
                    _doing.postValue(false)
                    _showErrorDialog.postValue(Event(Random.nextBoolean()))
                    currentErrorAt = ErrorAt.Claim
                    return@launch
                }
                // Marks the claim as done before the later steps run.
                currentErrorAt = null
            }
            if (!userRepository.isVerifiedEmail()) {
                // Unverified email: finish without renting the chapter
                _successfullyEvent.postValue(Event(false))
                return@launch
            }
            val result = rentChapterUseCase.execute(titleId, chapterId, rentInk)
            _doing.postValue(false)
            when (result.status) {
                DomainResult.Status.SUCCESS -> {
                    // The tracking event is sent on the main dispatcher, with a count of 1.
                    withContext(Dispatchers.Main) {
                        FirebaseTrackingHelper.sendTrackingEvent(
                            TitleEventInput.TitleChapterRent(
                                titleId,
                                name,
                                chapterId,
                                rentInk,
                                1
                            ),
                        )
                    }
                }
                DomainResult.Status.ERROR -> {
                    // Records Rent so a retry does not claim the gift code a second time.
                    currentErrorAt = ErrorAt.Rent
                    _showErrorDialog.postValue(Event(Random.nextBoolean()))
                    return@launch
                }
                else -> {
                    // Any other status ends without a dialog or a success event, and
                    // currentErrorAt keeps its value.
                    return@launch
                }
            }
            // Clearing the step makes the next claim() call start from the claim again.
            currentErrorAt = null
            _successfullyEvent.postValue(Event(true))
        }
    }

    private enum class ErrorAt {
        Claim,
        Rent
    }
}
