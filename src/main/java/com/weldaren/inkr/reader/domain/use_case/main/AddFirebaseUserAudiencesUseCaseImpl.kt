/*
 * Turns audience strings into a comma-wrapped list of encoded numeric ids for analytics tracking,
 * then derives a user type from the raw list and the cached payment user info and records that
 * too.
 */
package com.weldaren.inkr.reader.domain.use_case.main

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.utils.NumberUtils
import kotlinx.coroutines.flow.firstOrNull

class AddFirebaseUserAudiencesUseCaseImpl(
    private val analyticTracking: AnalyticTracking,
    private val paymentServiceManager: PaymentServiceManager
) : AddFirebaseUserAudiencesUseCase {
    override suspend fun execute(userAudiences: List<String>?) {
        // A null or empty list clears audiences by passing null; a non-empty list with no
        // parseable ids sends no audience call at all.
        if (userAudiences.isNullOrEmpty().not()) {
            val userAudiencesIds = mutableListOf<Int>()
            userAudiences?.forEach {
                // For example, "mru-audience-596" becomes "596" and then 596, while an entry left
                // non-numeric after the strip is silently dropped.
                val userAudience = it.replace("mru-audience-", "")
                val audienceId = userAudience.toIntOrNull()
                audienceId?.run {
                    userAudiencesIds.add(this)
                }
            }
            val userAudiencesWithBase64 = userAudiencesIds.joinToString(separator = ",") {
                NumberUtils.toBase64String(it)
            }
            if (userAudiencesWithBase64.isNotEmpty()) {
                // Commas on both ends give ",X,Y,", so every encoded id is delimited on each side.
                val userAudiences = ",$userAudiencesWithBase64,"
                analyticTracking.addUserAudiences(userAudiences)
            }
        } else {
            analyticTracking.addUserAudiences(null)
        }

        // Only the first cached emission counts; no emission or null info means not a pass user.
        val isPass = paymentServiceManager.cachedCurrentUserInfo().firstOrNull()?.isInkrPassUserWithoutExtra == true
        // Matches the raw strings exactly, so 596 plus a pass gives "paid_pass" and neither gives
        // "free"; the type is recorded even for a null list.
        var userType = if (userAudiences?.contains("mru-audience-596") == true) "paid" else "free"
        if (isPass) {
            userType += "_pass"
        }
        analyticTracking.addUserType(userType)
    }
}
