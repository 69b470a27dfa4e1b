/*
 * Wraps a map of string keys to float values as a success result, unchanged.
 */
package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

internal fun readingProgressResult(progressMap: HashMap<String, Float>): DomainResult<HashMap<String, Float>> =
    DomainResult.success(progressMap)
