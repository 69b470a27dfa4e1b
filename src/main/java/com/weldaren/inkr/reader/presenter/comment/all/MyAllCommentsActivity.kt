/*
 * Shows the signed-in user's comments by inflating a layout that hosts the comment-list fragment,
 * opened through the companion helper with a location extra. When a screen launched with request
 * code 12 returns RESULT_OK and a true "EDIT_COMMENT_DETAIL" extra, the activity finds that
 * fragment by tag and asks it to reload.
 */
package com.weldaren.inkr.reader.presenter.comment.all

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAllCommentsActivity : Hilt_MyAllCommentsActivity() {

    companion object {

        fun startActivity(
            activity: Activity,
            location: String
        ) {
            val intent = Intent(activity, MyAllCommentsActivity::class.java)
            intent.putExtra("location_name", location)
            activity.startActivity(intent)
        }
    }

    /**
     * The lookup runs once, on first access, and its result is kept, including null if no fragment
     * with that tag is attached yet; any thrown error also gives null.
     */
    val myCommentFragment by lazy {
        try {
            return@lazy supportFragmentManager.findFragmentByTag("myCommentFragment") as? MyAllCommentsFragment
        } catch (ignored: Throwable) {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_all_comments)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Reload happens only for request 12 with RESULT_OK and the edit flag explicitly true;
            // a missing extra defaults to false.
            requestCode == 12 && resultCode == Activity.RESULT_OK -> {
                if (data?.getBooleanExtra("EDIT_COMMENT_DETAIL", false) == true) {
                    myCommentFragment?.reloadMyComments()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
