/*
 * Filters title results by explicit flag and age rating when review mode is on; error results pass
 * through carrying the same exception.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating

/**
 * Drops explicit or mature-rated titles from [result] when the app is in
 * review mode.
 */
internal class IkTitlesReviewModeFilter(private val isAppInReviewMode: Boolean) {
    /**
     * With review mode off, every title is kept. With it on, a title is dropped when isExplicit is
     * true or ageRating equals MATURE's value, and a null isExplicit alone keeps it. Error results
     * are rebuilt as new Error values around the original exception.
     */
    suspend operator fun invoke(result: ICDResult<List<IKTitle>, ICDError>): ICDResult<List<IKTitle>, ICDError> {
        return when (result) {
            is ICDResult.Error -> ICDResult.Error(result.exception)
            is ICDResult.Success -> ICDResult.Success(
                result.data.filter { !(isAppInReviewMode && (it.isExplicit == true || it.ageRating == AgeRating.MATURE.value)) }
            )
        }
    }
}
