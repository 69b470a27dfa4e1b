/*
 * Unlocks one chapter with coins and then brings the viewer's state up to date. The purchase runs
 * on the IO dispatcher. On success a spend event is tracked and the data is re-fetched; on any
 * other status an unlock error dialog event is posted.
 */
package com.weldaren.inkr.reader.presenter.viewer

import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.a_base.InkrBillingError
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.PaymentEventInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UnlockChapterTask(
    private val chapterId: String,
    private val chapterName: String?,
    private val coinPrice: Int,
    private val model: ComicViewerViewModel,
) {
    suspend operator fun invoke() {
        val unlockProcess = withContext(Dispatchers.IO) {
            // The single chapter id is wrapped in a list because this payment call takes a list of
            // ids.
            model.paymentServiceManager.purchaseMultipleChaptersByCoin(listOf(chapterId))
        }
        when (unlockProcess.status) {
            // The spend event is sent first. Then the user info and the chapter list are
            // re-fetched one after the other on IO, so the task returns only after both have
            // finished.
            DomainResult.Status.SUCCESS -> {
                // track firebase event

                FirebaseTrackingHelper.sendTrackingEvent(
                    PaymentEventInput.SpendVirtualCurrency(
                        currencyType = PaymentEventInput.CurrencyType.COIN,
                        itemId = chapterId,
                        itemName = chapterName.orEmpty(),
                        value = coinPrice
                    )
                )

                // update new user coin balance and new acquired chapterId
                withContext(Dispatchers.IO) {
                    // update new user coin balance
                    model.paymentServiceManager.fetchCurrentUserInfo()
                    // re-fetch chapter list
                    model.refreshChapterListUseCase.execute(
                        model.titleId
                    )
                }
            }
            else -> {
                model._showErrorDialogEvent.postValue(Event(InkrBillingError.UNLOCK))
                model._showLoadingDialog.value = Event(false)
            }
        }
        // remove loading dialog
        model._showLoadingDialog.value = Event(false)
    }
}
