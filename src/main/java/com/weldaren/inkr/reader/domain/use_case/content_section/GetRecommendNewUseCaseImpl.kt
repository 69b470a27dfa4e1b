/*
 * Builds a flow of recently published section titles for a "new" recommendation section, leaving
 * out one given title. Before any flow exists, it blocks to collect recent reading dates plus
 * recently read and disliked title ids, and asks the repository for candidate ids that respect
 * those exclusions. The candidate ids feed both the database query and the network fetch passed to
 * executeStrategy, and fetched titles go to saveSectionTitleUseCase. Each emitted result is then
 * narrowed to complete titles first published within fourteen days, newest first.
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
import kotlinx.coroutines.flow.mapLatest

class GetRecommendNewUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val saveSectionTitleUseCase: SaveSectionTitleUseCase,
    private val recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>,
    private val dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, DislikedTitleSortOption>
) : SectionDataUseCase<List<SectionTitle>>(), GetRecommendNewUseCase {

    override fun execute(
        excludeTitleId: String,
        contentQueryRequestBody: ContentQueryRequestBody,
        dataRequestBody: DataRequestBody,
    ): Flow<DomainResult<List<SectionTitle>>> {
        // runBlocking stalls the thread calling execute until every lookup and fetchTitleIdsForNew
        // finish, so the id result is computed once and shared by both lambdas below.
        val excludeValue = runBlocking {
            // From up to 20 recent titles, entries with no convertible date or with the excluded
            // id are dropped before taking five. For example, if 3 lack dates and one is excluded,
            // the first five of the other 16 form the map.
            val lastReadDateMap = recentlyLibraryTitlesRepository.titles(20).firstSuccessOrError().data?.mapNotNull {
                val lastReadDate = it.lastReadDate.toISODateTimeString() ?: ""
                val titleId = it.oid
                if (lastReadDate.isNotEmpty() && titleId != excludeTitleId) titleId to lastReadDate
                else null
            }?.take(5)?.toMap() ?: mapOf()
            // A title that is both recently read and disliked appears twice in this list.
            val ids = mutableListOf<String>()
            recentlyLibraryTitlesRepository.titleIds().firstSuccessOrError().data?.also { recentIds ->
                ids.addAll(recentIds)
            }
            dislikeLibraryTitlesRepository.titleIds().firstSuccessOrError().data?.also { dislikeIds ->
                ids.addAll(dislikeIds)
            }
            // remove deletes only the first match, so a title present in both lists still leaves
            // one copy in filterOut.
            if (ids.contains(excludeTitleId)) ids.remove(excludeTitleId)
            val exclude = contentQueryRequestBody.copy(
                recent = lastReadDateMap,
                filterOut = ids,
            )
            sectionTitleRepository.fetchTitleIdsForNew(exclude)
        }
        return executeStrategy(
            databaseQuery = {
                val data = excludeValue.data
                if(!data.isNullOrEmpty()) {
                    sectionTitleRepository.titles(data)
                } else {
                    flow {
                        emit(DomainResult.success(emptyList()))
                    }
                }
            },
            networkCall = {
                val data = excludeValue.data
                if(data.isNullOrEmpty()) DomainResult.success(emptyList())
                else {
                    val requestBody = dataRequestBody.copy(ids = data)
                    sectionTitleRepository.fetchTitles(requestBody)
                        .let { result ->
                            when (result.status) {
                                // A successful fetch that returns no titles is turned into an
                                // error, while non-success results pass through unchanged.
                                DomainResult.Status.SUCCESS -> {
                                    val titles = result.data
                                    if (titles.isNullOrEmpty()) {
                                        DomainResult.error(
                                            Exception("Error when convert banner titles")
                                        )
                                    } else {
                                        DomainResult.success(titles)
                                    }
                                }

                                else -> result
                            }
                        }
                }
            },
            saveCallResult = {
                it?.also { saveSectionTitleUseCase.execute(it) }
            },
        ).mapLatest { result ->
            val currentTime = System.currentTimeMillis()
            val finalData = result.data?.filter {
                // A missing publish date becomes 0, which puts it far outside the window. A title
                // published 10 days ago passes because its date plus 14 days is still ahead of
                // now.
                val latestFirstPublishDate = it.firstChapterFirstPublishedDate?.time ?: 0L
                // 14 days in milliseconds
                val isInNewestRange = latestFirstPublishDate + 1209600000L >= currentTime
                isInNewestRange
            }?.sortedByDescending {
                it.firstChapterFirstPublishedDate?.time ?: 0L
            }?.filter {
                // Titles missing any field needed for display are dropped after sorting, so the
                // newest-first order is kept.
                !it.id.isNullOrEmpty() &&
                    !it.name.isNullOrEmpty() &&
                    !it.keyGenres.isNullOrEmpty() &&
                    it.thumbnailImage != null &&
                    it.firstChapterFirstPublishedDate != null
            }
            // Status and error come through untouched even when filtering empties the list, and
            // null data becomes an empty list.
            DomainResult(
                status = result.status,
                data = finalData ?: emptyList(),
                error = result.error,
            )
        }
    }
}
