/*
 * Declares five internal ChapterEntity lists under different names; all five are empty, so code
 * that reads any of them gets no chapters.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity

internal val chapterEntitiesOfWebtoonLTR = emptyList<ChapterEntity>()

internal val chapterEntitiesOfWebtoonRTL = emptyList<ChapterEntity>()

internal val chapterEntitiesOfPageViewLTR = emptyList<ChapterEntity>()

internal val chapterEntitiesOfPageViewRTL = emptyList<ChapterEntity>()

internal val chapterEntitiesOfUndeterminedTitle = emptyList<ChapterEntity>()
