/*
 * Turns a section's raw titles into a flow of badge-ready items. It drops explicit or mature
 * titles while app review mode is on. When shouldFilterExplicit is set, it keeps only titles
 * meeting the location conditions for the view model's type. It then applies the custom filter
 * looked up by that type. Each result takes its status and error from the custom-filter result,
 * not from the input.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.LocationConditionsHelper
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal suspend fun StoreBrowseSectionViewV2ViewModel.filterSectionTitles(
    result: DomainResult<List<SectionTitle>>
): Flow<DomainResult<List<ContentSectionItem.Title>>> {
    // Missing or empty data short-circuits to a single emission that carries the original status
    // and error with null data.
    val data = result.data ?: return flow {
        emit(DomainResult(result.status, null, result.error))
    }
    if (data.isEmpty()) {
        return flow { emit(DomainResult(result.status, null, result.error)) }
    }

    // in app review mode, explicit and mature titles are hidden
    var filteredBasedLocationConditionsTitles = mutableListOf<SectionTitle>()
    data.forEach {
        // The review-mode config is read again for each title, taking only its first emitted
        // value; null means nothing is hidden.
        val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
        if (appReviewModeConfig != null && appReviewModeConfig.enable) {
            if (it.isExplicit == true || it.ageRating == AgeRating.MATURE) {
                return@forEach
            }
        }
        filteredBasedLocationConditionsTitles.add(it)
    }

    if (shouldFilterExplicit) {
        // filter by location conditions
        filteredBasedLocationConditionsTitles = filteredBasedLocationConditionsTitles.filter {
            LocationConditionsHelper.satisfyLocationConditions(it, type)
        }.toMutableList()
    }

    // Each emission of the custom-filter flow produces a new result.
    return storeGetCustomFilterByIdUseCase.execute(type.value)
        .map { speedReadList ->
            val speedReadListData = speedReadList.data
            // Without custom-filter data, the location-filtered list passes through unchanged.
            val titles = if (speedReadListData != null) {
                storeFilteredTitlesUseCase.execute(
                    filteredBasedLocationConditionsTitles,
                    speedReadListData
                )
            } else {
                filteredBasedLocationConditionsTitles
            }
            DomainResult(speedReadList.status, buildBadgeData(titles), speedReadList.error)
        }
}
