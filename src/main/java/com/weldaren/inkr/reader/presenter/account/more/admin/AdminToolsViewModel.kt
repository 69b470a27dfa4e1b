/*
 * Backs an admin settings screen whose values live in a dedicated SharedPreferences file. At
 * construction each setting is read into a mutable property. The UI edits those properties, then
 * calls apply to write them back trimmed, or reset to clear them. Both run on the IO dispatcher
 * and report failure through hasError, which notifyShowedError returns to its idle state. The
 * active user token and the Firebase installation id are also exposed read-only as LiveData.
 */
package com.weldaren.inkr.reader.presenter.account.more.admin

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.installations.FirebaseInstallations
import com.weldaren.inkr.reader.R
import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.utils.put
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdminToolsViewModel @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Must stay declared above the setting properties: their initializers read it during
     * construction, and the delegate is only assigned in declaration order.
     */
    val sharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.adminToolsSharedPreferences
    }

    /**
     * Holds only the part after the stored "ik-title-" prefix, which apply adds back.
     */
    var homeFeatureTitleId = extractFeatureTitle()
    /**
     * A null from getString becomes "", so these fields are never null.
     */
    var curated: String = sharedPreferences.getString("CURATED_LIST_ENTRY_ID", "") ?: ""
    var audience: String = sharedPreferences.getString("AUDIENCE_ID", "") ?: ""
    var fwaURL: String = sharedPreferences.getString("FWA_URL", "") ?: ""
    var challengeEntryId: String = sharedPreferences.getString("CHALLENGE_ENTRY_ID", "") ?: ""
    var commentEntryId: String = sharedPreferences.getString("COMMENT_ENTRY_ID", "") ?: ""
    var inboxEntryId: String = sharedPreferences.getString("INBOX_ENTRY_ID", "") ?: ""
    var referTitleEntryId: String = sharedPreferences.getString("REFER_TITLE_ENTRY_ID", "") ?: ""
    var inkEntryId: String = sharedPreferences.getString("INK_ENTRY_ID", "") ?: ""
    var introPassEntryId: String = sharedPreferences.getString("INTRO_PASS_ENTRY_ID", "") ?: ""
    var contentfulPreviewApi: Boolean = sharedPreferences.getBoolean("CONTENTFUL_PREVIEW_API", false)

    /**
     * Holds whether an error is pending, then the title and message string resource ids; (false,
     * 0, 0) means no error.
     */
    private val _hasError = MutableLiveData<Triple<Boolean, Int, Int>>().apply {
        value = Triple(false, 0, 0)
    }
    val hasError: LiveData<Triple<Boolean, Int, Int>>
        get() = _hasError

    /**
     * Runs the first time it is observed and emits a single value.
     */
    val idToken: LiveData<String?> = liveData {
        emit(userRepository.getActiveToken())
    }

    val installationToken: LiveData<String> = liveData {
        emit(withContext(Dispatchers.IO) {
            // Suspends on the Firebase task rather than blocking the thread.
            FirebaseInstallations.getInstance().id.await()
        })
    }

    fun apply(onDone: () -> Unit) {
        // onDone is invoked from this IO coroutine, so a caller that touches views must switch to
        // the main thread itself.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A blank id leaves the stored title unchanged, so apply cannot clear it. For
                // example, " 123 " is stored as "ik-title-123".
                if (homeFeatureTitleId.isNotBlank()) {
                    sharedPreferences.put("HOME_FEATURE_TITLE_ID", "ik-title-${homeFeatureTitleId.trim()}")
                }
                sharedPreferences.put("AUDIENCE_ID", audience.trim())
                sharedPreferences.put("CURATED_LIST_ENTRY_ID", curated.trim())
                sharedPreferences.put("FWA_URL", fwaURL.trim())
                sharedPreferences.put("CHALLENGE_ENTRY_ID", challengeEntryId.trim())
                sharedPreferences.put("COMMENT_ENTRY_ID", commentEntryId.trim())
                sharedPreferences.put("INBOX_ENTRY_ID", inboxEntryId.trim())
                sharedPreferences.put("REFER_TITLE_ENTRY_ID", referTitleEntryId.trim())
                sharedPreferences.put("INK_ENTRY_ID", inkEntryId.trim())
                sharedPreferences.put("INTRO_PASS_ENTRY_ID", introPassEntryId.trim())
                sharedPreferences.put("CONTENTFUL_PREVIEW_API", contentfulPreviewApi)
                onDone()
            } catch (e: Exception) {
                // postValue is used because this runs off the main thread.
                _hasError.postValue(
                    Triple(
                        true,
                        R.string.account_something_went_wrong_title,
                        R.string.account_something_went_wrong_msg
                    )
                )
                // Called on failure too, so the caller is always told the work has finished.
                onDone()
            }
        }
    }

    fun reset(onDone: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the stored strings are cleared. CONTENTFUL_PREVIEW_API and the in-memory
                // properties keep their current values.
                sharedPreferences.put("HOME_FEATURE_TITLE_ID", "")
                sharedPreferences.put("AUDIENCE_ID", "")
                sharedPreferences.put("CURATED_LIST_ENTRY_ID", "")
                sharedPreferences.put("FWA_URL", "")
                sharedPreferences.put("CHALLENGE_ENTRY_ID", "")
                sharedPreferences.put("COMMENT_ENTRY_ID", "")
                sharedPreferences.put("INBOX_ENTRY_ID", "")
                sharedPreferences.put("REFER_TITLE_ENTRY_ID", "")
                sharedPreferences.put("INK_ENTRY_ID", "")
                sharedPreferences.put("INTRO_PASS_ENTRY_ID", "")
                onDone()
            } catch (e: Exception) {
                _hasError.postValue(
                    Triple(
                        true,
                        R.string.account_something_went_wrong_title,
                        R.string.account_something_went_wrong_msg
                    )
                )
                onDone()
            }
        }
    }

    private fun extractFeatureTitle(): String {
        val featured: String = sharedPreferences.getString("HOME_FEATURE_TITLE_ID", "") ?: ""
        // For example, "ik-title-123" splits into "" and "123", and index 1 gives "123".
        return if (featured.isNotEmpty()) featured.split("ik-title-")[1] else ""
    }

    /**
     * Call this once the error has been shown, so observers do not show it again.
     */
    fun notifyShowedError() {
        _hasError.postValue(
            Triple(
                false,
                0,
                0
            )
        )
    }
}
