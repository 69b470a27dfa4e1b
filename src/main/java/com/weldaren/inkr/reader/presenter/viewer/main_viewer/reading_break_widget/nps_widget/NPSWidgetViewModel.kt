/*
 * Runs the reading-break survey widget: it picks which survey applies, streams render data and
 * records submissions and show counts. data combines the chapter's INKR Vision flag with the user
 * flow. Each combined emission recomputes npsType, so the type follows the latest user id.
 * doSubmitSurvey uses the last computed npsType, or computes it if data has not emitted yet. The
 * config placement and the rated-title list are each read once, at construction.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget

import androidx.lifecycle.LiveData

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrNpsPlacement
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.survey.SurveyNPSRepository
import com.weldaren.inkr.reader.domain.repository.viewer.ViewerSettingRepository
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.NPSInput
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel
import com.weldaren.inkr.reader.utils.asLiveData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class NPSWidgetViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted("titleId") val titleId: String,
    @Assisted("titleName") val titleName: String,
    @Assisted("chapterId") val chapterId: String,
    @Assisted("chapterName") val chapterName: String,
    @Assisted("originalLanguage") val originalLanguage: String?,
    @Assisted val isINKRLocalized: Boolean?,

    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val surveyNPSRepository: SurveyNPSRepository,
    viewerSettingRepository: ViewerSettingRepository,
) : ReadingBreakWidgetEmbedViewModel() {

    /**
     * Set by the combine in data, or by doSubmitSurvey when it is still unset. Reading it before
     * either of these throws.
     */
    lateinit var npsType: NPSType

    override fun getLayout() = R.layout.layout_survey_reading_break

    /**
     * A null placement, or one without a surveyOid, means INKR Vision can never be chosen, tracked
     * or saved here.
     */
    val inkrVisionNpsPlacement: InkrNpsPlacement? = appConfigRepository.getInkrNpsPlacements("inkr_vision")
    /**
     * This list is not re-read later, so saving a rating in doSubmitSurvey does not change later
     * getNPSType results in this instance.
     */
    val localizationRatedTitleIds: List<String> = surveyNPSRepository.getTitlesDidRateLocalization()

    /**
     * combine waits until both flows have emitted, then emits again whenever either one changes.
     * flowOn moves the combine, including the repository calls in getNPSType, to IO.
     * distinctUntilChanged compares all four NPSData fields, so repeated equal values never reach
     * the LiveData.
     */
    val data: LiveData<NPSData> = viewerSettingRepository.userOpenInkrVision(chapterId)
        .combine(userRepository.getUser()) { inkrVision, user ->
            npsType = getNPSType()
            NPSData(
                npsType = npsType,
                user = user,
                isOpenInkrVision = inkrVision,
                isINKRLocalized = isINKRLocalized
            )
        }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .asLiveData<NPSData>(parentScope)


    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted("titleId") titleId: String,
            @Assisted("titleName") titleName: String,
            @Assisted("chapterId") chapterId: String,
            @Assisted("chapterName") chapterName: String,
            @Assisted("originalLanguage") originalLanguage: String?,
            @Assisted isINKRLocalized: Boolean?,
        ): NPSWidgetViewModel
    }

    // Localization rating takes priority for non-English titles not yet rated; otherwise the INKR Vision survey if pending.
    private fun getNPSType(): NPSType {
        // A null user id rules out INKR Vision, but localization rating can still be chosen.
        val userId = userRepository.getUserId()
        val alreadyDoneRateLocalization = localizationRatedTitleIds.contains(titleId)
        // orEmpty maps a missing placement and a missing oid both to "", which the isNotEmpty
        // check below rejects.
        val surveyId = inkrVisionNpsPlacement?.surveyOid.orEmpty()
        return when {
            // For example, "ko" for a title not yet rated gives LOCALIZATION_QUALITY whatever the
            // user is. "EN" falls through, and with user "u1", survey "s9" and no earlier NPS for
            // that pair, the result is INKR_VISION.
            !originalLanguage.isNullOrEmpty() &&
                    !originalLanguage.equals("en", ignoreCase = true) && !alreadyDoneRateLocalization -> {
                NPSType.LOCALIZATION_QUALITY
            }
            userId != null && surveyId.isNotEmpty() &&
                    !surveyNPSRepository.alreadyDoneNPS(userId, surveyId) -> NPSType.INKR_VISION
            else -> NPSType.NONE
        }
    }

    fun doSubmitSurvey(score: Int) {
        // A score can arrive before data has emitted, so the type is worked out here instead of
        // throwing.
        if (!this::npsType.isInitialized) {
            npsType = getNPSType()
        }
        when (npsType) {
            NPSType.LOCALIZATION_QUALITY -> {
                FirebaseTrackingHelper.sendTrackingEvent(
                    NPSInput.LocalizationRating(
                        titleId = titleId,
                        titleName = titleName,
                        chapterId = chapterId,
                        chapterName = chapterName,
                        score = score
                    )
                )
                // Marks the title in the repository, so view models created later for it no longer
                // pick localization rating.
                surveyNPSRepository.saveLocalizationRatingForTitle(titleId)
            }
            NPSType.INKR_VISION -> {
                // With no survey id, the method returns before tracking anything.
                val surveyId = inkrVisionNpsPlacement?.surveyOid ?: return
                FirebaseTrackingHelper.sendTrackingEvent(
                    NPSInput.InkNPSSurvey(surveyId, score)
                )
                // This check runs after the tracking event was sent, so a null user still logs the
                // score but saves no NPS record.
                val userId = userRepository.getUserId() ?: return
                surveyNPSRepository.saveNPS(userId, surveyId)
            }
            NPSType.NONE -> {}
        }
    }

    /**
     * Returns the repository's triple unchanged, or null when there is no user id or no INKR
     * Vision survey oid.
     */
    fun getNumOfTimesShowSurvey(): Triple<String, Int, Long>? {
        val userId = userRepository.getUserId()
        userId ?: return null
        val surveyId = inkrVisionNpsPlacement?.surveyOid ?: return null
       return surveyNPSRepository.getNumOfTimesShowSurvey(userId, surveyId)
    }

    /**
     * Uses the same guards as getNumOfTimesShowSurvey, and does nothing when the user id or the
     * survey oid is missing.
     */
    fun saveNumOfTimesShowSurvey(numOfTimes: Int) {
        val userId = userRepository.getUserId()
        userId ?: return
        val surveyId = inkrVisionNpsPlacement?.surveyOid ?: return
        return surveyNPSRepository.saveNumOfTimesShowSurvey(userId, surveyId, numOfTimes)
    }
}
