/*
 * Fetches one title's detail from the titles repository and returns its result without further
 * mapping. The request adds the detail-title field set for the single title id, then pulls in
 * related titles, key genres, creators, the default and artwork book covers, and the thumbnail
 * image.
 */
package com.weldaren.inkr.reader.domain.use_case.title_info

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class ICGetDetailTitleUseCaseImpl(
    private val icTitlesRepository: ICTitlesRepository
) : GetRemoteDetailTitleUseCase {

    override suspend fun execute(titleId: String): DomainResult<DetailTitle?> {
        val body = DataRequestBodyBuilder.builder()
            .id(id = titleId)
            .addDetailTitleFields()
            .includeRelatedTitles()
            .includeKeyGenres()
            .includeTitleCreators()
            .includeDefaultBookCover()
            .includeArtworkBookCovers()
            .includeThumbnailImage()
            .build()
        return icTitlesRepository.titleDetail(body)
    }
}
