/*
 * Wraps an already resolved TitleStatus in a successful DomainResult for the status flow to
 * return.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.utils.DomainResult

suspend fun titleStatusSuccess(status: TitleStatus): DomainResult<TitleStatus> {
    return DomainResult.success(status)
}
