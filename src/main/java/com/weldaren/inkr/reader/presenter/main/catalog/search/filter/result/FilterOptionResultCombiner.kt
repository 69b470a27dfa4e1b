package com.weldaren.inkr.reader.presenter.main.catalog.search.filter.result

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.filter.CustomFilter
import com.weldaren.inkr.reader.domain.utils.DomainResult

/*
- Merges the current filter option and result into single Pair
 */
private fun combineFilterOption(
    option: ICDClient.FilterSortOption,
    result: DomainResult<CustomFilter>
) = option to result
