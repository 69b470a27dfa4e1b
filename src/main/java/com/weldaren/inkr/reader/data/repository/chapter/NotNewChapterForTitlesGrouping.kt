/*
 * Groups chapter entities by title id, and null input stays null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

internal suspend fun List<ChapterEntity>?.group(): Map<String, List<ChapterEntity>>? {
    return this?.run {
        // Keys and each group's entries keep their input order.
        groupBy { item -> item.titleId }
    }
}
