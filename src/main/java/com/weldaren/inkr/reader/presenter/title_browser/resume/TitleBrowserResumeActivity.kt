/*
 * Shows a resume sheet for one title. It reads the title id from its launch intent, and the view
 * model's recently read chapter fills one of two chapter cells. When the view model's update
 * signal fires, the last-read time text is refreshed. Tapping either chapter cell or the preview
 * button stores a result intent with the chosen open mode and the title id, then hides the bottom
 * sheet. The two observers share the cached percent and lastRead fields. startActivity supplies
 * the extras the activity reads and launches it for a result with request code 4.
 */
package com.weldaren.inkr.reader.presenter.title_browser.resume

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityTitleBrowserResumeBinding
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.roundToInt

@AndroidEntryPoint
class TitleBrowserResumeActivity :
    Hilt_TitleBrowserResumeActivity() {

    companion object {
        const val openViewerMode = "openViewerMode"

        /**
         * Passes the caller's system UI visibility flags only when the caller is a
         * TranslucentActivity, otherwise -1. Both transition animations are replaced with
         * R.anim.no_animation.
         */
        fun startActivity(
            activity: Activity,
            titleId: String,
            isDark: Boolean = false
        ) {
            val intent = Intent(activity, TitleBrowserResumeActivity::class.java)
            val systemUIMode = if (activity is TranslucentActivity) {
                activity.window.decorView.systemUiVisibility
            } else {
                -1
            }
            intent.putExtra("CONTEXTUAL_STATUS_BAR_MODE", systemUIMode)
            intent.putExtra("title_id", titleId)
            intent.putExtra("force_dark_theme", isDark)
            activity.startActivityForResult(intent, 4)
            activity.overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
        }
    }

    enum class OpenViewerMode {
        PREVIEW, LAST_READ
    }

    override val viewModel: TitleBrowserResumeViewModel by viewModels()

    /**
     * Falls back to an empty string when the launch intent has no title_id extra, so result
     * intents then carry an empty id.
     */
    override val titleId: String by lazy { intent.getStringExtra("title_id") ?: "" }

    // The content view is set from the view binding in onCreate
    override val layout: Int = 0

    private lateinit var viewBinding: ActivityTitleBrowserResumeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityTitleBrowserResumeBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        // Both chapter cells return LAST_READ and the preview button returns PREVIEW. setResult
        // only stores the result; these handlers do not call finish, they only set the sheet state
        // to hidden.
        viewBinding.chapterCell.setOnSingleClickListener {
            val intent = Intent()
            intent.putExtra(
                openViewerMode,
                OpenViewerMode.LAST_READ
            )
            intent.putExtra("title_id", titleId)
            setResult(Activity.RESULT_OK, intent)
            bottomSheetBehavior.state = STATE_HIDDEN
        }
        viewBinding.chapterCellWithThumbnail.setOnSingleClickListener {
            val intent = Intent()
            intent.putExtra(
                openViewerMode,
                OpenViewerMode.LAST_READ
            )
            intent.putExtra("title_id", titleId)
            setResult(Activity.RESULT_OK, intent)
            bottomSheetBehavior.state = STATE_HIDDEN
        }
        viewBinding.openFromPreviewButton.setOnSingleClickListener {
            val intent = Intent()
            intent.putExtra(
                openViewerMode,
                OpenViewerMode.PREVIEW
            )
            intent.putExtra("title_id", titleId)
            setResult(Activity.RESULT_OK, intent)
            bottomSheetBehavior.state = STATE_HIDDEN
        }
        setupViewModel()
    }

    /**
     * Cached by the recentlyReadChapter observer so the updateLastReadTime observer can rebuild
     * the subtext without new chapter data. Both stay null until the first non-null chapter
     * arrives.
     */
    private var percent: Int? = null
    private var lastRead: Date? = null

    private fun setupViewModel() {
        viewModel.recentlyReadChapter.observe(this) {
            it ?: return@observe
            // Progress is scaled to a whole percentage: 0.456 becomes 45.6, which rounds to 46.
            percent = (it.progress * 100).roundToInt()
            lastRead = it.lastReadDate
            // A chapter with no last-read date still updates the cached fields but leaves both
            // cells unchanged.
            lastRead ?: return@observe
            val formattedLastReadTime = RelativeDateTimeFormatter.getFormattedDate(
                this, RelativeDateTimeFormatter.Mode.ELAPSED_LONG, lastRead ?: Date()
            )
            // A non-empty thumbnail URL selects the thumbnail cell, and a null or empty URL
            // selects the plain cell. The other cell is set to GONE, so only one is visible.
            if (!it.thumbnailImage?.url.isNullOrEmpty()) {
                viewBinding.chapterCellWithThumbnail.visibility = View.VISIBLE
                viewBinding.chapterCell.visibility = View.GONE
                viewBinding.chapterCellWithThumbnail.setTitle(it.lastReadChapterName)
                // A missing text background colour falls back to white (#FFFFFF).
                viewBinding.chapterCellWithThumbnail.setThumbnail(
                    it.thumbnailImage!!.url!!,
                    it.thumbnailImage!!.textBgColor ?: "#FFFFFF"
                )
                viewBinding.chapterCellWithThumbnail.setReadingProgress(percent ?: 0)
                viewBinding.chapterCellWithThumbnail.setSubtext(formattedLastReadTime)
            } else {
                viewBinding.chapterCell.visibility = View.VISIBLE
                viewBinding.chapterCellWithThumbnail.visibility = View.GONE
                viewBinding.chapterCell.setTitle(it.lastReadChapterName)
                // The plain cell gets the percentage as text, such as "46%", combined with the
                // elapsed time through the string resource.
                viewBinding.chapterCell.setSubtext(
                    getString(
                        R.string.chapter_current_read_percentage_without_thumbnail,
                        "$percent%",
                        formattedLastReadTime
                    )
                )
            }
        }
        // Ignores the signal until a last-read date is cached. Then it recomputes the elapsed-time
        // text from the cached date and updates whichever cell is visible, reusing the cached
        // percent.
        viewModel.updateLastReadTime.observe(this) {
            lastRead ?: return@observe
            val formattedLastReadTime = RelativeDateTimeFormatter.getFormattedDate(
                this, RelativeDateTimeFormatter.Mode.ELAPSED_LONG, lastRead ?: Date()
            )
            if (viewBinding.chapterCell.visibility == View.VISIBLE) {
                viewBinding.chapterCell.setSubtext(
                    getString(
                        R.string.chapter_current_read_percentage_without_thumbnail,
                        "$percent%",
                        formattedLastReadTime
                    )
                )
            }
            if (viewBinding.chapterCellWithThumbnail.visibility == View.VISIBLE) {
                viewBinding.chapterCellWithThumbnail.setSubtext(formattedLastReadTime)
            }
        }
    }

}
