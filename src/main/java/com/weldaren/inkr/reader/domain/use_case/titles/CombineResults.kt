/*
 * Merges a cached and a network title result into one DomainResult: cached titles that pass the
 * compulsory-field check take priority, then an error from either side, then a network success,
 * else loading.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isValid

internal class CombineResults(
    private val requestingValue: DataRequestingValue<TitleRequestField>
) {

    operator fun invoke(
        cacheResult: DomainResult<List<DomainTitle>>,
        networkResult: DomainResult<List<DomainTitle>>
    ): DomainResult<List<DomainTitle>> {
        val titles = cacheResult.data
            ?.filter {
                it.isValid(requestingValue.compulsory)
            }
        // A null cache list and one emptied by filtering both fall through to the network and
        // status checks below.
        return if (!titles.isNullOrEmpty()) {
            DomainResult.success(titles)
        } else {
            if (networkResult.status == DomainResult.Status.ERROR
                || cacheResult.status == DomainResult.Status.ERROR
            ) {
                // The network error wins over the cache error, and a generic exception covers the
                // case where neither carries one.
                val error = networkResult.error ?: cacheResult.error
                ?: Exception("Error when loading titles")
                DomainResult.error(error, null)
            } else {
                if (networkResult.status == DomainResult.Status.SUCCESS) {
                    DomainResult.success(networkResult.data)
                } else {
                    DomainResult.loading()
                }
            }
        }
    }
}
