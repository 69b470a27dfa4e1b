/*
 * Deletes a title's directory through the misc repository, and makes no call at all when the title
 * id is null.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository

class CleanUpOnlineReadingResourcesUseCaseImpl(private val miscRepository: MiscRepository) : CleanUpOnlineReadingResourcesUseCase {
  override fun execute(titleId: String?) {
    titleId?.let {
      miscRepository.cleanUpDirectory(it)
    }
  }

}
