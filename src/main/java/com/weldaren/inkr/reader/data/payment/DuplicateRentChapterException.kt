/*
 * Declares an exception whose required message is passed to Exception.
 */
package com.weldaren.inkr.reader.data.payment

class DuplicateRentChapterException(override val message: String): Exception(message)
