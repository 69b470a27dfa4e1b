/*
 * Non-suspending call that is driven by one Boolean flag and returns nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.sync

interface RemoveLocalLibraryDataUseCase {
    fun execute(clearLocalReadingHistory: Boolean)
}
