/*
 * Carries the envelope's error code and message when a call reports failure.
 */
package com.weldaren.inkr.reader.data.infrastructure.network

data class APIException(val code: Int, override val message: String?): Exception(message)
