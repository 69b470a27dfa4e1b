/*
 * Sync addition request that holds a String id and a typed SyncAddingParam, and implements
 * Mappable.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value.sync

import com.weldaren.inkr.reader.domain.utils.Mappable

data class SyncAddingValue<AddingParam : SyncAddingParam>(
    val id: String,
    val param: AddingParam
) : Mappable
