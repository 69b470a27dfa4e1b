package com.weldaren.inkr.reader.domain.repository.referral

interface ReferralRepository {
    /**
     * Implementations must supply both a getter and a setter.
     */
    fun getReferralCode(): String?

    fun setReferralCode(referralCode: String?)
}
