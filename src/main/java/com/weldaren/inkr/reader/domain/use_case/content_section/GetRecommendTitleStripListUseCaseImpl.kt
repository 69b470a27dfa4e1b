/*
 * Builds a recommended title strip. It first blocks while it reads recently read and disliked
 * library data, then fetches the strip's title ids once with a content query built from that data.
 * It then gives executeStrategy a database query, a network call and a save step that all use
 * those same ids. An id result that is null or empty makes both the database and network paths
 * return an empty success.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.SaveSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.toISODateTimeString
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRecommendTitleStripListUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
    private val recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>,
    private val dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, DislikedTitleSortOption>,
) : SectionDataUseCase<List<SectionTitle>>(),
    GetRecommendTitleStripListUseCase {

    override fun execute(
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody,
    ): Flow<DomainResult<List<SectionTitle>>> {

        // runBlocking runs while execute is called, not when the flow is collected. The ids are
        // therefore fixed for the whole life of the returned flow, and the calling thread waits on
        // three repository reads and the id fetch.
        val titleIdsResult = runBlocking {
            // This asks for 20 recently read titles. If data is null, the recent map ends up empty
            // through orEmpty below.
            val recentlyReadLibraryTitles = recentlyLibraryTitlesRepository
                .titles(20)
                .firstSuccessOrError()
                .data

            // Up to 5 recently read titles, keyed by id, with their last read date
            val recentlyReadTitleData = recentlyReadLibraryTitles
                ?.mapNotNull {
                    // Titles whose date formats to null or empty are dropped before take(5). The
                    // five kept are the first five that have a usable date: if titles 1 and 3 lack
                    // one, titles 2, 4, 5, 6 and 7 are kept. toMap keeps the last entry for a
                    // repeated oid, which can leave fewer than five.
                    val lastReadDate = it.lastReadDate.toISODateTimeString()
                    if (!lastReadDate.isNullOrEmpty()) {
                        it.oid to lastReadDate
                    } else {
                        null
                    }
                }
                ?.take(5)?.toMap()
                .orEmpty()

            // Recently read ids and disliked ids are joined here without removing duplicates. A
            // null or empty list from either repository adds nothing.
            val excludeIds = arrayListOf<String>().apply {
                recentlyLibraryTitlesRepository.titleIds().firstSuccessOrError().data?.takeIf { it.isNotEmpty() }?.let {
                    addAll(it)
                }
                dislikeLibraryTitlesRepository.titleIds().firstSuccessOrError().data?.takeIf { it.isNotEmpty() }?.let {
                    addAll(it)
                }
            }

            // Only recent and filterOut are replaced, so recently read titles are both sent as
            // recent and excluded from the results. Every other query field comes from the
            // caller's body.
            val updatedBody = contentQueryRequestBody.copy(
                recent = recentlyReadTitleData,
                filterOut = excludeIds,
            )

            sectionTitleRepository.fetchTitleIdsForTitleStripList(updatedBody)
        }

        return executeStrategy(
            databaseQuery = {
                titleIdsResult.data?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    sectionTitleRepository.titles(it)
                } ?: run {
                    flow { emit(DomainResult.success(emptyList())) }
                }
            },
            networkCall = {
                titleIdsResult.data?.takeIf { it.isNotEmpty() }?.let {
                    // The ids go into the first constructor parameter of the copied data request
                    // body.
                    sectionTitleRepository.fetchTitles(dataRequestBody.copy(it)).let { domainResult ->
                        when (domainResult.status) {
                            DomainResult.Status.SUCCESS -> {
                                val data = domainResult.data
                                // A success with no data for a non-empty id request becomes an
                                // error. For example, three ids requested and zero titles returned
                                // gives an error.
                                if (data.isNullOrEmpty() && !it.isEmpty()) {
                                    DomainResult.error(Exception("Error when convert banner titles"))
                                } else {
                                    DomainResult.success(data)
                                }
                            }

                            else -> domainResult
                        }
                    }
                } ?: run {
                    DomainResult.success(emptyList())
                }
            },
            saveCallResult = { domainResult ->
                domainResult?.let {
                    // Only a non-null network result is saved, and it is passed along as the whole
                    // DomainResult.
                    saveSectionTitleUseCase.execute(it)
                }
            },
        )
    }
}
