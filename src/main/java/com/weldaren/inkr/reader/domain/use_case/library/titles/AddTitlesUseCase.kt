/*
 * Contract for adding a batch of library titles, typed by the adding parameter, with one
 * suspending call that returns a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.library.titles

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue

interface AddTitlesUseCase<AddingParam : LibraryAddingParam> {

    suspend fun execute(requestValues: List<LibraryAddingValue<AddingParam>>): Boolean
}
