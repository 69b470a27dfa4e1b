/*
 * Produces a two-step stream of titles similar to a given title: first the locally cached list,
 * then a freshly fetched remote list. The disliked and recently read id lists are read once at the
 * start, and both emissions drop any title whose id appears in either. The remote result is
 * narrowed to available titles. Its ids are saved against the source title and the titles are
 * cached before the second emission.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title_info.SimilarTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetViewerSimilarOpenFromNotificationImpl(
    private val similarTitlesRepository: SimilarTitlesRepository,
    private val icTitlesRepository: ICTitlesRepository,
    private val dislikedTitles: LibraryTitlesRepository<*, *, *, *>,
    private val recentlyReadTitles: LibraryTitlesRepository<*, *, *, *>,
) : GetViewerSimilarOpenFromNotification {
    override fun execute(titleId: String): Flow<DomainResult<List<SectionTitle>>> = flow {
        // Takes the first success-or-error result. If the flow ends without one, or its data is
        // null, this is null and excludes nothing.
        val localDislikedTitles =
            dislikedTitles.titleIds().filterSuccessOrError().firstOrNull()?.data
        val localRecentlyReadTitles =
            recentlyReadTitles.titleIds().filterSuccessOrError().firstOrNull()?.data
        // Emit cached similar titles first, without disliked or recently read ones
        val localResult = similarTitlesRepository.viewerSimilarTitles(titleId)
            .filterSuccessOrError().map { result ->
                DomainResult(
                    status = result.status,
                    data = result.data?.filter {
                        // A null id list or a missing id both keep the title. For example, with
                        // disliked [a], recently read null and cached [a, b], the result is [b].
                        localDislikedTitles?.contains(it.id) != true &&
                                localRecentlyReadTitles?.contains(it.id) != true
                    },
                    error = result.error,
                )
            }.firstOrNull() ?: DomainResult.success(emptyList())
        // The elvis fallback above makes the collector receive this first value even when the
        // cache flow yields nothing, before the network request starts.
        emit(localResult)

        // Describes the per-title fields wanted for each similar title, with a nested include for
        // the key genre list.
        val includeBody = DataIncludedRequestBodyBuilder.builder()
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
                )
            )
            .key(DataRequestKey.Title)
            .include(
                DataRequestKey.KeyGenreList,
                DataIncludedRequestBodyBuilder.builder()
                    .fields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.UpdatedAt,
                            DataRequestField.GenreType,
                        )
                    )
                    .build()
            )
            .build()
        // Asks for the given title's similar titles and attaches includeBody so each entry carries
        // the fields listed above.
        val body = DataRequestBodyBuilder.builder()
            .id(titleId)
            .addSelectFields(
                listOf(
                    DataRequestField.Oid,
                    DataRequestField.SimilarTitles,
                    DataRequestField.IsAvailable,
                )
            )
            .includes(DataRequestKey.SimilarTitles, includeBody)
            .build()
        // Suspends inside the flow builder until the remote call returns. The cached value has
        // already been emitted by then.
        val remoteResult = icTitlesRepository.getViewerSimilarTitles(body)
        // Keeps only titles whose isAvailable is exactly true. A null or false flag drops the
        // title.
        val queryData = remoteResult.data?.filter {
            it.isAvailable == true
        }
        // Titles with a null id are left out of the saved id list but are still cached and
        // emitted.
        val queryDataIds = queryData?.mapNotNull { it.id }
        // Runs even when remote data is null, in which case orEmpty saves an empty id list for
        // this title.
        similarTitlesRepository.saveSimilarTitlesId(titleId, queryDataIds.orEmpty())
        if (queryData != null) {
            similarTitlesRepository.cacheViewerSimilarTitles(queryData)
        }
        // The disliked and recently read filter applies only to this emission, not to what was
        // saved and cached above. Status and error come straight from the remote result.
        emit(
            DomainResult(
                status = remoteResult.status,
                data = queryData?.filter {
                    localDislikedTitles?.contains(it.id) != true &&
                            localRecentlyReadTitles?.contains(it.id) != true
                },
                error = remoteResult.error,
            )
        )
    }
}
