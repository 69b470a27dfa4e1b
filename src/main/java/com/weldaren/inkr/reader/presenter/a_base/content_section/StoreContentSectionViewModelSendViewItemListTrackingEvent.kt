/*
 * Builds one view-item-list tracking event for a store section and sends it through
 * FirebaseTrackingHelper. Each title becomes an item carrying its list position, the section
 * heading and a discount amount derived from its scheduled monetization config.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionViewEventInput
import com.weldaren.inkr.reader.utils.countDownTime

internal suspend fun viewItemListTrackingTask(
    sectionId: String,
    model: StoreContentSectionViewModel,
    sectionData: List<ContentSectionItem.Title>
) {
    FirebaseTrackingHelper.sendTrackingEvent(
        SectionViewEventInput.ViewItemListEvent(
            sectionId = sectionId,
            sectionName = model.sectionHeading,
            items = sectionData.mapIndexed { index, i ->
                val originalPrice =
                    i.title.titleScheduledMonetizationConfig?.let { config ->
                        (config.originalConfig?.coinsPerChapter ?: 0) - (config.targetConfig?.coinsPerChapter ?: 0)
                    }?.toFloat() ?: 0f

                // A missing config or end date yields an empty string, which forces the discount
                // below to 0.
                val endDateString = i.title.titleScheduledMonetizationConfig?.endDate?.countDownTime() ?: ""
                // A discount is reported only when the coin difference is positive and the
                // countdown text is non-empty, and a missing config side counts as 0; e.g.
                // original 10 and target 2 coins give 8, sent as 0.5.
                val finalDiscountPrice =
                    if (originalPrice > 0 && endDateString.isNotEmpty()) originalPrice / 16 else 0f
                SectionViewEventInput.SectionItem(
                    id = i.title.id ?: "",
                    name = i.title.name ?: "",
                    discountAmount = finalDiscountPrice,
                    index = index,
                    sectionId = sectionId,
                    sectionName = model.sectionHeading
                )
            }
        )
    )
}
