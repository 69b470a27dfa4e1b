/*
 * Exposes entry and title IDs kept in a dedicated SharedPreferences store for admin tooling. Three
 * IDs are read once as plain strings, six more are exposed as flows that keep emitting as their
 * stored value changes, and clear deletes a subset of the keys. Every method goes through the
 * lazily resolved store, and each stored value is addressed by one of the companion key constants.
 */
package com.weldaren.inkr.reader.data.repository.account

import android.content.SharedPreferences
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.remove
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class AdminToolRepositoryImpl(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : AdminToolRepository {

    /**
     * Resolved on first use, so building the repository does not touch the preference store.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.adminToolsSharedPreferences
    }

    override fun getCuratedListEntryID(): String {
        return sharedPreferences.getString(KEY_CURATED_LIST_ENTRY_ID)
    }

    override fun getAudienceID(): String {
        return sharedPreferences.getString(KEY_AUDIENCE_ID)
    }

    override fun getFeaturedTitleID(): String {
        return sharedPreferences.getString(KEY_FEATURE_TITLE_ID)
    }

    /**
     * Removes five keys only; the inbox, refer-title, INK and intro-pass entries are left in
     * place.
     */
    override fun clear() {
        sharedPreferences.remove(KEY_CURATED_LIST_ENTRY_ID)
        sharedPreferences.remove(KEY_FEATURE_TITLE_ID)
        sharedPreferences.remove(KEY_AUDIENCE_ID)
        sharedPreferences.remove(KEY_CHALLENGE_ENTRY_ID)
        sharedPreferences.remove(KEY_COMMENT_ENTRY_ID)
    }

    /**
     * Wrapping the store in flow defers reading the lazy property until collection. The single
     * upstream emission means transformLatest simply switches to the key's stream, and
     * distinctUntilChanged drops repeats, such as the same ID written twice in a row.
     */
    override fun getChallengeEntryID(): Flow<String?> = flow {
        emit(sharedPreferences)
    }.transformLatest { pref ->
        emitAll(pref.stringFlow(KEY_CHALLENGE_ENTRY_ID))
    }.distinctUntilChanged()

    override fun getCommentEntryID(): Flow<String?> = flow {
        emit(sharedPreferences)
    }.transformLatest { pref ->
        emitAll(pref.stringFlow(KEY_COMMENT_ENTRY_ID))
    }.distinctUntilChanged()

    override fun getInboxEntryID(): Flow<String?> = flow {
        emit(sharedPreferences)
    }.transformLatest { pref ->
        emitAll(pref.stringFlow(KEY_INBOX_ENTRY_ID))
    }.distinctUntilChanged()

    override fun getReferTitleEntryID(): Flow<String?> = flow {
        emit(sharedPreferences)
    }.transformLatest { pref ->
        emitAll(pref.stringFlow(KEY_REFER_TITLE_ENTRY_ID))
    }.distinctUntilChanged()

    /**
     * Unlike the four flows above, this one is declared as non-null String, but it runs the same
     * pipeline.
     */
    override fun getINKEntryID(): Flow<String> = flow {
        emit(sharedPreferences)
    }.transformLatest { pred ->
        emitAll(pred.stringFlow(KEY_INK_ENTRY_ID))
    }.distinctUntilChanged()

    override fun getIntroPassEntryID(): Flow<String> = flow {
        emit(sharedPreferences)
    }.transformLatest { pred ->
        emitAll(pred.stringFlow(KEY_INTRO_PASS_ENTRY_ID))
    }.distinctUntilChanged()

    /**
     * These values are the stored preference keys, so changing one leaves values saved under the
     * old key unread; the featured title is stored under HOME_FEATURE_TITLE_ID.
     */
    companion object {
        private const val KEY_CURATED_LIST_ENTRY_ID = "CURATED_LIST_ENTRY_ID"
        private const val KEY_FEATURE_TITLE_ID = "HOME_FEATURE_TITLE_ID"
        private const val KEY_AUDIENCE_ID = "AUDIENCE_ID"
        private const val KEY_CHALLENGE_ENTRY_ID = "CHALLENGE_ENTRY_ID"
        private const val KEY_COMMENT_ENTRY_ID = "COMMENT_ENTRY_ID"
        private const val KEY_INBOX_ENTRY_ID = "INBOX_ENTRY_ID"
        private const val KEY_REFER_TITLE_ENTRY_ID = "REFER_TITLE_ENTRY_ID"
        private const val KEY_INK_ENTRY_ID = "INK_ENTRY_ID"
        private const val KEY_INTRO_PASS_ENTRY_ID = "INTRO_PASS_ENTRY_ID"
    }
}
