/*
 * Contract for clearing title browser reading files, optionally for one title.
 */
package com.weldaren.inkr.reader.domain.use_case.title_browser

interface CleanUpTitleBrowserReadingResourcesUseCase {

    suspend fun execute(titleId: String? = null)
}
