/*
 * Holds one sync response: removed title IDs, added titles, an optional next token and a
 * last-updated string. Every field is nullable, so readers must handle an absent list apart from
 * an empty one.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle

/**
 * The three type parameters let each caller fix the concrete add and remove parameter types
 * carried inside the two lists.
 */
data class SyncEntity<LibraryAddParam : LibraryAddingParam, SyncAddParam : SyncAddingParam, LibraryRemoveParam : LibraryRemovalParam>(
    val nextToken: String?,
    val deletedTitleIds: List<LibraryRemovalValue<LibraryRemoveParam>>?,
    val addedTitles: List<SyncAddingTitle<LibraryAddParam, SyncAddParam>>?,
    val lastUpdated: String?
)
