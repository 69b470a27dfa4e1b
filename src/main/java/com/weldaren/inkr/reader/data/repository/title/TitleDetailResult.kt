/*
 * Wraps a detail title in a success result, even when the title is null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun titleDetailResult(title: DetailTitle?): DomainResult<DetailTitle> = DomainResult.success(title)
