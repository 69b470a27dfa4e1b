/*
 * Declares the title badge lookup, which returns a badge list paired with an Int, with a
 * deprecated StoreBadgeTitle overload and an IKTitle overload.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle

interface GetTitleInfoBadgeUseCase {

    @Deprecated("Migrate to IKTitle")
    suspend fun execute(
        title: StoreBadgeTitle,
        isDark: Boolean,
    ): Pair<List<ContextBadge>, Int>


    suspend fun execute(
        title: IKTitle,
        isDark: Boolean,
    ): Pair<List<ContextBadge>, Int>
}
