/*
 * Adds a title by id with a parameter bounded by LibraryAddingParam and returns a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam

interface AddTitleUseCase<LibraAddParam : LibraryAddingParam> {
    suspend fun execute(titleId: String, param: LibraAddParam): Boolean
}
