/*
 * Resolves collection sections by reading the local repository first and fetching only the absent
 * ids from the Contentful data repository. Both sources are merged by id and returned in the order
 * of the requested ids. A failed remote fetch ends the call with an error.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult

class GetCollectionSectionByEntryIdsUseCaseImpl(
    private val collectionSectionRepository: CollectionSectionRepository,
    private val contentfulDataRepository: ContentfulDataRepository
) : GetCollectionSectionByEntryIdsUseCase {

    override suspend fun execute(
        entryIds: List<String>,
        selectedEntryIds: List<String>
    ): DomainResult<List<CollectionSection>> {
        val localResult = collectionSectionRepository.collectionSectionByIds(entryIds)

        //find missing collection ids
        val localResponses = localResult.data
        // Starts as a copy of all requested ids. remove drops only the first match, so an id
        // requested twice but stored locally once stays missing.
        val missingEntryIds = entryIds.toMutableList()
        localResponses?.forEach {
            val item = it.id ?: return@forEach
            missingEntryIds.remove(item)
        }

        //fetch for missing collection data
        val missingCollectionSections: List<CollectionSection>? =
            if (missingEntryIds.isNotEmpty()) {
                val missingDataResult =
                    contentfulDataRepository.fetchCollectionByIds(missingEntryIds)
                when (missingDataResult.status) {
                    DomainResult.Status.ERROR -> {
                        // Returning here ends execute itself, so local sections found earlier are
                        // discarded whenever the remote fetch reports ERROR.
                        return DomainResult.error(
                            missingDataResult.error
                                ?: Exception("Error when get list collection from contentful")
                        )
                    }
                    else -> {
                        missingDataResult.data
                    }
                }
            } else {
                null
            }

        //merge local response & missing collection
        val collectionMaps = hashMapOf<String, CollectionSection>()
        localResponses?.forEach { section ->
            val id = section.id ?: return@forEach
            collectionMaps[id] = section
        }
        // Written after the local entries, so a fetched section replaces a local one with the same
        // id.
        missingCollectionSections?.forEach { section ->
            val id = section.id ?: return@forEach
            collectionMaps[id] = section
        }

        //map requested ids to return, keeping their order
        val finalResult = entryIds.mapNotNull { collectionMaps[it] }

        // Ids found in neither source are dropped: requesting [a, b, c] with a local and c fetched
        // yields [a, c].
        return DomainResult.success(finalResult)
    }

}
