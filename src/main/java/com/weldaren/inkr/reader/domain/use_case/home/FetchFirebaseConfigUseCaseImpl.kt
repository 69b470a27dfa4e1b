/*
 * Runs fetchAndActivate on the home, subscription timer config and system badge repositories, one
 * after another.
 */
package com.weldaren.inkr.reader.domain.use_case.home

import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository

class FetchFirebaseConfigUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val subscriptionStateTimerConfigRepository: SubscriptionStateTimerConfigRepository,
    private val systemBadgeDisplayRepository: SystemBadgeDisplayRepository,
) : FetchFirebaseConfigUseCase {
    override suspend fun execute() {
        // These suspending calls run in this order, each finishing before the next starts; if one
        // throws, the later ones are skipped.
        homeRepository.fetchAndActivate()
        subscriptionStateTimerConfigRepository.fetchAndActivate()
        systemBadgeDisplayRepository.fetchAndActivate()
    }
}
