/*
 * Hosts the comment screen: the launching intent's extras give title, chapter, thread and location
 * values, and oid picks one id from them. The viewModels delegate builds CommentFragmentViewModel
 * through the injected factory from those values. startActivity writes the same extra keys that
 * the lazy properties read. onActivityResult asks the view model to reload after an edit.
 */
package com.weldaren.inkr.reader.presenter.comment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentFragmentViewModel
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentActivity : Hilt_CommentActivity() {

    @Inject
    lateinit var viewModelFactory: CommentFragmentViewModel.Factory

    internal val titleOID: String? by lazy { intent?.extras?.getString("title_id") }
    internal val chapterOID: String? by lazy { intent?.extras?.getString("chapter_id") }
    private val threadOID: String? by lazy { intent?.extras?.getString("comment_thread_oid") }
    /**
     * The ?: false covers a missing extras bundle, where the safe call yields null.
     */
    private val isReadingBreak: Boolean by lazy { intent?.extras?.getBoolean("is_reading_break", false) ?: false }
    internal val location: String? by lazy { intent?.extras?.getString("location_name") }

    val viewModel: CommentFragmentViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                override fun <T : ViewModel> create(
                    key: String, modelClass: Class<T>, handle: SavedStateHandle
                ): T {
                    // A missing titleOID becomes an empty string for the factory, while the raw
                    // nullable values go into BaseCommentViewModelData.
                    return viewModelFactory.create(
                        oid ?: "",
                        titleOID ?: "",
                        BaseCommentViewModelData(
                            titleOID,
                            chapterOID,
                            location
                        )
                    ) as T
                }
            }
        }
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A reload happens only when request 12 returns RESULT_OK and the result carries
        // EDIT_COMMENT_DETAIL set to true.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            if (intent?.getBooleanExtra(EDIT_COMMENT_DETAIL, false) == true) {
                (viewModel as BaseCommentFragmentViewModel).reloadAfterEdit("")
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * A reading break needs a chapter id, and otherwise a title id wins over a thread id. With the
     * break flag on and chapter "c1", oid is "c1". With the flag off, title "t1" gives "t1". Title
     * "" and thread "th" give "th". If both are empty, an exception is thrown.
     */
    internal val oid: String? by lazy {
        if (isReadingBreak) {
            chapterOID.takeUnless { it.isNullOrEmpty() } ?: throw Exception("chapterOID is required")
        } else {
            if (titleOID.isNullOrEmpty()) {
                if (threadOID.isNullOrEmpty()) throw Exception("titleOID or threadOID is required")
                threadOID
            } else {
                titleOID
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reading viewModel below runs the factory, and so oid, on first creation, so missing ids
        // throw during onCreate.
        super.onCreate(savedInstanceState)
        // Create the view model eagerly
        viewModel

        setContentView(R.layout.activity_comment_main)
    }

    companion object {

        const val EDIT_COMMENT_DETAIL = "EDIT_COMMENT_DETAIL"

        /**
         * chapterOID and threadOID default to empty strings, which oid treats the same as absent.
         */
        fun startActivity(activity: Activity, location: String, titleOID: String, chapterOID: String = "", threadOID: String = "", isReadingBreak: Boolean = false) {
            val intent = Intent(activity, CommentActivity::class.java)
            intent.putExtra("location_name", location)
            intent.putExtra("comment_thread_oid", threadOID)
            intent.putExtra("title_id", titleOID)
            intent.putExtra("chapter_id", chapterOID)
            intent.putExtra("is_reading_break", isReadingBreak)

            activity.startActivity(intent)
        }

    }

}
