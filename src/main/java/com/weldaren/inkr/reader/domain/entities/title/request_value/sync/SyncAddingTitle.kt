/*
 * Pairs a library addition with a sync addition in one value, and the two generic parameters let
 * each half keep its own concrete param type.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue

data class SyncAddingTitle<LibraryAddParam : LibraryAddingParam, SyncAddParam : SyncAddingParam>(
    val libraryAddingValue: LibraryAddingValue<LibraryAddParam>,
    val syncAddingValue: SyncAddingValue<SyncAddParam>
)
