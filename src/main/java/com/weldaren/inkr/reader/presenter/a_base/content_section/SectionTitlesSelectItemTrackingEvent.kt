/*
 * Builds a select-item tracking event for a tapped section title and sends it through
 * FirebaseTrackingHelper. The event carries the section id, the view model's heading, the item's
 * position and a coin-save multiplier taken from the title's scheduled monetization config.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SectionViewEventInput
import com.weldaren.inkr.reader.utils.countDownTime

internal class SectionTitlesSelectItemTrackingEvent(
    private val item: SectionTitle,
    private val sectionId: String,
    private val viewModel: StoreContentSectionViewModel,
    private val index: Int,
) {
    operator fun invoke() {
        // Saved coins are the original minus the target coins per chapter, and a missing config
        // counts as 0. For example, 30 and 20 give 10.0, and a title with no schedule gives 0.0.
        val coinSavedAmount = (item.titleScheduledMonetizationConfig?.run {
            (originalConfig?.coinsPerChapter ?: 0) - (targetConfig?.coinsPerChapter ?: 0)
        } ?: 0).toFloat()
        // A null end date gives an empty string here, which sets the multiplier below to 0.
        val waitTime = item.titleScheduledMonetizationConfig?.endDate?.countDownTime().orEmpty()
        // The multiplier is nonzero only when coins are saved and a countdown exists. For example,
        // 10 saved coins give 10 / 16 = 0.625, while a zero or negative saving gives 0.
        val coinSaveMultiplier = if (coinSavedAmount > 0f && waitTime.isNotEmpty()) {
            coinSavedAmount / 16
        } else 0f

        FirebaseTrackingHelper.sendTrackingEvent(
            SectionViewEventInput.SelectItem(
                sectionId,
                viewModel.sectionHeading,
                SectionViewEventInput.SectionItem(
                    item.id.orEmpty(),
                    item.name.orEmpty(),
                    coinSaveMultiplier,
                    index,
                    sectionId,
                    viewModel.sectionHeading,
                )
            )
        )
    }
}
