package com.weldaren.inkr.reader.domain.use_case.content_section

import kotlin.Pair

/**
 * Returns the list of ids and the name for the entry.
 */
interface GetIdsAndNameFromContentfulEntryIdUseCase {
    /**
     * First holds the ids, second the name, which may be null.
     */
    suspend fun execute(entryId: String?): Pair<List<String>?, String?>?
}
