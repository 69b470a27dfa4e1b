/*
 * Pairs a string id with a param bounded to LibraryAddingParam, and marks the pair Mappable.
 */
package com.weldaren.inkr.reader.domain.entities.title.request_value

import com.weldaren.inkr.reader.domain.utils.Mappable

data class LibraryAddingValue <AddingParam: LibraryAddingParam> (
    val id: String,
    val param: AddingParam,
): Mappable
