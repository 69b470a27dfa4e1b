/*
 * Builds the store promotion sections shown to a user for one storefront. execute picks the user's
 * highest-scoring audience, fetches that audience's promotion messages, then fetches full details
 * for the messages that have titles and merges the two into StorePromotionSection items. When the
 * detail fetch fails it falls back to a list cached per storefront and audience. Successful merges
 * are written to that cache in a background coroutine. Both the fresh and the cached paths return
 * only promotions whose date window contains the current time.
 */
package com.weldaren.inkr.reader.domain.use_case.promotion

import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.GetUserPromotionsRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.PromotionRequestField
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.promotion.PromotionsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.concat
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.getPromotionRequestBody

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * externalScope and defaultDispatcher run the cache write, so the write does not hold up the
 * caller of execute; GlobalScope is the default scope.
 */
internal class GetStorePromotionSectionUseCaseImpl(
    private val userRepository: UserRepository,
    private val promotionsRepository: PromotionsRepository,
    private val externalScope: CoroutineScope = GlobalScope,
    private val defaultDispatcher : CoroutineDispatcher = Dispatchers.Default
): GetStorePromotionSectionUseCase {
    override suspend fun execute(storeFrontId: String): DomainResult<List<StorePromotionSection>> {
        val userResult = userRepository.getUserData().firstSuccessOrError()
        // Takes the audience id with the highest score, e.g. scores a=0.2 and b=0.9 give b; with
        // no user data or no audiences it is null and the request sends an empty audience id.
        val mainAudience = userResult.data?.recsysAudienceList
            ?.toList()?.sortedWith(compareByDescending { pair -> pair.second }) //Sort by score so we can get the main audience
            ?.map { pair -> pair.first }?.firstOrNull()

        //Get user promotion messages
        val userPromotions= promotionsRepository.fetchUserPromotionsFromIcq(
            GetUserPromotionsRequestBody(
                storefront = storeFrontId,
                userAudienceOID = mainAudience ?: ""
        ))
        // An error from the message fetch ends the call, with a default exception when the result
        // carries none.
        if(userPromotions.status == DomainResult.Status.ERROR){//Get error
            return DomainResult.error(userPromotions.error ?: Exception("Error when get promotions"), null)
        }else if(userPromotions.data.isNullOrEmpty()){//If not found any promotion
            return DomainResult.success(emptyList())
        }
        //Found some promotions that need to read
        val onGoingPromotions = userPromotions.data.filter { sc -> !sc.titles.isNullOrEmpty() }
        // Messages without an oid are left out of the id list, so body.ids can be empty even when
        // onGoingPromotions is not.
        val fetchResult = DataRequestBody.getPromotionRequestBody(
            ids = onGoingPromotions.mapNotNull { it.oid },
            requestFields = listOf(PromotionRequestField.All)
        ).let {
            body -> //Read promotion status
            if(body.ids.isNotEmpty()){
                promotionsRepository.fetchPromotionsFromIcd(body)
            }else{
                // This return leaves execute itself, not just the let block, giving an empty
                // success when no ids remain.
                return DomainResult.success(emptyList())
            }
        }
        // A failed detail fetch is answered from the cache file for this storefront and audience
        // instead of returning the error.
        if(fetchResult.status == DomainResult.Status.ERROR){//If error occur then read promotions from cache
            return getUserPromotionsFromCache(
                mainAudience = mainAudience,
                storeFrontId = storeFrontId
            )
        }
        //No ongoing promotions
        if(onGoingPromotions.isEmpty()){
            return DomainResult.error(userPromotions.error ?: Exception("Error when get promotions"))
        }
        //If find some promotions
        val sectionPromotions = mutableListOf<StorePromotionSection>()
        // A message whose oid has no match among the fetched details is dropped; titles come from
        // the message and every other field from the fetched promotion.
        onGoingPromotions.forEach { sc ->
            val promotion = fetchResult.data?.firstOrNull { df -> df.oid == sc.oid }//Get promotion
            if(promotion != null){//Promotion found, save it to list
                sectionPromotions.add(
                    StorePromotionSection(
                        oid = sc.oid,
                        userAudienceOID = mainAudience,
                        storeFrontId = storeFrontId,
                        name = promotion.name,
                        subtext = promotion.subtext,
                        titles = sc.titles,
                        featureType = promotion.featureType,
                        startDate = promotion.startDate,
                        endDate = promotion.endDate,
                        status = promotion.status,
                    )
                )
            }
        }
        //Cache user promotions in the background
        if (sectionPromotions.isNotEmpty() && storeFrontId.isNotEmpty()) {
            // The cached list is stored before the date filter, so entries outside their window
            // are also cached and are filtered again when read back.
            externalScope.launch(defaultDispatcher) {
                cacheUserPromotions(mainAudience, storeFrontId, sectionPromotions)
            }
        }
        val resultResponse = filterPromotionsByDate(sectionPromotions)
        return DomainResult.success(resultResponse)
    }

    private suspend fun getUserPromotionsFromCache(
        mainAudience: String?,
        storeFrontId : String
    ): DomainResult<List<StorePromotionSection>> {
        // The file name must match the one cacheUserPromotions writes, which is why both go
        // through getFileName.
        val cacheResult = promotionsRepository.getPromotionsFromCache(
            fileName = getFileName(storeFrontId = storeFrontId, mainAudience = mainAudience)
        )

        // Null cache data is treated as a failure, while an empty list is a valid empty success.
        return if(cacheResult.data == null){
            DomainResult.error(Exception("Error when get promotions"))
        }else if(cacheResult.data.isEmpty()){
            DomainResult.success(emptyList())
        }else{
            val resultResponse = filterPromotionsByDate(cacheResult.data)
            DomainResult.success(resultResponse)
        }
    }

    private suspend fun cacheUserPromotions(
        mainAudience: String?,
        storeFrontId : String?,
        fetchedPromotions : List<StorePromotionSection>?
    ){
        // Nothing is written for an empty list or a missing storefront, so an existing cache file
        // is left as it is.
        if(fetchedPromotions.isNullOrEmpty()) return
        if(storeFrontId.isNullOrEmpty()) return
        promotionsRepository.cachePromotions(
            data = fetchedPromotions,
            fileName = getFileName(storeFrontId = storeFrontId, mainAudience = mainAudience)
        )
    }

    /**
     * With no audience the storefront id alone names the file; otherwise the name joins
     * storeFrontId, "_" and mainAudience through concat.
     */
    private fun getFileName(
        mainAudience: String?,
        storeFrontId: String
    ): String {
        return if(mainAudience.isNullOrEmpty()){
            storeFrontId
        }else{
            storeFrontId.concat("_").concat(mainAudience)
        }
    }

    /**
     * A missing startDate counts as 0 and never excludes an entry, but a missing endDate counts as
     * 0 and always excludes it; e.g. a null start with an end one hour ahead is kept.
     */
    private fun filterPromotionsByDate(list: List<StorePromotionSection>): List<StorePromotionSection> {
        return list.filter {
            val startTime = it.startDate?.time ?: 0L
            val endTime = it.endDate?.time ?: 0L
            // The clock is read again for each element rather than once for the whole list.
            val currentTime = System.currentTimeMillis()
            startTime <= currentTime &&
            currentTime <= endTime
        }
    }
}
