/*
 * Declares two badge overloads, one for each title type. Each returns the context badges and an
 * Int, and isTitleBrowser defaults to false.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle

interface GetTitleBrowserBadgeUseCase {
    /**
     * Callers should use the IKTitle overload that follows.
     */
    @Deprecated("Use the func below")
    suspend fun execute(
        title: StoreBadgeTitle,
        isTitleBrowser: Boolean = false
    ): Pair<List<ContextBadge>, Int>
    suspend fun execute(
        ikTitle: IKTitle,
        isTitleBrowser: Boolean = false
    ): Pair<List<ContextBadge>, Int>
}
