package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import com.weldaren.inkr.reader.domain.entities.promotion.InboxPromotion

data class InboxPromotionData(
    val promotions: List<InboxPromotion>,
)
