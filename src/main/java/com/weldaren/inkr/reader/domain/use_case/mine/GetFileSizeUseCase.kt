/*
 * Declares a synchronous use case that returns a title's file size as a Long.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface GetFileSizeUseCase {
    fun execute(titleId: String): Long
}
