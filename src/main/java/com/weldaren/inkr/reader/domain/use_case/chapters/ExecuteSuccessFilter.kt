/*
 * Post-processes chapter results: a successful result has each title's chapter list filtered with
 * isValid against the request's compulsory fields, while loading and error results pass through
 * unchanged.
 */
package com.weldaren.inkr.reader.domain.use_case.chapters

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.chapter.DomainChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.domain.utils.isValid
import com.weldaren.inkr.reader.domain.utils.DomainResult

private class ExecuteSuccessFilter(
	private val requestingValue: DataRequestingValue<ChapterRequestField>,
) :
	suspend (DomainResult<Map<String, List<DomainChapter>>>) ->
	DomainResult<Map<String, List<DomainChapter>>> {
	override suspend fun invoke(result: DomainResult<Map<String, List<DomainChapter>>>): DomainResult<Map<String, List<DomainChapter>>> {
		return when (result.status) {
			DomainResult.Status.SUCCESS -> {
				// Apply filter
				val resultValue = result.data ?: emptyMap()
				// LinkedHashMap keeps the source's key order and is presized to the number of
				// titles.
				val filteredValue: MutableMap<String, List<DomainChapter>> =
					LinkedHashMap(resultValue.size)
				for ((key, value) in resultValue) {
					// A title whose chapters all fail the check stays as a key with an empty list,
					// so the number of titles never changes.
					filteredValue[key] = value.filter { it.isValid(requestingValue.compulsory) }
				}

				DomainResult.success(filteredValue)
			}

			else -> result
		}
	}
}
