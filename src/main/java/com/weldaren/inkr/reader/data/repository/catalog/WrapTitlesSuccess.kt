/*
 * Wraps a finished list of titles in a success result; the list is passed on as given, without
 * filtering.
 */
package com.weldaren.inkr.reader.data.repository.catalog

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult

internal suspend fun wrapTitlesSuccess(list: List<BasicTitle>): DomainResult<List<BasicTitle>> =
    DomainResult.success(list)
