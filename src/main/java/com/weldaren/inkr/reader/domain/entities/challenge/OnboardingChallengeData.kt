/*
 * Bundles a challenge with its related titles, an FWAConfig and the user's login state; only
 * isLoggedIn is non-null.
 */
package com.weldaren.inkr.reader.domain.entities.challenge

import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.title.EssentialTitle

data class OnboardingChallengeData(
    val challenge: Challenge?,
    val titles: List<EssentialTitle>?,
    val fwaConfig: FWAConfig?,
    val isLoggedIn: Boolean
)
