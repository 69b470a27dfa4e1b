/*
 * Carries a user's synced account data, from ink balance and library to referral codes and
 * preferences, as one Serializable value; every field is nullable, so callers must handle absent
 * entries.
 */
package com.weldaren.inkr.reader.domain.entities.sync

import java.io.Serializable
import java.util.Date

data class IKUserData(
    val ink: InkData?,
    val myLibraryData: MyLibraryData?,
    val referralCode: String?,
    val referrerCode: String?,
    val introductoryPassOfferStatus: IntroductoryPassOfferStatus?,
    val recsysAudienceList: Map<String, Float>?,
    val viewingRestriction: ViewingRestriction?,
    val readerWelcomeGiftClaimed: Boolean?,
    val ieWelcomeGiftClaimed: Boolean?,
    val npsSurvey: Map<String, Date>?,
    val requestedForAccountDeletion: Date?,
    val userPreferences: Map<String, Any?>?
) : Serializable
