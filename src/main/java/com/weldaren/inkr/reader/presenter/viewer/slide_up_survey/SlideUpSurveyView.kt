/*
 * Shows a localization-rating survey in a SlideUpView over the comic viewer and tracks the score
 * the reader submits. onCreate must run before anything else because it inflates the layout, wires
 * the submit, feedback and close taps, and switches immersive mode off while the panel is up. show
 * stores the title and chapter, resets the panel to its question state and slides it up. Submit
 * sends a LocalizationRating event and swaps in the done message. Feedback builds a URL from the
 * view model's current user. The panel state and the four strings go through the activity's saved
 * state so they survive recreation.
 */
package com.weldaren.inkr.reader.presenter.viewer.slide_up_survey

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.briravia.ui.kit.slide_up.SlideUpView
import com.briravia.ui.kit.utils.SystemBarUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutSlideUpSurveyBinding
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.NPSInput
import com.weldaren.inkr.reader.presenter.viewer.ComicViewerActivity
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class SlideUpSurveyView(
    private val context: ComicViewerActivity,
    private val slideUpView: SlideUpView,
    private val slideUpViewModel: SlideUpSurveyViewModel
) {
    companion object {
        private const val SAVED_STATE = "localization_rating_slide_up_saved_state"
        private const val SAVED_FIELDS = "localization_rating_slide_up_saved_fields"
    }

    /**
     * Set in onCreate. refreshView and every click handler read it, so calling show before
     * onCreate throws.
     */
    private lateinit var binding: LayoutSlideUpSurveyBinding

    /**
     * Only picks the slider's starting position in refreshView.
     */
    private var isINKRLocalized = false

    /**
     * Set by show and restored with the saved state. Tapping submit or feedback before show has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titleId: String
    private lateinit var titleName: String
    private lateinit var chapterId: String
    private lateinit var chapterName: String

    /**
     * The layout is inflated with no parent, and attachView then places its root inside the
     * slide-up container.
     */
    fun onCreate(viewHeight: Float) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_slide_up_survey, null, false)
        slideUpView.setSlideUpInitialHeight(viewHeight)
        slideUpView.attachView(binding.root)
        binding.apply {
            surveyView.apply {
                surveyContainer.background = null
                surveyQuestion.text =
                    context.getString(R.string.survey_inkr_localization_question)
                surveyDescription.text =
                    context.getString(R.string.survey_inkr_localization_description)
                surveyFeedbackText.text =
                    context.getString(R.string.survey_inkr_localization_done_description)
                // Worked example: progress 45 gives 45 / 10 = 4, plus 1, so the score is 5, and
                // progress 0 to 9 gives 1.
                surveySubmit.setOnSingleClickListener {
                    // Slider progress is mapped to a rating in steps of ten
                    val rating = (surveySlider.progress / 10) + 1
                    FirebaseTrackingHelper.sendTrackingEvent(
                        NPSInput.LocalizationRating(
                            titleId = titleId,
                            titleName = titleName,
                            chapterId = chapterId,
                            chapterName = chapterName,
                            score = rating
                        )
                    )
                    // Replaces the question with the done message. refreshView undoes this on the
                    // next show.
                    surveyGroup.isVisible = false
                    surveyDoneGroup.isVisible = true
                }
                surveyGiveFeedback.setOnSingleClickListener {
                    val userFeedbackURL = context.getString(R.string.localization_rating_feedback_url)
                    // If the view model holds no user yet, or holds null, the tap does nothing.
                    val user = slideUpViewModel.user.value ?: return@setOnSingleClickListener
                    // Title and chapter names are Uri-encoded, while email and id are inserted
                    // exactly as they are.
                    val params = listOf(
                        "email=${user.email}",
                        "uid=${user.id}",
                        "platform=android",
                        "titleName=${Uri.encode(titleName)}",
                        "chapterName=${Uri.encode(chapterName)}",
                    ).joinToString("&")
                    // encodedFragment places the joined parameters after '#' without encoding them
                    // again, so the escaping done above is kept.
                    val url = Uri.parse(userFeedbackURL)
                        .buildUpon()
                        .encodedFragment(params)
                        .toString()
                    CustomTabsHelper.launchUrl(it.context, url)
                }
            }
            buttonClose.setOnSingleClickListener {
                slideUpView.hide()
            }
        }
        // Touches outside the panel do not dismiss it, so the close button is the way out.
        slideUpView.setDismissWhenTouchOutSide(false)
        // Immersive mode is turned off while the panel is shown and turned back on when it is
        // dismissed.
        slideUpView.setStateChangedListener(object : SlideUpView.StateChangedListener() {
            override fun onShowed() {
                super.onShowed()
                SystemBarUtils.disableImmersiveMode(context)
            }

            override fun onDismissed() {
                super.onDismissed()
                SystemBarUtils.enablesImmersiveMode(context)
            }
        })
    }

    /**
     * Runs on every show so a finished survey starts over with the question and a preset slider.
     */
    private fun refreshView() {
        binding.surveyView.apply {
            surveyGroup.isVisible = true
            surveyDoneGroup.isVisible = false
            // If submitted unchanged, 70 gives a rating of 8 and 40 gives a rating of 5.
            surveySlider.progress = if (isINKRLocalized) 70 else 40
        }
    }

    fun show(
        chapterId: String,
        chapterName: String,
        titleId: String,
        titleName: String,
        isINKRLocalized: Boolean,
    ) {
        // Must be assigned before refreshView, which reads it to set the slider.
        this.isINKRLocalized = isINKRLocalized
        this.titleId = titleId
        this.titleName = titleName
        this.chapterId = chapterId
        this.chapterName = chapterName

        refreshView()
        slideUpView.show()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SAVED_STATE, slideUpView.saveState)
        // show sets all four strings together, so titleId alone shows whether they can be saved.
        if (this::titleId.isInitialized) {
            outState.putStringArray(SAVED_FIELDS, arrayOf(titleId, titleName, chapterId, chapterName))
        }
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // Without a saved panel state, nothing is restored, including the strings.
        val saveState = savedInstanceState?.getSerializable(SAVED_STATE) as? SlideUpView.SaveState
            ?: return
        // The indices follow the order used in onSaveInstanceState: title id, title name, chapter
        // id, chapter name.
        savedInstanceState.getStringArray(SAVED_FIELDS)?.let { fields ->
            titleId = fields[0]
            titleName = fields[1]
            chapterId = fields[2]
            chapterName = fields[3]
        }
        slideUpView.restoreSaveState(saveState)
    }
}
