/*
 * Represents an outcome as either a Success carrying data or an Error carrying an Exception.
 */
package com.weldaren.inkr.reader.data.icd.local.models

sealed interface ICDResult<out T, out E : Exception> {
    data class Success<out T>(val data: T) : ICDResult<T, Nothing>
    data class Error<out E : Exception>(val exception: E) : ICDResult<Nothing, E>

    /**
     * An Error yields null, which looks the same as a Success holding null.
     */
    fun successData(): T? = when (this) {
        is Success<T> -> data
        is Error<*> -> null
    }
}
