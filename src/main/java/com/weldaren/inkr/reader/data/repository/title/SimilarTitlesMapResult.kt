/*
 * Wraps the combined id-to-titles map in a success result, passing the map through unchanged even
 * when it is empty.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

class SimilarTitlesMapResult {
    suspend operator fun invoke(combined: Map<String, List<DomainTitle>>) =
        DomainResult.success(combined)
}
