/*
 * Builds the coin transaction history screen's data. It fetches the account's coin transactions,
 * looks up the chapters they paid for, and turns each transaction into a display item chosen by
 * its transaction type. A reload trigger flow feeds the lazily built transactionHistory pipeline;
 * init sends the first trigger, and reload() sends later ones. Every trigger runs
 * loadTransactionHistory, which first pairs the transactions with their chapters and then maps
 * that pair into the final list. Transactions whose chapter cannot be found, or whose type is
 * null, are left out of the list.
 */
package com.weldaren.inkr.reader.presenter.account.more.coin_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.chapter.PurchasedChapter
import com.weldaren.inkr.reader.domain.payment.CoinTransaction
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.TransactionType
import com.weldaren.inkr.reader.domain.use_case.monetization.GetPurchasedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class CoinHistoryViewModel @Inject constructor(
    private val paymentServiceManager: PaymentServiceManager,
    private val getPurchasedChaptersUseCase: GetPurchasedChaptersUseCase,
) : ViewModel() {
    /**
     * Carries one Unit per requested load. The payload is ignored; only the arrival of a value
     * matters.
     */
    private val reloadFlow: MutableSharedFlow<Unit> = ConflatedMutableSharedFlow()

    /**
     * Sends the first load trigger at construction. The pipeline in transactionHistory only loads
     * when a trigger reaches it.
     */
    init {
        reloadFlow.tryEmit(Unit)
    }

    /**
     * Built on first access. flatMapConcat handles triggers one at a time, so a reload's inner
     * flow starts only after the previous inner flow completes. distinctUntilChanged stops a
     * reload that yields an equal result from pushing a duplicate LiveData value.
     * flowOn(Dispatchers.IO) moves the fetching and mapping upstream of it onto the IO dispatcher.
     */
    val transactionHistory: LiveData<DataResult<List<CoinTransactionHistoryItem>>> by lazy {
        reloadFlow.flatMapConcat { loadTransactionHistory() }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)
    }

    fun reload() {
        reloadFlow.tryEmit(Unit)
    }

    /**
     * Produces the history in two stages. The first stage builds a pair of transactions and
     * chapter details, or an error carrying placeholder data. The second stage maps that pair into
     * display items. Both stages keep the pair type the same so the error and success branches can
     * share the final mapping.
     */
    private fun loadTransactionHistory(): Flow<DataResult<List<CoinTransactionHistoryItem>>> =
        flow {
            // The fetch runs each time this flow is collected, so every reload trigger performs a
            // new request.
            emit(paymentServiceManager.fetchCoinTransactionHistory())
        }.distinctUntilChanged()
            .flatMapMerge { historyResult ->
                if (historyResult.status == DomainResult.Status.ERROR) {
                    // A failed fetch becomes an error with empty lists. If the result has no error
                    // object, a generic exception is used so the error is never null.
                    flow {
                        emit(
                            DataResult.error(
                                error = historyResult.error
                                    ?: Exception("Error when loading transaction history"),
                                data = emptyList<CoinTransaction>() to emptyList<PurchasedChapter>(),
                            )
                        )
                    }
                } else {
                    val transactionHistory = historyResult.data
                    // Null or empty history still counts as success. Because the final step sees
                    // no transactions, it goes to its else branch, so the caller receives a
                    // SUCCESS result with null data rather than an empty list.
                    if (transactionHistory.isNullOrEmpty()) {
                        flow {
                            emit(DataResult.success(data = emptyList<CoinTransaction>() to emptyList<PurchasedChapter>()))
                        }
                    } else {
                        // Chapter ids from single purchases plus every chapter of multi-chapter purchases
                        val purchasedChapterIds =
                            (transactionHistory.mapNotNull { it.payload?.itemID } + transactionHistory.flatMap {
                                // Example: one transaction with itemID "a" and another whose items
                                // keys are "b" and "c" give ["a", "b", "c"]. Duplicate ids are
                                // kept, and takeIf turns an empty list into null.
                                it.payload?.items?.keys ?: emptySet()
                            }).takeIf { it.isNotEmpty() }

                        // Without any chapter ids there is nothing to look up. The transactions go
                        // forward with no chapters, so chapter-based rows will later map to null
                        // and be dropped.
                        if (purchasedChapterIds == null) {
                            flow {
                                emit(DataResult.success(data = transactionHistory to emptyList<PurchasedChapter>()))
                            }
                        } else {
                            // mapLatest converts each result the use case emits, so a later
                            // chapter result replaces the mapping of an earlier one.
                            getPurchasedChaptersUseCase.execute(purchasedChapterIds)
                                .mapLatest { chapterResult ->
                                    if (chapterResult.status == DomainResult.Status.ERROR) {
                                        // A chapter lookup failure discards the transactions as
                                        // well. With an empty transaction list the final step
                                        // keeps this ERROR status and error but sets the data to
                                        // null.
                                        DataResult.error(
                                            error = chapterResult.error
                                                ?: Exception("Error when load list chapter"),
                                            data = emptyList<CoinTransaction>() to null,
                                        )
                                    } else {
                                        // chapterResult.data may be null. In that case every
                                        // chapter lookup below finds nothing, and purchase rows
                                        // are dropped.
                                        DataResult.success(data = transactionHistory to chapterResult.data)
                                    }
                                }
                        }
                    }
                }
            }.distinctUntilChanged()
            .mapLatest { result ->
                val transactions = result.data?.first
                // Only a non-empty transaction list is mapped. Otherwise the status and error pass
                // through unchanged.
                if (!transactions.isNullOrEmpty()) {
                    // filterNot removes null types first, so the !! below cannot fail. mapNotNull
                    // then drops any transaction whose branch returns null.
                    DataResult.success(
                        transactions.filterNot { it.transactionType == null }
                            .mapNotNull { transaction ->
                                val transactionType = transaction.transactionType!!.type
                                val coinAmount = transaction.coinAmount
                                val createdAt = transaction.createdAt
                                // Matches only the single-chapter itemID. Multi-chapter purchases
                                // look up their first items key separately below.
                                val purchasedChapter = result.data?.second?.firstOrNull {
                                    it.id == transaction.payload?.itemID
                                }
                                when (transactionType) {
                                    TransactionType.CoinType.BonusCoin -> {
                                        // Bonus coins tagged with this extra type are shown as the
                                        // welcome free-trial credit instead of an ordinary bonus.
                                        if (transaction.extra?.type == "inkr_extra_welcome") {
                                            FreeTrialCoins(
                                                coinType = transactionType,
                                                coinAmount = coinAmount,
                                                date = createdAt
                                            )
                                        } else {
                                            BonusCoins(
                                                coinType = transactionType,
                                                coinAmount = coinAmount,
                                                date = createdAt
                                            )
                                        }
                                    }

                                    // The displayed amount includes the bonus. For example,
                                    // coinAmount 100 with bonusCoinAmount 20 shows 120, and a null
                                    // bonus counts as 0.
                                    TransactionType.CoinType.AddBonusCoin -> {
                                        BonusCoins(
                                            coinType = transactionType,
                                            coinAmount = coinAmount + (transaction.bonusCoinAmount
                                                ?: 0),
                                            date = createdAt
                                        )
                                    }

                                    // Produces null, and so drops the row, when the chapter
                                    // details are missing.
                                    TransactionType.CoinType.PurchaseChapterByCoin -> {
                                        purchasedChapter?.let { chapter ->
                                            PurchaseChapter(
                                                coinType = transactionType,
                                                coinAmount = coinAmount,
                                                date = createdAt,
                                                chapterName = chapter.name,
                                                titleName = chapter.titleName
                                            )
                                        }
                                    }

                                    // Shows the discounted price when the payload has one. For
                                    // example, a discountedPrice of 40 with coinAmount 50 shows
                                    // 40; without a discountedPrice it falls back to coinAmount.
                                    TransactionType.CoinType.PurchaseChapterByCoinDiscount -> {
                                        purchasedChapter?.let {
                                            PurchaseChapter(
                                                coinType = transactionType,
                                                coinAmount = transaction.payload?.discountedPrice
                                                    ?: coinAmount,
                                                date = createdAt,
                                                chapterName = it.name,
                                                titleName = it.titleName
                                            )
                                        }
                                    }

                                    TransactionType.CoinType.PurchaseCoin -> {
                                        // A non-null, non-empty freeMonth marks a coin purchase
                                        // that came with a free-month offer. That value is shown
                                        // as the month.
                                        val freeMonth = transaction.extra?.freeMonth
                                        if (!freeMonth.isNullOrEmpty()) {
                                            PurchaseCoinsWithSpecialOffer(
                                                coinType = transactionType,
                                                coinAmount = coinAmount,
                                                date = createdAt,
                                                month = freeMonth
                                            )
                                        } else {
                                            PurchaseCoins(
                                                coinType = transactionType,
                                                coinAmount = coinAmount,
                                                date = createdAt
                                            )
                                        }
                                    }

                                    TransactionType.CoinType.PurchaseCoinByInk -> {
                                        PurchaseCoinByInk(
                                            coinType = transactionType,
                                            coinAmount = coinAmount,
                                            date = createdAt
                                        )
                                    }

                                    TransactionType.CoinType.RefundPurchasedCoin -> {
                                        RefundPurchaseByCoin(
                                            coinType = transactionType,
                                            coinAmount = coinAmount,
                                            date = createdAt
                                        )
                                    }

                                    TransactionType.CoinType.RefundCoin -> {
                                        RefundCoins(
                                            coinType = transactionType,
                                            coinAmount = coinAmount,
                                            date = createdAt
                                        )
                                    }

                                    TransactionType.CoinType.PurchaseMultipleChapterByCoin -> {
                                        // The items keys are chapter ids, and the title comes from
                                        // the chapter of the first entry. For example, three
                                        // entries give numOfChapter 3, and the amount adds
                                        // bonusCoinAmount as in AddBonusCoin. The row is dropped
                                        // when items is null or empty, or when the first chapter
                                        // is not found.
                                        val items = transaction.payload?.items
                                        val firstItem = items?.entries?.firstOrNull()
                                        if (items == null || firstItem == null) {
                                            null
                                        } else {
                                            val firstChapter =
                                                result.data?.second?.firstOrNull { it.id == firstItem.key }
                                            firstChapter?.let {
                                                PurchaseMultipleChapter(
                                                    coinType = transactionType,
                                                    coinAmount = coinAmount + (transaction.bonusCoinAmount
                                                        ?: 0),
                                                    date = createdAt,
                                                    numOfChapter = items.size,
                                                    titleName = it.titleName,
                                                )
                                            }
                                        }
                                    }

                                    // Corrections show the transaction description as the reason
                                    // for the balance change.
                                    TransactionType.CoinType.Correction -> {
                                        BalanceCorrection(
                                            coinType = transactionType,
                                            coinAmount = coinAmount,
                                            date = createdAt,
                                            reason = transaction.description
                                        )
                                    }
                                }
                            }
                    )
                } else {
                    // Rebuilt with an explicit item type because the incoming result holds the
                    // pair type. Status and error are carried over, and data is always null here.
                    DataResult<List<CoinTransactionHistoryItem>>(
                        status = result.status,
                        data = null,
                        error = result.error
                    )
                }
            }
}
