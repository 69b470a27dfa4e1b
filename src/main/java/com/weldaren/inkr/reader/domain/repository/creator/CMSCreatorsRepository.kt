/*
 * Declares one suspending call that stores a list of Credit entries.
 */
package com.weldaren.inkr.reader.domain.repository.creator

import com.weldaren.inkr.reader.domain.entities.creator.Credit

interface CMSCreatorsRepository {
    suspend fun cache(creators: List<Credit>)
}
