package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the given section content as a success, filled in with the badge of each
 * section title (keyed by title id) and whether the user is an INKR Extra user.
 */
internal suspend fun ContentSectionViewModel.collectSectionData(
    collector: FlowCollector<DataResult<SectionContentDataWrapper>>,
    result: DataResult<SectionContentDataWrapper>
) {
    // Stays false when there is no repository, no payment info flow, no data in the first result,
    // or a null flag.
    var isInkrExtra = false
    userRepository?.let {
        it.getUserPaymentInfo()?.let { paymentInfoFlow ->
            firstSuccessOrError(paymentInfoFlow)?.data?.let { userPaymentInfo ->
                isInkrExtra = userPaymentInfo.isInkrExtraUser == true
            }
        }
    }

    // Titles with a null or empty id get no entry, and a repeated id keeps the last badge.
    val titleBadges = HashMap<String, ContentBadge?>()
    result.data?.sectionTitles?.let {
        it.forEach { storeTitle ->
            if (!storeTitle.id.isNullOrEmpty()) {
                // Throws ClassCastException if a section title is not a StoreBadgeTitle.
                titleBadges[storeTitle.id!!] = getSectionBadgeUseCase.execute(storeTitle as StoreBadgeTitle)
            }
        }
    }

    // A null result.data is still emitted as a success, with null data.
    collector.emit(
        DataResult.success(
            result.data?.copy(
                isInkrExtraUser = isInkrExtra,
                titleBadges = titleBadges
            )
        )
    )
}
