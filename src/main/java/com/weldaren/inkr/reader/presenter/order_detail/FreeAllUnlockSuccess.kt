/*
 * Records a begin-purchase tracking event with the title, the number of selected chapters and the
 * unlock subtotal, then asks the store transaction manager to unlock those chapters for free,
 * returning its Boolean result.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.OrderDetailInput

internal suspend fun FreeAllUnlockSuccess(title: IKTitle, model: OrderDetailViewModel, unlockType: UnlockType.FreeAllUnlock): Boolean {
    FirebaseTrackingHelper.sendTrackingEvent(
        OrderDetailInput.BeginPurchase(
            title.oid,
            title.name.orEmpty(),
            model.selectedChapterIds.size,
            unlockType.subTotal,
            title.monetizationType
        )
    )
    return model.storeTransactionManager.purchaseChaptersForFree(model.selectedChapterIds)
}
