package com.weldaren.inkr.reader.data.repository.library

import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Small helper that maps a domain-level [LibrarySyncedModel] into a successful [DomainResult].
 */
internal class TitleSuccessMapper {
    /**
     * This never produces an error result. Every model passed in is wrapped as a success.
     */
    suspend operator fun invoke(model: LibrarySyncedModel): DomainResult<LibrarySyncedModel> {
        return DomainResult.success(model)
    }
}
