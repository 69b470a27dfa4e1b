package com.weldaren.inkr.reader.domain.repository.referral

interface ReferralRepository {
    /**
     * Declared var, so implementations must supply both a getter and a setter.
     */
    var referralCode: String
}
