package com.weldaren.inkr.reader.domain.use_case.app

interface CleanUpOnlineReadingResourcesUseCase {
    fun execute(titleId: String? = null)
}
