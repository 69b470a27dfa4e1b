/*
 * Defines local store failures: two fixed singletons, plus InternalError, which wraps an
 * exception.
 */
package com.weldaren.inkr.reader.data.icd.local.models

sealed class LocalStoreError(val description: String) : Exception(description) {
    object IllegalArgument : LocalStoreError("Illegal argument")
    object InvalidValue : LocalStoreError("Invalid value")
    /**
     * The message falls back to Unknown when the wrapped exception has no message.
     */
    class InternalError(val exception: Exception) : LocalStoreError(exception.message ?: "Unknown")
}
