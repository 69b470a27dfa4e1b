/*
 * Wraps a title id as a success result, turning both null and empty into null.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun titleIdResult(
    titleId: String?
): DomainResult<String> = DomainResult.success(titleId.orEmpty().ifEmpty { null })
