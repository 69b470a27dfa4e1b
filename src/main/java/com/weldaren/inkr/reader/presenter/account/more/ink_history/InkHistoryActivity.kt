/*
 * Hosts the ink history screen by inflating activity_ink_history, and startActivity opens it from
 * any Activity with a slide-up entry animation.
 */
package com.weldaren.inkr.reader.presenter.account.more.ink_history

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

@AndroidEntryPoint
class InkHistoryActivity : Hilt_InkHistoryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ink_history)
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, InkHistoryActivity::class.java))
            // Runs right after startActivity so the new screen slides up while the caller stays
            // still; the fragment's close button reverses this with slide_down.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }
}
