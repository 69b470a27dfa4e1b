/*
 * Builds the tips list for one screen. Cached tips are used when present; otherwise the tips are
 * fetched from Contentful. The list is then narrowed to Android, to the requested location and to
 * the user's audiences, and sorted newest first. App review mode or an empty Android list
 * short-circuits to an empty success.
 */
package com.weldaren.inkr.reader.domain.use_case.contentful

import com.weldaren.inkr.reader.domain.entities.contentful.LocationForTips
import com.weldaren.inkr.reader.domain.entities.contentful.PlatformForTips
import com.weldaren.inkr.reader.domain.entities.contentful.VisibilityForNoAudienceUser
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetCombineAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.firstOrNull

class GetINKRTipsListUseCaseImpl(
    private val getCombineAudiencesUseCase: GetCombineAudiencesUseCase,
    private val contentfulDataRepository: ContentfulDataRepository,
    private val appConfigRepository: AppConfigRepository,
) : GetINKRTipsListUseCase {
    override suspend fun execute(location: LocationForTips): DomainResult<List<InkrTipsConfig>> {
        val localResult = contentfulDataRepository.getINKRTipsList()

        // if local list not exist or empty, fetch from contentful
        val result = if (localResult.data.isNullOrEmpty()) {
            // A thrown exception becomes an error result with null data. With no data, the list
            // below is empty and the call returns an empty success rather than the error.
            try {
                contentfulDataRepository.fetchINKRTipsList()
            } catch (e: Exception) {
                DomainResult.error(e, null)
            }
        } else {
            localResult
        }

        // keep only tips targeting Android; tips without platform are skipped
        val list = result.data?.filter { tipsList ->
            val itemPlatform = tipsList.platform
            itemPlatform?.contains(PlatformForTips.ANDROID) == true
        }?.toMutableList()
            ?: mutableListOf()

        // Only the first value emitted by the review-mode flow is read. A null value counts as
        // review mode being off.
        val isInkrAppReviewMode = appConfigRepository.getAppReviewModeConfig().firstOrNull()

        if (isInkrAppReviewMode?.enable == true || list.isEmpty()) {
            return DomainResult.success(emptyList())
        }

        // filter with location
        val filteredList = when (location) {
            LocationForTips.HOME -> {
                //filter for home
                list.filter { inkrTips ->
                    inkrTips.location?.contains(LocationForTips.HOME) == true
                }.toMutableList()
            }

            LocationForTips.ME -> {
                //filter for me
                list.filter { inkrTips ->
                    inkrTips.location?.contains(LocationForTips.ME) == true
                }.toMutableList()
            }
        }

        //get combine audiences
        val audiencesResult = getCombineAudiencesUseCase.execute()

        // A user with audiences sees a tip only if the tip lists no audiences or all of its
        // audiences belong to the user. For example, user [A, B] sees a tip for [A] but not one
        // for [A, C].
        val finalList = if (!audiencesResult.isNullOrEmpty()) {

            //list audiences of user
            val userAudiences = audiencesResult

            //respects audiences setting
            filteredList.filter {
                //false if user audience not include item audiences
                val itemAudiences = it.audiences
                //item doesn't have audiences -> always true
                itemAudiences.isNullOrEmpty() || userAudiences.containsAll(itemAudiences)
            }.toMutableList()

        } else {

            // Without user audiences, ALWAYS_SHOW tips are kept whatever audiences they list.
            // RESPECT_AUDIENCES_SETTING tips are kept only when they list none, and tips with any
            // other visibility are dropped.
            val alwaysShowList = filteredList.filter {
                it.visibilityForNoAudienceUser == VisibilityForNoAudienceUser.ALWAYS_SHOW
            }.toMutableList()

            val supportForRespectAudiencesItem = filteredList.filter {
                it.visibilityForNoAudienceUser == VisibilityForNoAudienceUser.RESPECT_AUDIENCES_SETTING
            }

            supportForRespectAudiencesItem.forEach {
                if (it.audiences.isNullOrEmpty()) {
                    alwaysShowList.add(it)
                }
            }
            // Always-show tips come first in this list, but the sort below reorders everything by
            // updatedAt.
            alwaysShowList
        }

        //sort list by updated time descending
        val sortedList = finalList.sortedByDescending { it.updatedAt }

        // map to inkr tips config
        return DomainResult.success(sortedList.map { it.toPresentationModel() })
    }
}
