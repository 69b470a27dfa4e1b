/*
 * Submits a score for survey-nps-2: run logs a tracking event with the score, records the survey
 * for userId in the user repository, calls the local survey repository, and then sets submitting
 * to true.
 */
package com.weldaren.inkr.reader.presenter.onboarding.nps

import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper

import o.ShimmerFrameLayout

class SubmitNpsScore(
    private val score: Int,
    private val model: NPSNewOfferReaderActivityViewModel,
    private val userId: String
) {

    suspend fun run() {
        FirebaseTrackingHelper.write(
            ShimmerFrameLayout.IconCompatParcelizer(
                "survey-nps-2", score
            )
        )
        model.userRepository.write(userId, "survey-nps-2")
        model.surveyNPS4OnBoardingRepository.IconCompatParcelizer()
        model.mutableSubmitting.write(true)
    }
}
