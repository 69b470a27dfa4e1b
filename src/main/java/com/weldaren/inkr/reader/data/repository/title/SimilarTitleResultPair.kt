/*
 * Tags a similar-titles result with the id it belongs to, so later steps can key results by id.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

class SimilarTitleResultPair(private val id: String) {
    suspend operator fun invoke(result: DomainResult<List<DomainTitle>>): Pair<String, DomainResult<List<DomainTitle>>> =
        id to result
}
