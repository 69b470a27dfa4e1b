package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

/** Wrap list of titles into a success DomainResult. */
fun toSuccessResult(
    titles: List<DomainTitle>
): DomainResult<List<DomainTitle>> = DomainResult.success(titles)
