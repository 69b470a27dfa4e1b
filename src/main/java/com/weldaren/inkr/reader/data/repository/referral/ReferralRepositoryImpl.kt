/*
 * Keeps one referral code in memory only, so every new instance starts with null until
 * setReferralCode is called.
 */
package com.weldaren.inkr.reader.data.repository.referral

import com.weldaren.inkr.reader.domain.repository.referral.ReferralRepository

class ReferralRepositoryImpl : ReferralRepository {
    private var referralCode: String? = null

    override fun getReferralCode(): String? {
        return referralCode
    }

    override fun setReferralCode(referralCode: String?) {
        this.referralCode = referralCode
    }
}
