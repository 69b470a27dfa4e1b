/*
 * Shows the detail screen for one comment and reports back to the caller whether it was edited.
 * The companion packs the comment, thread, title, chapter and location ids into intent extras and
 * starts the screen for a result. The lazy properties read those extras back, and the view model
 * factory builds the view model from them on first access. The back press returns the view model's
 * edit flag under "EDIT_COMMENT_DETAIL".
 */
package com.weldaren.inkr.reader.presenter.comment.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.comment.base.BaseCommentViewModelData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentDetailActivity : Hilt_CommentDetailActivity() {

    companion object {
        fun startActivity(
            activity: Activity,
            threadOID: String?,
            commentOID: String,
            titleId: String = "",
            chapterId: String = "",
            location: String = ""
        ) {
            val intent = Intent(activity, CommentDetailActivity::class.java).apply {
                // The thread id is only added when non-null, so threadOID reads back null when it
                // was not given.
                threadOID?.let { putExtra("comment_thread_oid", it) }
                putExtra("comment_oid", commentOID)
                putExtra("title_id", titleId)
                putExtra("chapter_id", chapterId)
                putExtra("location_name", location)
                putExtra("is_comment_detail", true)
            }
            // The caller gets the edit flag in onActivityResult under request code 12.
            activity.startActivityForResult(intent, 12)
        }
    }

    // An empty comment id closes the screen
    val commentOID: String by lazy {
        val oid = intent?.extras?.getString("comment_oid") ?: ""
        if (oid.isEmpty()) {
            // finish() only schedules closing; the getter still returns the empty string to
            // whoever asked.
            finish()
        }
        oid
    }

    val threadOID: String? by lazy {
        intent?.extras?.getString("comment_thread_oid")
    }

    override val titleId: String by lazy {
        intent?.extras?.getString("title_id") ?: ""
    }

    val chapterId: String? by lazy {
        intent?.extras?.getString("chapter_id")
    }

    val location: String? by lazy {
        intent?.extras?.getString("location_name")
    }

    @Inject
    lateinit var viewModelFactory: CommentDetailFragmentViewModel.Factory
    val viewModel: CommentDetailFragmentViewModel by viewModels {
        val bundle = intent.extras
        object : AbstractSavedStateViewModelFactory(this, bundle) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The thread id goes to the factory twice, directly and inside
                // BaseCommentViewModelData.
                return viewModelFactory.create(commentOID, threadOID, BaseCommentViewModelData(
                    titleId, chapterId, location, threadOID, true
                )) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property forces the view model to be created before the layout is set.
        viewModel
        setContentView(R.layout.activity_comment_detail)
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("EDIT_COMMENT_DETAIL", viewModel.didEdit)
        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

}
