/*
 * Reshapes a map of title ids to chapters so it holds exactly the expected title ids, in the order
 * they are listed.
 */
package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf

internal suspend fun fillMissingTitleIds(
    titleIdWithInfsMap: Map<String, List<ChapterWithInf>>,
    expectedTitleIds: List<String>,
): Map<String, List<ChapterWithInf>> {
    return mutableMapOf<String, List<ChapterWithInf>>().apply {
        // Missing titles get empty lists and unexpected keys are dropped: expected [a, b] with {a:
        // [x], c: [y]} gives {a: [x], b: []}.
        expectedTitleIds.forEach { titleId ->
            put(titleId, titleIdWithInfsMap[titleId] ?: emptyList())
        }
    }
}
