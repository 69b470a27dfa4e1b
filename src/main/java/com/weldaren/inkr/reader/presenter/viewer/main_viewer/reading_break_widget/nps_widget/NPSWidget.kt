/*
 * Shows a rating survey as a reading-break card in the reader. The user drags a slider and submits
 * a score, which swaps the question for a thank-you view, and can then open a feedback form or
 * share the title. onCreate must bind the views before onBind attaches listeners and observes the
 * view model's data, which picks the texts and visibility. For INKR_VISION only, a main-thread
 * poll every 100 ms checks whether the slider is on screen and records one show per binding, and a
 * stored count and time keep the card hidden after three shows within 72 hours. onRecycle stops
 * the poll and re-arms the show record.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.nps_widget

import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner

import com.briravia.ui.kit.OverlayButton
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.view.SurveySlider
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidget
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.WrappedRecyclerViewClick
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.toActivity

/**
 * As a WrappedRecyclerViewClick, the widget gives the enclosing list its clickable views and
 * decides which touches go to the slider.
 */
class NPSWidget : ReadingBreakWidget<NPSWidgetViewModel>(), WrappedRecyclerViewClick {
    private lateinit var slider: SurveySlider
    private lateinit var surveyQuestionText: AppCompatTextView
    private lateinit var surveyDescriptionText: AppCompatTextView
    private lateinit var surveyDoneDescription: AppCompatTextView
    private lateinit var submitBtn: OverlayButton
    private lateinit var feedbackBtn: OverlayButton
    private lateinit var shareBtn: OverlayButton
    private lateinit var surveyGroup: Group
    private lateinit var surveyDoneGroup: Group
    private lateinit var surveyDoneGroup9: Group

    /**
     * Every lateinit view is assigned here, so this must run before onBind, the poll or the first
     * read of consumeTouchViews.
     */
    override fun onCreate(view: ViewGroup, maxWidth: Int) {
        super.onCreate(view, maxWidth)
        slider = view.findViewById(R.id.surveySlider)
        surveyQuestionText = view.findViewById(R.id.surveyQuestion)
        surveyDescriptionText = view.findViewById(R.id.surveyDescription)
        surveyDoneDescription = view.findViewById(R.id.surveyFeedbackText)
        submitBtn = view.findViewById(R.id.surveySubmit)
        feedbackBtn = view.findViewById(R.id.surveyGiveFeedback)
        shareBtn = view.findViewById(R.id.surveyShare)
        surveyGroup = view.findViewById(R.id.surveyGroup)
        surveyDoneGroup = view.findViewById(R.id.surveyDoneGroup)
        surveyDoneGroup9 = view.findViewById(R.id.surveyDoneGroup9)
    }

    /**
     * This list is built on first access from the lateinit views, so reading it before onCreate
     * throws.
     */
    private val consumeTouchViews by lazy {
        listOf(
            slider,
            submitBtn,
            feedbackBtn,
            shareBtn
        )
    }

    /**
     * The result is true only when the event point lies inside the slider's global visible rect.
     * If reading the rect throws, for example before onCreate, the touch is not passed down. This
     * reuses the same rect buffer as the poll, and both run on the main thread.
     */
    override fun shouldPassDownTouchEvent(ev: MotionEvent): Boolean {
        try {
            slider.getGlobalVisibleRect(rect)
        } catch (e: Exception) {
            return false
        }
        return rect.contains(ev.x.toInt(), ev.y.toInt())
    }

    override fun getKey(): String = "NPSWidget_${widgetViewModel.chapterId}"

    /**
     * The Int is the stored show count and the Long is the time of the show in milliseconds. It is
     * read when data arrives and is consulted by the poll. It is not refreshed after the poll
     * saves a new count.
     */
    private var npsData: Triple<String, Int, Long>? = null

    /**
     * The result is true for streams of exactly [AD], or for any list containing SUBSCRIPTION,
     * since the last two clauses cover both COIN cases. A null list gives false. For example, [AD,
     * COIN] gives false.
     */
    private fun chapterFreeSubMixed(chapter: Chapter): Boolean {
        if ((chapter.revenueStreams?.contains(RevenueStream.AD) == true &&
                    chapter.revenueStreams?.size == 1)
            || (chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true &&
                    chapter.revenueStreams?.contains(RevenueStream.COIN) == false)
            || (chapter.revenueStreams?.contains(RevenueStream.SUBSCRIPTION) == true &&
                    chapter.revenueStreams?.contains(RevenueStream.COIN) == true)
        ) {
            return true
        }

        return false
    }

    private fun shouldShowNps(npsData: Triple<String, Int, Long>?): Boolean {
        // Show unless it was already shown 3 times within the last 72 hours
        if (npsData == null) {
            return true
        } else {
            npsData.let {
                val showed = it.second
                val timeMillisShow = it.third
                // With count 3 stored 10 hours ago the card is hidden. At 73 hours it shows again.
                // A count of 2 always shows. Exactly 72 hours still hides.
                return if (showed >= 3 && (System.currentTimeMillis() - timeMillisShow <= HOUR_72)) {
                    false
                } else {
                    true
                }
            }
        }
    }

    override fun onBind() {
        // Clears any poll left over from a previous binding before new data can start another.
        handler.removeCallbacksAndMessages(null)
        // The observer is scoped to the widget's own lifecycle through this cast. Each emission
        // re-runs the type setup.
        widgetViewModel.data.observe(this as LifecycleOwner) {
            setUpUIByNPSType(it)
        }

        // Share the title
        shareBtn.setOnSingleClickListener {
            // Sharing happens only when the view's context resolves to a BaseActivity. Otherwise
            // the click does nothing.
            it.context.toActivity()?.let {
                if (it is BaseActivity) {
                    it.shareTitle()
                }
            }
        }

        // Submit the rating
        submitBtn.setOnSingleClickListener {
            // Integer division buckets progress in tens, then adds one. Progress 0–9 gives score
            // 1, and 70–79 gives score 8.
            widgetViewModel.doSubmitSurvey(score = (slider.progress / 10) + 1)
            // Show feedback UI
            surveyGroup.visibility = View.GONE
            when (widgetViewModel.npsType) {
                NPSType.INKR_VISION -> {
                    // Show thanks text or feedback
                    if (slider.progress / 10 in 0..7) {
                        surveyDoneGroup.visibility = View.VISIBLE
                    } else {
                        surveyDoneGroup9.visibility = View.VISIBLE
                    }
                }
                NPSType.LOCALIZATION_QUALITY -> {
                    surveyDoneGroup.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }

        // Open the feedback form with the user's details in the fragment
        feedbackBtn.setOnSingleClickListener {
            // When INKR_VISION has no placement or no typeform URL, or the type is NONE, the click
            // ends here.
            val url = when (widgetViewModel.npsType) {
                NPSType.INKR_VISION -> {
                    widgetViewModel.inkrVisionNpsPlacement?.typeformURL ?: return@setOnSingleClickListener
                }
                NPSType.LOCALIZATION_QUALITY -> {
                    viewGroup.context.getString(R.string.localization_rating_feedback_url)
                }
                NPSType.NONE -> return@setOnSingleClickListener
            }

            // Without loaded data or a user, no form is opened.
            widgetViewModel.data.value?.user?.let { user ->

                val parameters = when (widgetViewModel.npsType) {
                    NPSType.INKR_VISION -> {
                        listOf(
                            "email=${user.email}",
                            "uid=${user.id}",
                            "platform=android",
                            "title=${Uri.encode(widgetViewModel.titleName)}"
                        ).joinToString("&")
                    }
                    NPSType.LOCALIZATION_QUALITY -> {
                        listOf(
                            "email=${user.email}",
                            "uid=${user.id}",
                            "platform=android",
                            "titleName=${Uri.encode(widgetViewModel.titleName)}",
                            "chapterName=${Uri.encode(widgetViewModel.chapterName)}",
                        ).joinToString("&")
                    }
                    NPSType.NONE -> ""
                }
                // The parameters are set as the URL's fragment, after the '#', replacing any
                // fragment the URL already had.
                val uri =
                    Uri.parse(url).buildUpon().encodedFragment(parameters).build()

                // Uses the context of the click listener's argument.
                CustomTabsHelper.launchUrl(it.context, uri.toString())
            }
        }
    }

    override fun onRecycle() {
        // Re-arming the flag lets the next binding record a show again.
        userSeenNps = false
        handler.removeCallbacksAndMessages(null)
    }

    override fun getClickableViews(): List<View>? =
        if (viewGroup.visibility == View.VISIBLE) consumeTouchViews else null

    private fun setUpUIByNPSType(npsData: NPSData) {
        when (npsData.npsType) {
            NPSType.INKR_VISION -> {
                surveyQuestionText.text =
                    viewGroup.context.resources.getString(R.string.how_likely_is_that_would_you_recommend_inkr_vision)
                surveyDescriptionText.visibility = View.GONE
                surveyDoneDescription.text =
                    viewGroup.context.resources.getString(R.string.your_feed_back_will_help_us)
                // The stored show count and time: the poll counts on from them, and the widget
                // shows only while shouldShowNps allows it.
                this.npsData = widgetViewModel.getNumOfTimesShowSurvey()
                // Only this branch starts the poll, so only INKR_VISION records shows.
                handler.postDelayed(handlerCallback, REFRESH_RATE)

                // The card is shown only when isOpenInkrVision is true and the cap allows it. A
                // null value hides it.
                viewGroup.visibility =
                    if (npsData.isOpenInkrVision == true && shouldShowNps(this.npsData)) View.VISIBLE else View.GONE
            }
            NPSType.LOCALIZATION_QUALITY -> {
                surveyQuestionText.text = viewGroup.context.resources.getString(
                    R.string.survey_inkr_localization_question
                )
                surveyDescriptionText.visibility = View.VISIBLE
                surveyDoneDescription.text = viewGroup.context.resources.getString(
                    R.string.survey_inkr_localization_done_description
                )
                // Preset positions: submitting without moving the slider gives score 8 for
                // localized chapters and score 5 otherwise.
                slider.progress = if (npsData.isINKRLocalized == true) 70 else 40
            }
            NPSType.NONE -> {
                viewGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Once set, the poll keeps running but records nothing until onRecycle.
     */
    private var userSeenNps = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This works as hysteresis. The flag becomes true beyond 2500 px past either screen edge, and
     * false only back within the 2000–2500 px band. Elsewhere it keeps its value. With a screen
     * bottom of 2000, a rect bottom of 4600 sets it, 4200 clears it, and 3000 leaves it unchanged.
     */
    private var outOfBound = false
    private val rect = Rect()
    private val offset = Point()
    /**
     * Computed once, on first use, from the screen size at that moment.
     */
    private val screenRect by lazy {
        val point = MiscUtils.getScreenSize(viewGroup.context)
        android.graphics.Rect(0, 0, point.width, point.height)
    }
    /**
     * Both branches repost this callback, so it runs every REFRESH_RATE until the handler's
     * callbacks are removed.
     */
    private var handlerCallback: Runnable = object : Runnable {
        override fun run() {
            slider.getGlobalVisibleRect(rect, offset)

            if (rect.top < -2500 || rect.bottom > (screenRect.bottom + 2500)) {
                outOfBound = true
            } else if ((rect.top > -2500 && rect.top < -2000) ||
                (rect.bottom > screenRect.bottom + 2000 &&
                        rect.bottom < (screenRect.bottom + 2500))
            ) {
                outOfBound = false
            }

            // A show counts only when the slider's rect overlaps the screen and is not flagged out
            // of bounds.
            if (Rect.intersects(screenRect, rect)
                && !outOfBound
                && !userSeenNps
            ) {
                userSeenNps = true
                // Record the show: restart the count after the 72-hour cool-down, otherwise count up to 3
                if (npsData == null) {
                    widgetViewModel.saveNumOfTimesShowSurvey(1)
                } else {
                    npsData!!.let {
                        val showedTimes = it.second
                        val time = it.third
                        // A stored (3, 80 hours ago) saves 1, and a stored 2 saves 3. A stored 3
                        // within 72 hours saves nothing.
                        if (showedTimes >= 3 && System.currentTimeMillis() - time > HOUR_72) {
                            widgetViewModel.saveNumOfTimesShowSurvey(1)
                        } else if (showedTimes < 3) {
                            widgetViewModel.saveNumOfTimesShowSurvey(showedTimes + 1)
                        }
                    }
                }

                handler.postDelayed(this, REFRESH_RATE)
            } else {
                handler.postDelayed(this, REFRESH_RATE)
            }
        }
    }

    companion object {
        private const val REFRESH_RATE = 100L
        /**
         * 72 hours is 259,200,000 ms, which fits in an Int and widens when compared with Long time
         * differences.
         */
        private const val HOUR_72 = 72 * 60 * 60 * 1_000
        private const val MINUTE_5 = 5 * 60 * 1_000
    }
}
