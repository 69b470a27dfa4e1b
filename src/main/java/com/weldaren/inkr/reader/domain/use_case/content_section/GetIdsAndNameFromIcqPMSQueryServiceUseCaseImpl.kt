/*
 * Turns a listing id and type into the title ids shown to the current user, plus a display name
 * for that section. execute checks the input, picks the user's highest-scoring audience and
 * prefixes the id into an oid, then hands off to a promotion branch or a collection branch. Each
 * branch first queries title ids for that audience and oid. Only when some ids come back does it
 * make a second request for the section's name. A failed repository result becomes null ids or an
 * empty name rather than being passed on.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.TitleListingType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.CollectionRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetOneUserPromotionRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserCollectionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.PromotionRequestField
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.CollectionSectionRepository
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.concat
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.getCollectionRequestBody
import com.weldaren.inkr.reader.domain.utils.getPromotionRequestBody

class GetIdsAndNameFromIcqPMSQueryServiceUseCaseImpl(
    private val userRepository: UserRepository,
    private val promotionsRepository: PromotionsRepository,
    private val collectionSectionRepository: CollectionSectionRepository,
) : GetIdsAndNameFromIcqPMSQueryServiceUseCase {

    companion object {
        /**
         * Each prefix is joined to the raw id with concat, and the resulting oid is used for both
         * the ids query and the name request.
         */
        const val PROMOTION_OID_PREFIX = "ikpms-promotion-"
        const val COLLECTION_OID_PREFIX = "ikpms-collection-"
    }

    /**
     * Returns null for a null or empty id, and for any type other than PROMOTION or COLLECTION,
     * including a null type.
     */
    override suspend fun execute(
        id: String?,
        type: TitleListingType?
    ): Pair<List<String>?, String>? {
        id ?: return null
        if (id.isEmpty()) return null
        val currentUserResult = userRepository.getUserData().firstSuccessOrError()
        // Missing user data leaves the audience null, which the branches send as an empty string.
        // When scores are equal, the stable sort keeps the earlier entry.
        val currentUser = currentUserResult.data
        // Audience with the highest score
        val userAudienceOID = currentUser?.recsysAudienceList
            ?.toList()
            ?.sortedByDescending { it.second }
            ?.firstOrNull()?.first
        return when (type) {
            TitleListingType.PROMOTION -> getIdsOfPromotion(userAudienceOID, PROMOTION_OID_PREFIX.concat(id))
            TitleListingType.COLLECTION -> getIdsOfCollection(userAudienceOID, COLLECTION_OID_PREFIX.concat(id))
            else -> null
        }
    }

    /**
     * Pairs the ids with a name that stays empty when the ids are null or empty, or when the name
     * request fails or returns nothing.
     */
    private suspend fun getIdsOfPromotion(userAudienceOID: String?, oid: String): Pair<List<String>?, String> {
        var sectionName = ""
        val promotionResult = promotionsRepository.fetchOneUserPromotionFromIcq(
            GetOneUserPromotionRequestBody(userAudienceOID ?: ""),
            oid
        )
        val ids = if (promotionResult.status == DomainResult.Status.ERROR) null else promotionResult.data?.titles
        // Without ids there is no name lookup, so the caller gets the null or empty list with an
        // empty name.
        if (ids.isNullOrEmpty()) return ids to sectionName
        val requestBody = DataRequestBody.getPromotionRequestBody(
            listOf(oid),
            listOf(PromotionRequestField.Name)
        )
        val sectionResult = promotionsRepository.fetchPromotionsFromIcd(requestBody)
        val sectionFromIcd = if (sectionResult.status == DomainResult.Status.ERROR) null else sectionResult.data
        if (!sectionFromIcd.isNullOrEmpty()) {
            // Only the first returned entry is used, and a null name becomes an empty string.
            sectionName = sectionFromIcd.firstOrNull()?.name.orEmpty()
        }
        return ids to sectionName
    }

    /**
     * Follows the same two-step flow as getIdsOfPromotion, but reads titleIds from the collection
     * result and the name from the collection data.
     */
    private suspend fun getIdsOfCollection(userAudienceOID: String?, oid: String): Pair<List<String>?, String> {
        var sectionName = ""
        val collectionResult = collectionSectionRepository.fetchOneUserCollectionFromIcq(
            GetUserCollectionsRequestBody(userAudienceOID ?: ""),
            oid
        )
        val ids = if (collectionResult.status == DomainResult.Status.ERROR) null else collectionResult.data?.titleIds
        if (ids.isNullOrEmpty()) return ids to sectionName
        val requestBody = DataRequestBody.getCollectionRequestBody(
            listOf(oid),
            listOf(CollectionRequestField.Name)
        )
        val sectionResult = collectionSectionRepository.fetchCollectionsFromIcd(requestBody)
        val sectionFromIcd = if (sectionResult.status == DomainResult.Status.ERROR) null else sectionResult.data
        if (!sectionFromIcd.isNullOrEmpty()) {
            sectionName = sectionFromIcd.firstOrNull()?.name.orEmpty()
        }
        return ids to sectionName
    }
}
