/*
 * Declares streamed reads and caching writes for titles similar to a given one, in two sets:
 * BasicTitle for the general list and SectionTitle for the viewer.
 */
package com.weldaren.inkr.reader.domain.repository.title_info

import com.weldaren.inkr.reader.domain.entities.title.BasicTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface SimilarTitlesRepository {
    /**
     * Similar titles
     */
    fun similarTitles(titleId: String): Flow<DomainResult<List<BasicTitle>>>

    /**
     * Records which ids belong to titleId; the title objects themselves go through
     * cacheSimilarTitles.
     */
    suspend fun saveSimilarTitlesId(
        titleId: String,
        listTitlesId: List<String>
    )

    suspend fun cacheSimilarTitles(titles: List<BasicTitle>)

    /**
     * Viewer Similar titles
     */
    fun viewerSimilarTitles(titleId: String): Flow<DomainResult<List<SectionTitle>>>

    suspend fun cacheViewerSimilarTitles(titles: List<SectionTitle>)
}
