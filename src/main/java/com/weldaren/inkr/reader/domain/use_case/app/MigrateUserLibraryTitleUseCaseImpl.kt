/*
 * Runs a one-time migration of the user's library titles. It gathers title ids from six library
 * repositories, fetches details for all of them in one request, and stores what comes back through
 * the titles repository. A flag in the app config repository controls the work: it is read before
 * anything else. It is written only when there is nothing to migrate or the fetch and store have
 * finished, so a failed run is tried again on the next execute call.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.ICTitlesRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The six library repositories are used only for their title ids, and the class treats them all
 * alike whatever their type arguments.
 */
class MigrateUserLibraryTitleUseCaseImpl(
    private val recentlyReadTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val readLaterTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val subscribedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val likedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val dislikedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val downloadedTitleRepository: LibraryTitlesRepository<*, *, *, *>,
    private val appConfigRepository: AppConfigRepository,
    private val icTitlesRepository: ICTitlesRepository,
    private val titlesRepository: TitlesRepository,
) : MigrateUserLibraryTitleUseCase {

    override suspend fun execute() {
        // Once the flag is set this returns at once, so later calls make no repository or network
        // calls.
        if (appConfigRepository.isMigratedUserLibraryTitle()) return

        // Collect title ids from every library section
        val ids = hashSetOf<String>()
        // The set merges duplicates. If recently read holds A, B, C and liked holds C, D, the set
        // holds four ids and C is requested once. A section whose result has no data adds nothing,
        // because of orEmpty.
        ids.addAll(recentlyReadTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())
        ids.addAll(readLaterTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())
        ids.addAll(subscribedTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())
        ids.addAll(likedTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())
        ids.addAll(dislikedTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())
        ids.addAll(downloadedTitleRepository.titleIds().firstSuccessOrError().data.orEmpty())

        // With no ids there is nothing to fetch, so the migration is marked done without sending a
        // request.
        if (ids.isEmpty()) {
            appConfigRepository.setMigrateUserLibraryTitle(true)
            return
        }

        // These are the fields asked for in the single detail request that covers every collected
        // id.
        val selectFields = listOf(
            DataRequestField.Oid,
            DataRequestField.Name,
            DataRequestField.Alias,
            DataRequestField.DailyRank,
            DataRequestField.AllTimeRank,
            DataRequestField.ThumbnailURL,
            DataRequestField.ThumbnailAvgColor,
            DataRequestField.ReleaseStatus,
            DataRequestField.TotalPublishedChapters,
            DataRequestField.Summary,
            DataRequestField.ReleaseFrequency,
            DataRequestField.KeyGenreList,
            DataRequestField.Description,
            DataRequestField.Extras,
            DataRequestField.ReadingDirection,
            DataRequestField.UpdatedAt,
            DataRequestField.ReadingStyle,
            DataRequestField.LatestChapterFirstPublishedDate,
            DataRequestField.FirstChapterFirstPublishedDate,
            DataRequestField.ToTrackTitleView,
            DataRequestField.IsAvailable,
            DataRequestField.ChapterReadCount,
            DataRequestField.LikeCount,
            DataRequestField.SubscribedCount,
            DataRequestField.RealTimeReadCount,
            DataRequestField.StyleOrigin,
            DataRequestField.OriginMedia,
            DataRequestField.Color,
            DataRequestField.AgeRating,
            DataRequestField.RichGraphicLogotypeBanner,
            DataRequestField.PublishedDate,
            DataRequestField.EnableSafeArea,
            DataRequestField.EnableSmartZoom,
            DataRequestField.MonetizationModel,
            DataRequestField.CommentThread,
            DataRequestField.CommentTotalCount,
            DataRequestField.BulkDiscountEnable,
            DataRequestField.AudienceList,
            DataRequestField.CoinPerChapter,
            DataRequestField.TotalCoinOnlyChapters,
            DataRequestField.TotalSubscriptionChapters,
        )

        // The id set is turned into a list for the builder, so request order follows the set's
        // iteration rather than section order.
        val body = DataRequestBodyBuilder.builder()
            .ids(ids.toList())
            .addSelectFields(selectFields)
            .includeKeyGenres()
            .build()

        val result = icTitlesRepository.titleDetails(body)
        Logger
            .getLogger("MigrateUserLibraryTitleUseCase")
            .log(Level.INFO, "Migrate status ${result.status}")
        // On any status other than success, or on success with no data, the flag stays unset and
        // the next execute repeats the whole collection and fetch.
        if (result.status != DomainResult.Status.SUCCESS) return
        val data = result.data ?: return
        titlesRepository.updateDetailTitles(data)
        // The flag is written after the update call, so if that call throws, the migration is not
        // recorded as done.
        appConfigRepository.setMigrateUserLibraryTitle(true)
    }

}
