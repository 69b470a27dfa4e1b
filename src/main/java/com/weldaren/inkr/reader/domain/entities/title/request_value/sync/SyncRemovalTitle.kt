/*
 * Pairs a library removal with a sync removal in one value, and the two generic parameters let
 * each half keep its own concrete param type independently.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue

data class SyncRemovalTitle<LibraryRemoveParam : LibraryRemovalParam, SyncRemoveParam : SyncRemovalParam>(
    val libraryRemovalValue: LibraryRemovalValue<LibraryRemoveParam>,
    val syncRemovalValue: SyncRemovalValue<SyncRemoveParam>
)
