/*
 * Unwraps the chapter map from a result, giving null when the result is null or carries no data.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.utils.DomainResult

private fun extractChapters(chaptersResult: DomainResult<Map<String, List<DomainChapter>>>?): Map<String, List<DomainChapter>>? = chaptersResult?.data
