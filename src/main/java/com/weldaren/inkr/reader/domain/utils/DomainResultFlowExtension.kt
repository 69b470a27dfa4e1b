package com.weldaren.inkr.reader.domain.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

/**
 * Waits past other statuses. If the flow ends with neither SUCCESS nor ERROR, an "Empty data"
 * error is returned.
 */
suspend fun <T> Flow<DomainResult<out T>>.firstSuccessOrError(): DomainResult<out T> {
    return firstOrNull { it.status == DomainResult.Status.ERROR || it.status == DomainResult.Status.SUCCESS }
        ?: DomainResult.error(Exception("Empty data"))
}

fun <T> Flow<DomainResult<out T>>.filterSuccessOrError(): Flow<DomainResult<T>> {
    return filter {
        it.status == DomainResult.Status.ERROR
            || it.status == DomainResult.Status.SUCCESS
    }
}
