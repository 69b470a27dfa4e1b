/*
 * Declares one-shot suspend fetches, each taking a DataRequestBody and wrapping its output in
 * DomainResult. Unlike ChaptersRepository, it has no Flow readers or cache writers.
 */
package com.weldaren.inkr.reader.domain.repository.chapter

import com.weldaren.inkr.reader.domain.entities.chapter.ChapterAdData
import com.weldaren.inkr.reader.domain.entities.chapter.ICDetailChapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.utils.DomainResult

interface ICChaptersRepository {

    suspend fun chapters(dataRequestBody: DataRequestBody): DomainResult<List<ICDetailChapter>>

    /**
     * Groups results in a map keyed by String, with one chapter list per key.
     */
    suspend fun chaptersForTitles(dataRequestBody: DataRequestBody): DomainResult<Map<String, List<ICDetailChapter>>>

    suspend fun purchasedChapters(dataRequestBody: DataRequestBody): DomainResult<List<ICDetailChapter>>

    /**
     * Returns ad data rather than chapters, from the same kind of request body.
     */
    suspend fun chaptersAdData(dataRequestBody: DataRequestBody): DomainResult<List<ChapterAdData>>
}
