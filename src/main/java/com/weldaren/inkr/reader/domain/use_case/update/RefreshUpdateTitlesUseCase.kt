/*
 * Contract for refreshing the titles the user is subscribed to.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.domain.utils.DomainResult

interface RefreshUpdateTitlesUseCase {
    suspend fun execute(): DomainResult<Unit>
}
