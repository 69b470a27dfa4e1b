/*
 * Supplies an empty, read-only list of domain RecentlyReadTitle values.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle

internal val recentlyReadTitles = emptyList<RecentlyReadTitle>()
