/*
 * Gives the viewer a list of titles similar to a given title: it first emits what is stored
 * locally, then fetches fresh data remotely and emits that. The remote request selects the title's
 * own fields plus a nested include of each similar title, with its genres and chapters. Remote
 * results are filtered to available titles, and both their ids and the entities are written back
 * through the same similar-titles repository the first read came from. So a later call's first
 * emission reflects what this call saved.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * The similar-titles repository is both the local source and the sink for remote results, while
 * the titles repository only serves the remote request.
 */
class GetViewerSimilarTitlesUseCaseImpl(
    private val similarTitlesRepository: SimilarTitlesRepository,
    private val icTitlesRepository: ICTitlesRepository
) : GetViewerSimilarTitlesUseCase {

    /**
     * Collectors get the local value first and the remote value second. The second emission comes
     * only after the network call returns, so the local value shows up without waiting on it.
     */
    override fun execute(titleId: String): Flow<DomainResult<List<SectionTitle>>> {
        return flow {
            // local data
            val localResult = similarTitlesRepository
                .viewerSimilarTitles(titleId)
                .filterSuccessOrError()
                .firstOrNull()
            // The local result is null when the filtered flow ends without emitting anything.
            // Falling back to an empty success means the first emission is never skipped, even on
            // a first visit with nothing stored.
            emit(localResult ?: DomainResult.success(emptyList()))

            // Remote data
            val body: DataRequestBody = DataRequestBodyBuilder.builder()
                .id(titleId)
                .addSelectFields(
                    listOf(
                        DataRequestField.Oid,
                        DataRequestField.SimilarTitles,
                        DataRequestField.IsAvailable
                    )
                )
                .includes(
                    key = DataRequestKey.SimilarTitles,
                    value = DataIncludedRequestBodyBuilder.builder()
                        .fields(
                            listOf(
                                DataRequestField.Oid,
                                DataRequestField.Name,
                                DataRequestField.BannerURL,
                                DataRequestField.BannerAvgColor,
                                DataRequestField.ThumbnailURL,
                                DataRequestField.ThumbnailAvgColor,
                                DataRequestField.ThumbnailTextColor,
                                DataRequestField.ThumbnailTextBgColor,
                                DataRequestField.KeyGenreList,
                                DataRequestField.ChapterReadCount,
                                DataRequestField.PageReadCount,
                                DataRequestField.TotalPublishedChapters,
                                DataRequestField.ReleaseStatus,
                                DataRequestField.UpdatedAt,
                                DataRequestField.RichGraphicLogotypeBanner,
                                DataRequestField.LatestChapterFirstPublishedDate,
                                DataRequestField.LikeCount,
                                DataRequestField.SubscribedCount,
                                DataRequestField.IsAvailable,
                                DataRequestField.MonetizationModel,
                                DataRequestField.RealTimeReadCount,
                                DataRequestField.FirstChapterFirstPublishedDate,
                                DataRequestField.ChapterList
                            )
                        )
                        .key(DataRequestKey.Title)
                        .include(
                            key = DataRequestKey.KeyGenreList,
                            value = DataIncludedRequestBodyBuilder.builder()
                                .fields(
                                    listOf(
                                        DataRequestField.Oid,
                                        DataRequestField.Name,
                                        DataRequestField.UpdatedAt,
                                        DataRequestField.GenreType
                                    )
                                )
                                .build()
                        )
                        .include(
                            key = DataRequestKey.ChapterList,
                            value = DataIncludedRequestBodyBuilder.builder()
                                .fields(
                                    listOf(
                                        DataRequestField.Oid,
                                        DataRequestField.Name,
                                        DataRequestField.FirstPublishedDate,
                                    )
                                )
                                .build()
                        )
                        .build()
                ).build()

            // This call is made after the local emission, and its status and error pass straight
            // through to the final emission below.
            val remoteResult = icTitlesRepository.getViewerSimilarTitles(body)
            // Only titles whose isAvailable is exactly true are kept, so a null flag counts as
            // unavailable. The list stays null when the remote result carries no data.
            val list = remoteResult.data?.filter { it.isAvailable == true }
            // Entries with a null id stay in the list but are left out of the saved ids. For
            // example, 4 remote titles with 1 unavailable and 1 null id give 3 cached entities and
            // 2 saved ids.
            val ids = list?.mapNotNull { it.id }
            // save entity ids to local
            similarTitlesRepository.saveSimilarTitlesId(titleId, ids.orEmpty())
            // cache entities
            list?.let { similarTitlesRepository.cacheViewerSimilarTitles(list) }
            // This emission carries the remote status and error, with the filtered list in place
            // of the raw data. A remote error with no data therefore emits null data after an
            // empty id list has already been saved.
            emit(
                DomainResult(status = remoteResult.status, data = list, error = remoteResult.error)
            )
        }
    }
}
