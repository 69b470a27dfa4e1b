/*
 * Resolves ad placements for the current user by taking the most recently updated ad config and
 * copying out the placement set that matches the user's payment tier. Payment info comes from
 * UserRepository and configs come from AppConfigRepository. The tier decides only which placement
 * fields are read, while bannerRefreshRate is copied the same for every tier.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError

class GetUserAdConfigUseCaseImpl(
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository
) : GetUserAdConfigUseCase {
    override suspend fun execute(): UserAdConfig? {
        val paymentInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data
        // When there are several configs, the one with the latest updatedAt wins. A null or empty
        // config list makes the whole call return null before any tier is checked.
        val adConfig = appConfigRepository.adConfigs().data?.sortedByDescending {
            it.updatedAt
        }?.firstOrNull() ?: return null
        // The Extra tier is checked before pass-without-extra. A null paymentInfo, or a user
        // matching neither flag, falls through to the free placements.
        val userConfig = if (paymentInfo?.isInkrExtraUser == true) {
            UserAdConfig(
                bannerPlacements = adConfig.bannerExtraPlacements,
                floatingPlacements = adConfig.floatingExtraPlacements,
                inlinePlacements = adConfig.inlineExtraPlacements,
                pagePlacements = adConfig.pageExtraPlacements,
                bannerRefreshRate = adConfig.bannerRefreshRate,
                interstitialPlacements = adConfig.interstitialExtraPlacements
            )
        } else if (paymentInfo?.isInkrPassUserWithoutExtra == true) {
            UserAdConfig(
                bannerPlacements = adConfig.bannerPassPlacements,
                floatingPlacements = adConfig.floatingPassPlacements,
                inlinePlacements = adConfig.inlinePassPlacements,
                pagePlacements = adConfig.pagePassPlacements,
                bannerRefreshRate = adConfig.bannerRefreshRate,
                interstitialPlacements = adConfig.interstitialPassPlacements
            )
        } else {
            UserAdConfig(
                bannerPlacements = adConfig.bannerFreePlacements,
                floatingPlacements = adConfig.floatingFreePlacements,
                inlinePlacements = adConfig.inlineFreePlacements,
                pagePlacements = adConfig.pageFreePlacements,
                bannerRefreshRate = adConfig.bannerRefreshRate,
                interstitialPlacements = adConfig.interstitialFreePlacements
            )
        }
        return userConfig
    }
}
