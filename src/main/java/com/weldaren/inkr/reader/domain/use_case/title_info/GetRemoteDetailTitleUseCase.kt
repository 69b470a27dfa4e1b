/*
 * Contract for fetching one title's detail by ID; the success value may be null.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface GetRemoteDetailTitleUseCase {
  suspend fun execute(titleId: String): DomainResult<DetailTitle?>
}
