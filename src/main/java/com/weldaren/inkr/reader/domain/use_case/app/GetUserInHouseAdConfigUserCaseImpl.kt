/*
 * Chooses the in-house ad config that best fits the user's audiences. Configs are grouped by the
 * count containsCount returns against those audiences, and the groups are walked from the highest
 * count down. Within a group, the newest updatedAt comes first.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.utils.containsCount

class GetUserInHouseAdConfigUserCaseImpl(
    private val getAudiencesUseCase: GetAudiencesUseCase,
    private val appConfigRepository: AppConfigRepository
) : GetUserInHouseAdConfigUserCase {
    override suspend fun execute(): InHouseAdConfig? {
        val userAudiences = getAudiencesUseCase.execute().data?.toMutableList() ?: mutableListOf()
        // With no audiences known, one fixed fallback audience is used so the matching still has
        // something to count.
        if (userAudiences.isEmpty()) {
            // default audiences
            userAudiences.add("mru-audience-282")
        }
        val configs = appConfigRepository.inHouseAdConfigs().data ?: return null
        val adConfigs = mutableMapOf<Int, ArrayList<InHouseAdConfig>>()

        configs.forEach { adConfig ->
            val count = adConfig.audiences.containsCount(userAudiences)
            val existingConfigs = adConfigs[count] ?: arrayListOf()
            existingConfigs.add(adConfig)
            adConfigs[count] = existingConfigs
        }

        val sortedAdConfigs = adConfigs.toSortedMap(
            reverseOrder()
        )
        val adConfigsSorted = arrayListOf<InHouseAdConfig>()

        // Example: if A and B each count 2 and C counts 3, C is returned whatever its date.
        // Without C, whichever of A or B has the newer updatedAt is returned. An empty config list
        // returns null.
        sortedAdConfigs.forEach { (_, value) ->
            adConfigsSorted.addAll(value.sortedByDescending {
                it.updatedAt
            })
        }

        return adConfigsSorted.firstOrNull()
    }

}
