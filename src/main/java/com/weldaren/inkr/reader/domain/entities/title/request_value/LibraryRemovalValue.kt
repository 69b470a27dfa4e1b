/*
 * Pairs a string id with a typed LibraryRemovalParam; unlike LibraryAddingValue, it is not
 * Mappable.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

data class LibraryRemovalValue<RemovalParam: LibraryRemovalParam> (
    val id: String,
    val param: RemovalParam,
)
