package com.weldaren.inkr.reader.domain.utils

/**
 * The requested record does not exist (no document, or a document without data).
 */
class RecordNotFoundException(message: String? = "Record not found") : Exception(message)
