/*
 * Builds the user's collection sections by checking audiences, picking the top-scored audience OID
 * from user data, fetching that audience's sections from ICQ, then fetching their details from ICD
 * and merging the two by oid. A failed ICD fetch falls back to sections cached on disk under a
 * file name derived from the audience OID. A successful merge is written back to that cache in the
 * background. Both paths return only sections whose start and end dates span the current time.
 */
package com.weldaren.inkr.reader.domain.use_case.collection

import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.data_request_builder.CollectionRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.getCollectionRequestBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetCollectionSectionByAudiencesUseCaseImpl(
    private val getAudiencesUseCase: GetAudiencesUseCase,
    private val collectionSectionRepository: CollectionSectionRepository,
    private val userRepository: UserRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) : GetCollectionSectionByAudiencesUseCase {
    override suspend fun execute(): DomainResult<out List<CollectionSection>?> {
        // fetch user audiences from api
        val audiencesResult = getAudiencesUseCase.execute()
        // Only the status of the audiences call matters here; the score used below comes from the
        // user data instead.
        if (audiencesResult.status == DomainResult.Status.ERROR) {
            return DomainResult.error(error = audiencesResult.error ?: Exception("Error when get list user audiences"))
        }

        // pick the audience with the highest score
        val userData = userRepository.getUserData().firstSuccessOrError().data
        // Entries become pairs sorted by score descending, and the top key wins; for example,
        // {a=0.2, b=0.9} gives "b". Null user data or an empty list gives null.
        val userAudienceOID = userData?.recsysAudienceList
            ?.toList()
            ?.sortedByDescending { it.second }
            ?.map { it.first }
            ?.firstOrNull()

        // pass audiences to get sections
        val getCollectionRequestBody = GetUserCollectionsRequestBody(userAudienceOID = userAudienceOID ?: "")
        // A null audience is sent as an empty string in the request body.
        val sectionResult = collectionSectionRepository.fetchUserCollectionsFromIcq(getCollectionRequestBody)
        if (sectionResult.status == DomainResult.Status.ERROR) {
            return DomainResult.error(
                error = sectionResult.error ?: Exception("Error when get collections"),
                data = null
            )
        }
        val list = sectionResult.data
        if (list.isNullOrEmpty()) {
            return DomainResult.success(emptyList())
        }
        // get collectionOIDs to get remote configurations.
        val collectionOIDs = list.filter {
            // Sections without title ids are skipped, since the merge below keeps titleIds from
            // this list.
            it.titleIds.isNullOrEmpty().not()
        }.mapNotNull { it.oid }

        val getCollectionRequestBodyICD = DataRequestBody.getCollectionRequestBody(
            collectionOIDs,
            listOf(CollectionRequestField.All)
        )
        // Nothing to look up in ICD, so the result is an empty success rather than an error.
        if (getCollectionRequestBodyICD.ids.isEmpty())
            return DomainResult.success(emptyList())

        val remoteCollectionIcdResults = collectionSectionRepository.fetchCollectionsFromIcd(getCollectionRequestBodyICD)

        // fetch collections from ICD failed
        if (remoteCollectionIcdResults.status == DomainResult.Status.ERROR) {
            // get user collections from cache.
            return getUserCollectionsFromCache(userAudienceOID = userAudienceOID)
        }
        // merge two data source to one
        val combinedList = mutableListOf<CollectionSection>()
        val remoteCollectionSections = remoteCollectionIcdResults.data
        val filteredList = list.filter { it.titleIds.isNullOrEmpty().not() }
        if (filteredList.isNotEmpty()) {
            filteredList.forEach { section ->
                val remoteSection = remoteCollectionSections?.firstOrNull { it.oid == section.oid }
                if (remoteSection != null) {
                    combinedList.add(
                        CollectionSection(
                            name = remoteSection.name,
                            subText = remoteSection.subText,
                            titleIds = section.titleIds,
                            oid = section.oid,
                            userAudienceOID = userAudienceOID,
                            startDate = remoteSection.startDate,
                            endDate = remoteSection.endDate,
                            status = remoteSection.status
                        )
                    )
                }
            }
        } else {
            // Reached when every ICQ section lacks title ids.
            return DomainResult.error(error = sectionResult.error ?: Exception("Error when get collections"))
        }

        // if combinedList not empty cache data to disk
        if (combinedList.isNotEmpty()) {
            // The cache write is launched without waiting, so execute returns before it finishes.
            // The unfiltered merged list is cached, and the date filter runs again on read.
            externalScope.launch(defaultDispatcher) {
                cacheUserCollections(
                    userAudienceOID = userAudienceOID,
                    fetchedCollections = combinedList
                )
            }
        }
        return DomainResult.success(
            data = filterCollectionsByDate(list = combinedList)
        )
    }

    /**
     * A null cached list is an error, while an empty one is an empty success; non-empty data is
     * date-filtered like fresh data.
     */
    private suspend fun getUserCollectionsFromCache(userAudienceOID: String?): DomainResult<out List<CollectionSection>?> {
        val cacheResult = collectionSectionRepository.getUserCollectionsFromCache(getFileName(userAudienceOID))
        val data = cacheResult.data
        return if (data == null) {
            DomainResult.error(error = Exception("Error when get collections"))
        } else if (data.isEmpty()) {
            DomainResult.success(emptyList())
        } else {
            DomainResult.success(data = filterCollectionsByDate(data))
        }
    }

    /**
     * Cache user collections to disk
     */
    private suspend fun cacheUserCollections(
        userAudienceOID: String?,
        fetchedCollections: List<CollectionSection>?
    ) {
        if (!fetchedCollections.isNullOrEmpty()) {
            collectionSectionRepository.cacheCollectionSections(
                data = fetchedCollections,
                fileName = getFileName(userAudienceOID = userAudienceOID)
            )
        }
    }

    /**
     * A null or empty audience maps to the shared name "no_audiences", so read and write agree on
     * the file.
     */
    private fun getFileName(userAudienceOID: String?): String {
        if (userAudienceOID.isNullOrEmpty()) {
            return "no_audiences"
        }
        return userAudienceOID
    }

    private fun filterCollectionsByDate(list: List<CollectionSection>): List<CollectionSection> {
        return list.filter {
            // A missing date counts as 0, so a null endDate drops the section. A null startDate
            // with endDate in the future keeps it.
            val compareStartDate = it.startDate?.time ?: 0
            val compareEndDate = it.endDate?.time ?: 0
            // The clock is read once per element, so items checked at a boundary can see slightly
            // different times.
            val currentDate = System.currentTimeMillis()
            compareStartDate <= currentDate && currentDate <= compareEndDate
        }
    }
}
