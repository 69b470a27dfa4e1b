/*
 * Implements GetChaptersForSyncUseCase with a suspending execute that takes a list of chapter ids.
 * It is built from a use case for deleting unpublished chapters, a CMS chapters repository and a
 * chapters repository.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.cms.CMSChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetChaptersForSyncUseCase

class GetCMSChaptersForSyncUseCaseImpl(
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
    private val cmsChaptersRepository: CMSChaptersRepository,
    private val chapterRepository: ChaptersRepository
) : GetChaptersForSyncUseCase {

    override suspend fun execute(chapterIds: List<String>) {
    }

}
