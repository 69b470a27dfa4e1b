/*
 * Declares how context badges for a title are computed, returned as a pair of a badge list and an
 * Int.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle

interface GetSectionBadgeUseCase {
    suspend fun execute(ikTitle: IKTitle): Pair<List<ContextBadge>, Int>

    /**
     * Deprecated with an empty message; the IKTitle overload is the one left undeprecated.
     */
    @Deprecated("")
    suspend fun execute(title: StoreBadgeTitle): Pair<List<ContextBadge>, Int>
}
