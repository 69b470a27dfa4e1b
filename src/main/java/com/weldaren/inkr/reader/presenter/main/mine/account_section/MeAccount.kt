/*
 * Immutable snapshot of the account data that the account section turns into list models.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import java.util.Date

/**
 * Every field has a default, so MeAccount() describes a signed-out user with zero coin and ink and
 * no expiry dates.
 */
data class MeAccount(
    val isLoggedIn: Boolean = false,
    val avatar: String? = null,
    val name: String? = null,
    val coinAmount: Int = 0,
    val inkAmount: Int = 0,
    val passExpireDate: Date? = null,
    val inkExpireDate: Date? = null,
    val isPassUser: Boolean? = null,
    val isVerifiedEmail: Boolean? = null,
    val subscriptionState: SubscriptionExtraType? = null,
    val shouldAnimateDailyFreeInkView: Boolean? = null
)
