package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import com.weldaren.inkr.android.masterlist.view_model.SectionData

sealed class InboxPromotionSectionData : SectionData {
    object Events : InboxPromotionSectionData()
}
