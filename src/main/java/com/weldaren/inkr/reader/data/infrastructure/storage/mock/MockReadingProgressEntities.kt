/*
 * Holds four RecentlyReadTitleEntity rows, one per title key, each pairing that title with a
 * chapter key starting with the title key and a Long value.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity

internal val readingProgressEntities = listOf(
    RecentlyReadTitleEntity("W.LTR", "W.LTR.05", 10L),
    RecentlyReadTitleEntity("W.RTL", "W.RTL.03", 20L),
    RecentlyReadTitleEntity("P.LTR", "P.LTR.01", 15L),
    RecentlyReadTitleEntity("P.RTL", "P.RTL.08", 19L)
)
