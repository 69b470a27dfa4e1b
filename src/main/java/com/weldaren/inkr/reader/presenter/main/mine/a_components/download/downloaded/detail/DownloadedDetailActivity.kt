/*
 * Opens the detail screen for one downloaded title. Callers go through startActivity, which puts
 * the title id under the "title_id" extra. onCreate reads that extra back and passes it to
 * DownloadedDetailFragment, which fills the window's content view. onResume reports the screen
 * name for tracking.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedDetailActivity : Hilt_DownloadedDetailActivity() {
    companion object {
        /**
         * The "title_id" key here must match the one read in onCreate, or every launch throws.
         */
        fun startActivity(activity: Activity, titleId: String) {
            val intent = Intent(activity, DownloadedDetailActivity::class.java)
            intent.putExtra("title_id", titleId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setTitle("temp")
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment already added, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra is treated as a hard failure: the activity crashes instead of
            // showing an empty screen.
            val titleId = intent.getStringExtra("title_id")
                ?: throw Exception("TitleId can't be null")

            replaceFragment(
                DownloadedDetailFragment.getInstance(titleId),
                android.R.id.content,
                "DownloadedDetailFragment"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so returning to this screen reports it again, not only on first
        // launch.
        FirebaseTrackingHelper.currentScreen(this, "downloaded_title_detail")
    }
}
