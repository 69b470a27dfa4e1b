/*
 * Wraps an outcome as a status with optional data and an optional error. The companion factories
 * build each status, and only the error factory sets the error field. Data may be attached to any
 * status.
 */
package com.weldaren.inkr.reader.domain.utils

data class DomainResult<out T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    companion object {

        fun <T> success(data: T?): DomainResult<T> {
            return DomainResult(
                Status.SUCCESS,
                data,
                null,
            )
        }

        fun <T> error(error: Throwable, data: T? = null): DomainResult<T> {
            return DomainResult(
                Status.ERROR,
                data,
                error,
            )
        }

        fun <T> loading(data: T? = null): DomainResult<T> {
            return DomainResult(
                Status.LOADING,
                data,
                null,
            )
        }
    }
}
