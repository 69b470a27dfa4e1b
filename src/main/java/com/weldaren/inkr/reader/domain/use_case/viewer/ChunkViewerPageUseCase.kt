/*
 * Contract for turning a chapter's pages into display pages suited to a reading style.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

interface ChunkViewerPageUseCase {

    suspend fun execute(input: List<Page>, readingStyle: ReadingStyle): List<Page>
}
