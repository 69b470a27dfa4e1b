package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.domain.utils.DomainResult

private fun titleIdResult(
    titleId: String?
) = DomainResult.success(titleId.orEmpty().ifEmpty { null })
