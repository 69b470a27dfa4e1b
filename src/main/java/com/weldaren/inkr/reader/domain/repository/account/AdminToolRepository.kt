/*
 * Exposes admin-tool entry IDs. Six arrive as Flows of nullable strings and three as plain
 * non-null strings returned synchronously. A clear call takes no input and returns nothing.
 */
package com.weldaren.inkr.reader.domain.repository.account

import kotlinx.coroutines.flow.Flow

interface AdminToolRepository {
    fun getCommentEntryID(): Flow<String?>

    fun getCuratedListEntryID(): String

    fun getFeaturedTitleID(): String

    fun getAudienceID(): String

    fun getIntroPassEntryID(): Flow<String?>

    fun getReferTitleEntryID(): Flow<String?>

    fun getChallengeEntryID(): Flow<String?>

    fun getINKEntryID(): Flow<String?>

    fun getInboxEntryID(): Flow<String?>

    fun clear()
}
