/*
 * Three variants wrap an identical ICDResult and differ only in type, so callers can branch on
 * them with when.
 */
package com.weldaren.inkr.reader.data.icd.local.models

sealed interface ICDState<out T> {
    data class FromNetwork<out T>(val result: ICDResult<T, ICDError>) : ICDState<T>
    data class FromDB<out T>(val result: ICDResult<T, ICDError>) : ICDState<T>

    data class FirstFromDB<out T>(val result: ICDResult<T, ICDError>) : ICDState<T>
}
