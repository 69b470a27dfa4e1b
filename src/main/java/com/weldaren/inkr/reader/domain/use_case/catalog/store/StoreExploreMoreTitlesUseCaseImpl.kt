/*
 * Builds a live stream of store titles for a catalog section. Title IDs come from a deep link when
 * it lists any; otherwise they come from a catalog query built from the search type. Full titles
 * are loaded database-then-network through a callback, and each result is mirrored into a state
 * flow. Two derived flows watch that state flow: one loads thumbnail images and one loads genres.
 * combine joins titles, thumbnails and genres into SectionTitle lists wrapped in DomainResult.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import com.weldaren.inkr.reader.utils.getLocalPreferredGenresForTitles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Only the two injected collaborators are kept as fields. All per-request state, including the
 * state flow, is created inside each execute call, so separate calls share nothing.
 */
class StoreExploreMoreTitlesUseCaseImpl(
    private val icdClient: ICDClient,
    private val titlesRepository: TitlesRepository
) : SectionDataUseCase<List<SectionTitle>>(), StoreExploreMoreTitlesUseCase {

    /**
     * Starts from a fresh builder and adds filter clauses for the given type. `when` runs only the
     * first branch whose condition is true. Types matched by no branch fall to the else branch,
     * which filters by audience using type.value.
     */
    private fun produceICDBuilder(
        type: StoreCatalogSearchType
    ): ContentQueryRequestBodyBuilder.Builder {
        val builder = ContentQueryRequestBodyBuilder.builder()
        when {
            type is StoreCatalogSearchType.Popular.Completed -> {
                builder.releaseStatus(type.value)
            }

            type is StoreCatalogSearchType.Popular.Free -> {
                builder.matchMonetizationModel(listOf(type.value))
            }

            type is StoreCatalogSearchType.Popular.Mature -> {
                builder.orAgeRating(listOf(type.value))
            }

            // These three style origins each filter on their own value alone.
            type is StoreCatalogSearchType.StyleOrigin.Manga
                    || type is StoreCatalogSearchType.StyleOrigin.Manhua
                    || type is StoreCatalogSearchType.StyleOrigin.Webtoon -> {
                builder.orStyleOrigin(listOf(type.value))
            }

            type is StoreCatalogSearchType.StyleOrigin.Comics -> {
                // Comics is paired with the Other style origin, so the query matches titles of
                // either origin.
                builder.orStyleOrigin(listOf(type.value, StoreCatalogSearchType.StyleOrigin.Other.value))
            }

            // LatestUpdates types carry no style origin of their own here. Each reuses the
            // matching StyleOrigin value, and Comics is again paired with Other.
            type is StoreCatalogSearchType.LatestUpdates.Manga -> {
                builder.orStyleOrigin(listOf(StoreCatalogSearchType.StyleOrigin.Manga.value))
            }

            type is StoreCatalogSearchType.LatestUpdates.Manhua -> {
                builder.orStyleOrigin(listOf(StoreCatalogSearchType.StyleOrigin.Manhua.value))
            }

            type is StoreCatalogSearchType.LatestUpdates.Comics -> {

                builder.orStyleOrigin(listOf(
                    StoreCatalogSearchType.StyleOrigin.Comics.value, StoreCatalogSearchType.StyleOrigin.Other.value
                ))
            }

            type is StoreCatalogSearchType.LatestUpdates.Webtoon -> {
                builder.orStyleOrigin(listOf(StoreCatalogSearchType.StyleOrigin.Webtoon.value))
            }

            // Read-with-ink matches titles that are subscription-only or mixed, using the same two
            // monetization types as the themed variant below.
            type is StoreCatalogSearchType.Popular.ReadWithInk -> {
                builder.orMonetizationType(
                    listOf(
                        MonetizationType.SUBSCRIPTION_ONLY.value, MonetizationType.MIXED.value
                    )
                )
            }

            // Theme variants take their style origin or audience from storeCatalog rather than
            // value. They add a genre AND clause only when genreOID is neither null nor empty.
            type is StoreCatalogSearchType.Theme.StyleOrigin -> {
                builder.orStyleOrigin(listOf(type.storeCatalog))
                if (!type.genreOID.isNullOrEmpty()) {
                    builder.andGeneres(listOf(type.genreOID))
                }
            }

            type is StoreCatalogSearchType.Theme.Audience -> {
                builder.orAudience(listOf(type.storeCatalog))
                if (!type.genreOID.isNullOrEmpty()) {
                    builder.andGeneres(listOf(type.genreOID))
                }
            }

            type is StoreCatalogSearchType.Theme.Popular.OfCompleted -> {
                builder.releaseStatus(type.value)
                if (!type.genreOID.isNullOrEmpty()) {
                    builder.andGeneres(listOf(type.genreOID))
                }
            }

            type is StoreCatalogSearchType.Theme.Popular.OfReadWithInk -> {

                builder.orMonetizationType(
                    listOf(
                        MonetizationType.SUBSCRIPTION_ONLY.value, MonetizationType.MIXED.value
                    )
                )

                if (type.genreID.isNullOrEmpty().not()) {
                    builder.andGeneres(listOf(type.genreOID!!))
                }
            }

            type is StoreCatalogSearchType.Theme.Popular.OfFree -> {
                // The themed free variant filters by monetization type FREE. Popular.Free instead
                // uses matchMonetizationModel with its own value.
                builder.orMonetizationType(listOf(MonetizationType.FREE.value))
                if (type.genreID.isNullOrEmpty().not()) {
                    builder.andGeneres(listOf(type.genreOID!!))
                }
            }

            // Theme.All adds only the optional genre clause, so without a genre this method sets
            // no filter at all.
            type is StoreCatalogSearchType.Theme.All -> {
                if (!type.genreOID.isNullOrEmpty()) {
                    builder.andGeneres(listOf(type.genreOID))
                }
            }

            else -> {
                builder.orAudience(listOf(type.value))
            }
        }
        return builder
    }

    override fun execute(
        type: StoreCatalogSearchType, searchString: String?, titleListingDeepLink: TitleListingDeepLink?
    ): Flow<DomainResult<List<SectionTitle>>> = flow {
        // These are the fields requested for every title. They include the thumbnail and key
        // genres that the joins further down match on.
        val requestFields = listOf(
            TitleRequestField.Essential,
            TitleRequestField.ThumbnailImage,
            TitleRequestField.TotalPublishedChapters,
            TitleRequestField.TitleScheduledMonetizationConfig,
            TitleRequestField.ChapterScheduledMonetizationConfig,
            TitleRequestField.MonetizationInfo,
            TitleRequestField.SubscriberAccessTimeInSecs,
            TitleRequestField.SubscriberBundleEnabled,
            TitleRequestField.IsRemovedFromSale,
            TitleRequestField.IsExplicit,
            TitleRequestField.PageReadCount,
            TitleRequestField.ReleaseSchedule,
            TitleRequestField.KeyGenres,
            TitleRequestField.LatestChapterPublishedDate,
            TitleRequestField.FirstChapterPublishedDate,
            TitleRequestField.DailyRank,
            TitleRequestField.ReleaseStatus,
            TitleRequestField.AgeRating,
            TitleRequestField.StyleOrigin,
        )
        // Deep link title ids take precedence over a catalog query
        val titleIds = if (!titleListingDeepLink?.titleIds.isNullOrEmpty()) {
            // The non-null assertions hold because the condition above has just proved the list
            // non-empty.
            titleListingDeepLink!!.titleIds!!
        } else {
            // A null data value becomes an empty list, so the rest of the flow still runs, just
            // with no IDs.
            titlesRepository.fetchTitleIds(
                produceICDBuilder(type).build()
            ).data ?: emptyList()
        }

        // The state flow starts as an empty success, so both derived flows have a value to work
        // from before the first title result arrives.
        val fullTitlesStateFlow =
            MutableStateFlow<ICDResult<List<IKTitle>, ICDError>>(ICDResult.Success(emptyList()))

        // Each title's thumbnailImage reference is collected, and titles without one are skipped.
        // For example, three titles where one has a null thumbnail give two IDs. mapLatest drops
        // stale work when a newer title result arrives.
        val thumbnailTidsFlow = fullTitlesStateFlow.mapLatest { result ->
            when (result) {
                is ICDResult.Success -> {
                    val fullTitles = result.data
                    val thumbnailTids =
                        fullTitles.mapNotNull { it.thumbnailImage }
                    ICDResult.Success(thumbnailTids)
                }

                is ICDResult.Error -> {
                    ICDResult.Error(result.exception)
                }
            }
        }.transformLatest {
            // A successful ID list is turned into image results loaded database-then-network.
            // transformLatest cancels an unfinished load as soon as a newer list arrives. Errors
            // are passed through unchanged.
            when (it) {
                is ICDResult.Success -> {
                    emitAll(
                        this@StoreExploreMoreTitlesUseCaseImpl.icdClient.getIKObjectsFromDBThenNetwork<IKImage>(
                            it.data, emptyList()
                        )
                    )
                }

                is ICDResult.Error -> {
                    emit(it)
                }
            }
        }.flowOn(Dispatchers.IO)

        // Genre lookup re-runs only when the successful title data differs from the previous
        // emission. An identical title list arriving a second time therefore triggers no new
        // lookup.
        val allGenresFlow = fullTitlesStateFlow.distinctUntilChangedBy {
            it.successData()
        }.transformLatest { result ->
            when (result) {
                is ICDResult.Success -> {
                    emitAll(
                        this@StoreExploreMoreTitlesUseCaseImpl.icdClient.getLocalPreferredGenresForTitles(
                            titles = result.data
                        )
                    )
                }

                is ICDResult.Error -> {
                    emit(ICDResult.Error(result.exception))
                }
            }
        }.flowOn(Dispatchers.IO)

        // The callback-based title fetch is wrapped in callbackFlow, and onEach pushes every
        // emission into the state flow. That emission is what feeds the thumbnail and genre flows
        // that combine also collects.
        val combineFlow = combine(callbackFlow {
            this@StoreExploreMoreTitlesUseCaseImpl.icdClient.getObjectsByIDs<IKTitle>(
                objectIDs = titleIds,
                requestFields = requestFields,
                strategy = ICDDataRequestStrategy.DATABASE_THEN_NETWORK
            ) {
                // Each result delivered by the callback is handed to the channel through
                // safeOffer.
                safeOffer(it)
            }
            // awaitClose keeps the producer alive until the collector cancels. Its empty block
            // means no cleanup runs on close.
            awaitClose {  }
        }.onEach { fullTitlesStateFlow.value = it }, thumbnailTidsFlow, allGenresFlow) { titlesResult, thumbnailsResult, genresResult ->
            val fullTitles = titlesResult.successData()
            // A source in error gives null here, so titles are still built, just without images or
            // genres.
            val thumbnails = thumbnailsResult.successData()
            val allGenres = genresResult.successData()

            // Each title gets at most the first image whose oid equals its thumbnailImage. For
            // example, a title referencing image "a" receives only the image with oid "a".
            val data = fullTitles?.map { title ->
                val thumbnail = thumbnails?.find { it.oid == title.thumbnailImage }
                // A genre is kept only if the title's keyGenreList contains its oid. A null
                // keyGenreList keeps none.
                val keyGenres = allGenres?.filter { title.keyGenreList?.contains(it.oid) == true }
                SectionTitle.fromIKDataToSectionTitle(
                    title = title, images = thumbnail?.let { listOf(it) } ?: emptyList(),
                    genres = keyGenres ?: emptyList(),
                )
            }

            // The combined result is always wrapped as success. Errors in the sources show up only
            // as null data or empty images and genres.
            DomainResult.success(data)
        }

        // Forwards every combined emission for as long as the collector listens.
        emitAll(combineFlow)
    }
}
