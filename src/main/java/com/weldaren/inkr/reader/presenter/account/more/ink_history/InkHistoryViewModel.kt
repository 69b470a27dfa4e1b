/*
 * Builds the rows of an ink transaction history screen and exposes them as LiveData. Each signal
 * on the reload flow starts a fresh fetch from the payment service. Each fetched transaction
 * becomes a row with a message, a sub-message, a spend flag and an unsigned amount. That list is
 * combined with the user data flow, so a balance whose expiry has already passed is shown as an
 * extra expired row placed before the fetched rows. Repeated equal results are dropped, the work
 * runs on the IO dispatcher, and collection is tied to viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.TransactionType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class InkHistoryViewModel @Inject constructor(
    val application: Application,
    val paymentServiceManager: PaymentServiceManager,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * One display row. inkAmount is meant to be unsigned, and isSpend carries the direction
     * instead.
     */
    data class TransactionItem(
        val id: String,
        val message: String,
        val subMessage: String,
        val createdDate: Date,
        val isSpend: Boolean,
        val inkAmount: Int,
    )

    /**
     * Seeded with one Unit when the view model is built, so a history load is requested before
     * reload is ever called.
     */
    private val reloadChannel: MutableSharedFlow<Unit> = ConflatedMutableSharedFlow<Unit>()
        .apply {
            tryEmit(Unit)
        }

    fun reload() {
        // Every value that reaches inkHistory's flatMapConcat starts a new fetch, which is then
        // combined again with user data.
        reloadChannel.tryEmit(Unit)
    }

    /**
     * Lazy, so the flow chain is built and collected only on first access. flatMapConcat handles
     * reload signals one at a time, collecting each inner flow to completion before it starts the
     * next.
     */
    val inkHistory: LiveData<DataResult<List<TransactionItem>>> by lazy {
        reloadChannel.flatMapConcat {
            flow {
                val result = paymentServiceManager.fetchInkTransactionHistory()
                when (result.status) {
                    DomainResult.Status.ERROR -> {
                        // When the service gives no error object, a generic exception is used so
                        // the error result always holds one; the data stays null.
                        emit(DataResult.error(result.error ?: Exception("Error when get ink history"), null))
                    }
                    else -> {
                        val data = result.data
                        // A null or empty history emits success with null data. The combine below
                        // turns this into a successful list that is empty, or that holds only the
                        // local expired row.
                        if (data.isNullOrEmpty()) {
                            emit(DataResult.success(null))
                        } else {
                            val result = data
                                .mapNotNull {
                                    // Transactions without a creation date are dropped entirely,
                                    // not shown undated.
                                    val createdDate = it.createdAt ?: return@mapNotNull null

                                    var isSpend = false
                                    var displayMessage: String = ""
                                    var displaySubMessage: String = ""
                                    // Types other than the four handled here keep an empty message
                                    // and an empty sub-message, with isSpend false.
                                    when (it.type.type) {
                                        TransactionType.InkType.CLAIM_INK -> {
                                            // Checks run in priority order: referrerID, then
                                            // receivedReferralID, then an itemId containing
                                            // "refer_title", then a displayName containing
                                            // "watch_ads", then challengeId. For example, a claim
                                            // with both referrerID and challengeId set gets the
                                            // referrer message and an empty sub-message.
                                            displayMessage = when {
                                                !it.referrerID.isNullOrEmpty() -> {
                                                    application.applicationContext.getString(R.string.ink_history_referrer_claimed)
                                                }
                                                !it.receivedReferralID.isNullOrEmpty() -> {
                                                    application.applicationContext.getString(R.string.ink_history_received_referral_claimed)
                                                }
                                                else -> {
                                                    when {
                                                        it.itemId?.contains("refer_title") == true -> {
                                                            application.applicationContext.getString(R.string.ink_history_refer_title)
                                                        }
                                                        else -> {
                                                            when {
                                                                it.displayName?.contains("watch_ads") == true -> {
                                                                    displaySubMessage = application.applicationContext.getString(R.string.watched_an_ad)
                                                                    application.applicationContext.getString(R.string.you_got_a_reward)
                                                                }
                                                                !it.challengeId.isNullOrEmpty() -> {
                                                                    displaySubMessage = application.applicationContext.getString(R.string.completed_a_challenge)
                                                                    application.applicationContext.getString(R.string.you_got_a_reward)
                                                                }
                                                                else -> {
                                                                    application.applicationContext.getString(R.string.you_got_a_reward)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The sub-message is the package display name when
                                        // present; otherwise it stays empty.
                                        TransactionType.InkType.SPEND_INK -> {
                                            isSpend = true
                                            displayMessage =
                                                application.applicationContext.getString(R.string.ink_history_spend_ink)
                                            it.packageDisplayName?.let {
                                                displaySubMessage = it
                                            }
                                        }
                                        TransactionType.InkType.EXPIRE_INK -> {
                                            isSpend = true
                                            displayMessage = application.applicationContext.getString(R.string.ink_history_ink_expired)
                                        }
                                        TransactionType.InkType.CORRECT_INK -> {
                                            // A correction's sign decides its direction: an
                                            // inkAmount of -5 gives isSpend true, and after abs it
                                            // is shown as 5.
                                            isSpend = it.inkAmount < 0
                                            displayMessage = application.applicationContext.getString(R.string.ink_adjustment)
                                            it.description?.let {
                                                displaySubMessage = it
                                            }
                                        }
                                        else -> {}
                                    }

                                    // abs strips the sign, so the direction shown depends only on
                                    // isSpend.
                                    TransactionItem(
                                        id = it.id,
                                        isSpend = isSpend,
                                        createdDate = createdDate,
                                        message = displayMessage,
                                        subMessage = displaySubMessage,
                                        inkAmount = abs(it.inkAmount)
                                    )
                                }
                            emit(DataResult.success(result))
                        }
                    }
                }
            }.combine(
                userRepository.getUserData(),
                { transactionHistoryData, userData ->
                    val finalResult = mutableListOf<TransactionItem>()
                    // build local expire result
                    userData.data?.let { user ->
                        user.ink?.run {
                            // Adds the expired row only when the stored expiry is at or before the
                            // current time and the remaining amount is positive. For example, 30
                            // ink that expired yesterday adds a row of 30 dated at the expiry. The
                            // check runs again on each emission from either flow, against the
                            // clock at that moment.
                            if (expiredDate != null
                                && expiredDate!!.time <= System.currentTimeMillis()
                                && amount != null
                                && amount!! > 0
                            ) {
                                // Added before the fetched rows, so this synthetic row always
                                // leads the list.
                                finalResult.add(
                                    TransactionItem(
                                        id = LOCAL_EXPIRED_INK_ID,
                                        isSpend = true,
                                        createdDate = expiredDate!!,
                                        message = application.applicationContext.getString(R.string.ink_history_ink_expired),
                                        subMessage = "",
                                        inkAmount = amount!!
                                    )
                                )
                            }
                        }
                    }
                    // build trans hist result
                    transactionHistoryData.data?.let { transactionHistory ->
                        finalResult.addAll(transactionHistory)
                    }
                    // Status and error come only from the fetch result, so an error result can
                    // still carry the local expired row in its data.
                    DataResult(transactionHistoryData.status, finalResult.toList(), transactionHistoryData.error)
                }
            )
        }.distinctUntilChanged().flowOn(Dispatchers.IO).asLiveData(viewModelScope)
    }

    companion object {
        /**
         * Id of the synthetic expired row, which keeps it apart from ids that come from fetched
         * transactions.
         */
        private const val LOCAL_EXPIRED_INK_ID = "local_expired_ink_id"
    }
}
