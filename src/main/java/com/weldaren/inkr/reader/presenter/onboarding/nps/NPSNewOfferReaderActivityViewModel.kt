/*
 * Works out whether the user has already answered the second NPS survey, and keeps the latest
 * user, by collecting two repository flows on Dispatchers.IO from the constructor. The submitting
 * LiveData starts false, and SubmitNpsScore sets it to true after using both public repositories.
 * The nested listener turns a successful result for request 97 into an image URI and passes it on
 * to the getAdvertisingIdInfoDirectly screen under request 98.
 */
package com.weldaren.inkr.reader.presenter.onboarding.nps

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.provider.MediaStore

import androidx.activity.ktx.R
import androidx.lifecycle.LiveData

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import o.AdNativeComponentView
import o.GetIdResult
import o.RetryPolicy
import javax.inject.Inject
import o.getAdvertisingIdInfoDirectly
import o.getWidthInPixels
import o.hasOverlappingRendering
import o.setDebugBuild

class NPSNewOfferReaderActivityViewModel @Inject constructor(
    val surveyNPS4OnBoardingRepository: GetIdResult,
    val userRepository: RetryPolicy
) : setDebugBuild() {

    /**
     * Recomputed on every user-data emission, so it can turn false again if a later snapshot lacks
     * the survey.
     */
    private var hasAnsweredNps2: Boolean = false
    private var user: User? = null

    /**
     * Initialised through read(false); the only true write shown is in SubmitNpsScore.
     */
    val mutableSubmitting = hasOverlappingRendering<Boolean>().apply { read(false) }
    val submitting: LiveData<Boolean> = mutableSubmitting

    init {
        userRepository
            .observeUserData()
            .onEach {
                val userData = it.RemoteActionCompatParcelizer()
                // Answered if the synced data already holds the survey or the local repository counts one
                hasAnsweredNps2 =
                    userData?.npsSurvey?.containsKey("survey-nps-2") == true
                            || surveyNPS4OnBoardingRepository.RemoteActionCompatParcelizer() > 0
            }
            .flowOn(Dispatchers.IO)
            .launchIn(R.IconCompatParcelizer(this))

        userRepository
            .MediaDescriptionCompat()
            .onEach {
                user = it
            }
            .flowOn(Dispatchers.IO)
            .launchIn(R.IconCompatParcelizer(this))
    }

    override fun createItems(): Flow<List<ContextualOption>> {
        // An empty flow builder completes without emitting, so no option list is ever produced.
        return flow { }
    }

    class ImageCaptureResultListener(
        private val activity: BaseActivity,
        private val host: AdNativeComponentView,
        private val actionFrom: Boolean
    ) : PreferenceManager.OnActivityResultListener {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            val context = activity

            // Any result other than OK, such as a cancel, is reported as not handled.
            if (resultCode != Activity.RESULT_OK) {
                return false
            }

            // Only request 97 does any work; every other request code is still reported as
            // handled.
            when (requestCode) {
                // The URI from data is used unless the intent's action is ACTION_IMAGE_CAPTURE; in
                // that case, or when there is no data, getWidthInPixels.write supplies the URI.
                97 -> {
                    // If there is no data, then we may have taken a photo
                    val imageUri = if (data?.data != null && (data.action == null || data.action != MediaStore.ACTION_IMAGE_CAPTURE)) {
                        data.data
                    } else {
                        // Otherwise use the fallback image URI
                        getWidthInPixels.write(context)
                    }
                    // When no URI is found, nothing is launched, yet true is still returned below.
                    if (imageUri != null) {
                        Intent(context, getAdvertisingIdInfoDirectly::class.java).let {
                            it.putExtra("bitmap-uri", imageUri)
                            it.putExtra("action-from", actionFrom)
                            // Sends the chosen URI and actionFrom; the reply comes back to the
                            // host under request code 98.
                            host.startActivityForResult(it, 98)
                        }
                    }
                    return true
                }
                else -> return true
            }
        }
    }
}
