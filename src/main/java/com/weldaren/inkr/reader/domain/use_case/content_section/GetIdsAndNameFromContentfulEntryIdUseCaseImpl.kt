/*
 * Turns a Contentful entry id into a pair of title ids and a section name. A collection section
 * lookup is tried first; if it yields no titles, store promotion sections are read from the
 * repository cache and, failing that, fetched remotely and cached.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.use_case.contentful.GetCollectionSectionByEntryIdsUseCase

class GetIdsAndNameFromContentfulEntryIdUseCaseImpl(
    private val getCollectionSectionByEntryIdsUseCase: GetCollectionSectionByEntryIdsUseCase,
    private val contentfulDataRepository: ContentfulDataRepository
) : GetIdsAndNameFromContentfulEntryIdUseCase {
    override suspend fun execute(
        entryId: String?
    ): Pair<List<String>?, String?>? {
        // A null or empty id returns null itself, unlike a miss, which returns a pair of nulls.
        if (entryId.isNullOrEmpty()) {
            return null
        }
        val result = getCollectionSectionByEntryIdsUseCase.execute(
            entryIds = listOf(entryId),
            selectedEntryIds = listOf(entryId)
        )
        result.data?.firstOrNull()?.let { section ->
            if (!section.titleIds.isNullOrEmpty()) {
                return section.titleIds to section.name
            }
        }
        // Fall back to the cached store promotion section, then to a remote fetch
        val localSection = contentfulDataRepository
            .getStorePromotionSectionByIds(listOf(entryId))
            .data
            ?.firstOrNull()
        val promotionSection = localSection ?: contentfulDataRepository
            .fetchStorePromotionSection()
            .data
            ?.also { sections -> contentfulDataRepository.cacheStorePromotionSection(sections) }
            ?.firstOrNull { section -> section.sysId == entryId }
        return promotionSection?.titles to promotionSection?.name
    }
}
