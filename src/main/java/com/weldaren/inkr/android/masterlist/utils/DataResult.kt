package com.weldaren.inkr.android.masterlist.utils

/**
 * Only error() sets error; error() and loading() can still carry data, so check status rather than
 * whether data is null.
 */
data class DataResult<out T>(val status: Status, val data: T?, val error: Throwable?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING,
    }

    companion object {

        fun <T> success(data: T?): DataResult<T> {
            return DataResult(
                Status.SUCCESS,
                data,
                null,
            )
        }

        fun <T> error(error: Throwable, data: T? = null): DataResult<T> {
            return DataResult(
                Status.ERROR,
                data,
                error,
            )
        }

        fun <T> loading(data: T? = null): DataResult<T> {
            return DataResult(
                Status.LOADING,
                data,
                null,
            )
        }
    }
}
