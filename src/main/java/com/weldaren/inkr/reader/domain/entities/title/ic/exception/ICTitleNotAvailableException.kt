/*
 * Exception type that only carries the message passed to Exception.
 */
package com.weldaren.inkr.reader.domain.entities.title.ic.exception

class ICTitleNotAvailableException(message: String) : Exception(message)
