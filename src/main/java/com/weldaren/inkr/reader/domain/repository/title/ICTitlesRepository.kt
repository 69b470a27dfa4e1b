/*
 * Declares title queries that each take a DataRequestBody and return a DomainResult. They cover
 * basic, essential, similar and viewer-similar titles, single and multiple title details,
 * creators, and latest chapter publish data.
 */
package com.weldaren.inkr.reader.domain.repository.title

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICBasicTitle
import com.weldaren.inkr.reader.domain.entities.title.ic.ICEssentialTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import java.util.Date

interface ICTitlesRepository {

    suspend fun getBasicTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICBasicTitle>>

    suspend fun fetchEssentialTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICEssentialTitle>>

    /**
     * The result maps each String key to a set of Strings.
     */
    suspend fun getTitlesCreator(dataRequestBody: DataRequestBody): DomainResult<Map<String, Set<String>>>

    suspend fun getSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<ICEssentialTitle>>

    /**
     * Unlike getSimilarTitles, this returns SectionTitle items rather than ICEssentialTitle.
     */
    suspend fun getViewerSimilarTitles(dataRequestBody: DataRequestBody): DomainResult<List<SectionTitle>>

    suspend fun titleDetail(dataRequestBody: DataRequestBody): DomainResult<DetailTitle>

    suspend fun titleDetails(dataRequestBody: DataRequestBody): DomainResult<List<DetailTitle>>

    /**
     * Each map value may be null. When present, it pairs a nullable Date with a nullable Int.
     */
    suspend fun titlesLatestChapterPublishedDate(dataRequestBody: DataRequestBody): DomainResult<Map<String, Pair<Date?, Int?>?>>
}
