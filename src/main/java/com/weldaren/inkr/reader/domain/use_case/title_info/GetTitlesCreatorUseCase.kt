/*
 * Declares a suspend contract that maps each given title id to a set of strings.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetTitlesCreatorUseCase {
    suspend fun execute(titleIds : List<String>) : DomainResult<Map<String, Set<String>>?>
}
