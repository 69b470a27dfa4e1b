/*
 * Declares a non-suspending call that removes all downloaded pages in one step.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

interface DeleteAllDownloadedTitlesPagesUseCase {
    fun execute()
}
