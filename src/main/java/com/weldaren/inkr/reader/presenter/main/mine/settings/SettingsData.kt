/*
 * Holds the current user, or null, plus the review-mode flag.
 */
package com.weldaren.inkr.reader.presenter.main.mine.settings

import com.weldaren.inkr.reader.domain.entities.account.User

data class SettingsData(
    val user: User?,
    val appReviewMode: Boolean
)
