/*
 * Turns a list of title ids into a live, searchable list of section titles. Titles are observed
 * from the local store. Whenever their data changes, flatMapLatest drops the previous genre and
 * image subscriptions and starts new ones for just the genres and thumbnails those titles
 * reference. Both are combined back into section titles, then filtered by name, with a loading
 * result emitted before anything else.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.use_case.SectionDataUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.observeLocalObjects
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

internal class SearchStoreExploreDetailUseCaseImpl(private val icdClient: ICDClient) :
    SectionDataUseCase<List<SectionTitle>>(), SearchStoreExploreDetailUseCase {
    override fun execute(
        titleIds: List<String>,
        searchString: String?
    ): Flow<DomainResult<List<SectionTitle>>> {
        return icdClient.observeLocalObjects<IKTitle>(titleIds)
            .distinctUntilChanged()
            .mapLatest {
                // A result without success data becomes an empty list, which routes to the empty
                // branch below.
                it.successData().orEmpty()
            }
            .flatMapLatest { titleData ->
                if (titleData.isNotEmpty()) {
                    val keyGenres: Flow<List<IKGenre>> = icdClient.observeLocalObjects<IKGenre>(
                        titleData
                            .map { it.keyGenreList.orEmpty() }
                            .flatten()
                            .distinct()
                    )
                        .map { it.successData().orEmpty() }
                        .distinctUntilChanged()
                    val images: Flow<List<IKImage>> = icdClient.observeLocalObjects<IKImage>(titleData.mapNotNull { it.thumbnailImage })
                        .map { it.successData().orEmpty() }
                        .distinctUntilChanged()

                    // combine waits until both genres and images have emitted once, then re-maps
                    // every title whenever either one changes.
                    combine(
                        keyGenres,
                        images,
                    ) { genres, internalImages ->
                        titleData.map {
                            SectionTitle.fromIKDataToSectionTitle(
                                title = it,
                                images = internalImages,
                                genres = genres,
                            )
                        }
                    }
                } else {
                    // With no titles, a single empty list is emitted so the caller still gets a
                    // success result.
                    flowOf(emptyList())
                }
            }
            .distinctUntilChanged()
            .mapLatest {
                DomainResult.success(
                    it.filter {
                        // A null search string becomes empty, which every name contains, so only
                        // titles with a null name are dropped; for example, "one" matches "One
                        // Piece".
                        it.name?.contains(searchString.orEmpty(), ignoreCase = true) ?: false
                    }
                )
            }
            .onStart { emit(DomainResult.loading(null)) }
    }

}
