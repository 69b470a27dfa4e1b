/*
 * Turns a saved custom filter into a stream of section titles. The filter is loaded by id, and for
 * each filter the repository's locally filtered titles are shown first, or a loading state if
 * there are none. The code then asks the remote side for matching title ids, using a content query
 * built from the filter's styles, unlock methods, genres and status. It then fetches title data
 * for those ids and either saves it or emits it. Both levels use transformLatest, so a newer
 * filter or a newer cached result cancels any fetch still in progress. The isCache flag, set once
 * per cached emission, decides whether any later result reaches the collector.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.filter

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.catalog.TitleFilterRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Its result type is a list of section titles. checkDataChange, used below to compare fetched and
 * cached titles, is called without a receiver.
 */
class FilterTitleUseCaseImpl(
    private val filterRepository: TitleFilterRepository,
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
) : SectionDataUseCase<List<SectionTitle>>(), FilterTitleUseCase {

    /**
     * The id selects the stored custom filter. isSortByNumberOfChapters is passed only to the
     * local title filter, not to the remote id query.
     */
    override fun execute(
        isSortByNumberOfChapters: Boolean,
        id: Int
    ): Flow<DomainResult<List<SectionTitle>>> = filterRepository
        .getCustomFilterByID(id = id)
        .transformLatest { result ->
            emitAll(
                if (
                    result.status == DomainResult.Status.ERROR ||
                    result.data == null
                ) {
                    // This branch covers an error status and also any status whose data is null,
                    // such as loading. The original status and error are forwarded, and no title
                    // query is made.
                    flow {
                        emit(DomainResult(error = result.error, data = null, status = result.status))
                    }
                } else {
                    // run makes the filter the receiver, so styles, unlockMethods, includeGenres,
                    // excludeGenres and status below are read from the loaded filter.
                    result.data?.run {
                        if (isEmpty()) {
                            // A filter with no criteria yields an empty success at once, and
                            // neither repository query runs.
                            flow { emit(DomainResult.success(emptyList())) }
                        } else {
                            filterRepository
                                .filterTitles(
                                    isSortByNumberOfChapters = isSortByNumberOfChapters,
                                    filter = this
                                ).transformLatest { result2 ->
                                    emitAll(
                                        flow {
                                            // Cached titles are shown first; fetched results are only emitted when nothing was cached
                                            val isCache = result2.data?.isNotEmpty() == true

                                            // When the cached list is null or empty, the collector
                                            // sees loading until the network path emits. When it
                                            // is not empty, the cached result is the only thing
                                            // this inner flow emits, unless the fetched titles are
                                            // emitted further down.
                                            if (!isCache) emit(DomainResult.loading(null))
                                            else emit(result2)

                                            // This call suspends inside the flow builder, so the
                                            // fetch is tied to the current cached emission and is
                                            // cancelled if a newer one arrives.
                                            val fetchTitleIDsResult = sectionTitleRepository.fetchTitleIds(
                                                contentQueryRequestBody = ContentQueryRequestBodyBuilder
                                                    .builder()
                                                    .orStyleOrigin(orStyleOrigin = styles)
                                                    .orPublishingMonetizationModel(
                                                        orPublishingMonetizationModel = when {
                                                            // Only the first unlock method counts. For ["paid",
                                                            // "ad"], the model list is Subscription plus
                                                            // PayPerChapter. For ["ad", "paid"], it is Ad alone.
                                                            // Any other first value, or a null list, passes
                                                            // null.
                                                            unlockMethods?.firstOrNull() == "paid" -> listOf(
                                                                MonetizationModel.Subscription.value,
                                                                MonetizationModel.PayPerChapter.value
                                                            )

                                                            // The ad case gives a single-element list, which
                                                            // sets it apart from the two models used for paid.
                                                            unlockMethods?.firstOrNull() == "ad" -> listOf(
                                                                MonetizationModel.Ad.value
                                                            )

                                                            else -> null
                                                        },
                                                    )
                                                    .andGeneres(andGenres = includeGenres)
                                                    .excludeGenres(excludeGenres = excludeGenres)
                                                    .releaseStatus(releaseStatus = status?.firstOrNull())
                                                    .build()
                                            )

                                            // A null or empty id list ends this emission whatever
                                            // its status. The collector gets an empty success only
                                            // when nothing was cached, so a shown cached list
                                            // stays in place.
                                            when (fetchTitleIDsResult.data.let { it == null || it.isEmpty() }) {
                                                true -> {
                                                    if (!isCache) emit(DomainResult.success(emptyList()))
                                                }

                                                false -> {
                                                    // The body asks for the section title fields, the
                                                    // thumbnail image and the key genres. The ids are
                                                    // added below through copy.
                                                    val dataRequestBody = DataRequestBodyBuilder
                                                        .builder()
                                                        .addSectionTitleFields()
                                                        .includeThumbnailImage()
                                                        .includeKeyGenres()
                                                        .build()

                                                    // An error that still carries ids is not sent to
                                                    // fetchTitles. It becomes an error result, with a
                                                    // default exception when the id call gave none.
                                                    val fetchSectionDataResult = when (fetchTitleIDsResult.status) {
                                                        DomainResult.Status.ERROR -> {
                                                            DomainResult.error(
                                                                fetchTitleIDsResult.error
                                                                    ?: Exception(
                                                                        "Error when load ids from ICQ"
                                                                    ),
                                                                null
                                                            )
                                                        }

                                                        else -> {
                                                            // The ids fill the first constructor parameter of
                                                            // the copied request body. orEmpty is there only for
                                                            // the type, since this branch already ensures the
                                                            // list is non-empty.
                                                            sectionTitleRepository
                                                                .fetchTitles(
                                                                    dataRequestBody.copy(fetchTitleIDsResult.data.orEmpty())
                                                                )
                                                        }
                                                    }

                                                    when (fetchSectionDataResult.status) {
                                                        DomainResult.Status.SUCCESS -> {
                                                            // Fetched data that differs from the cached list is
                                                            // saved and not emitted from here. Unchanged data is
                                                            // emitted only when there was no cached list to
                                                            // show.
                                                            if (checkDataChange(
                                                                    newData = fetchSectionDataResult.data,
                                                                    cacheData = result2.data
                                                                )
                                                            ) {
                                                                // The save runs on the IO dispatcher. The flow then
                                                                // ends without emitting anything further.
                                                                withContext(Dispatchers.IO) {
                                                                    fetchSectionDataResult.data?.also {
                                                                        saveSectionTitleUseCase.execute(
                                                                            titles = it
                                                                        )
                                                                    }
                                                                }
                                                            } else {
                                                                if (!isCache) emit(fetchSectionDataResult)
                                                            }
                                                        }

                                                        // A failed title fetch reaches the collector only
                                                        // when no cached titles were shown. Otherwise the
                                                        // cached list stays as the last value.
                                                        DomainResult.Status.ERROR -> {
                                                            if (!isCache) emit(fetchSectionDataResult)
                                                        }

                                                        else -> {}
                                                    }
                                                }
                                            }
                                        }
                                    )
                                }
                        }
                    } ?: flow {}
                }
            )
        }
}
