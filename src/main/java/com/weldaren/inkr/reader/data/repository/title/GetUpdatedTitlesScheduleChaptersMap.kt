/*
 * Casts a result's data to a map of chapter lists; a null result gives null.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

private fun getUpdatedTitlesScheduleChaptersMap(result: DomainResult<*>?) = result?.data as Map<String, List<DomainChapter>>?
