/*
 * Opens a screen for picking locked chapters of a title, hosting a fragment that fills the whole
 * window and takes its inputs from Intent extras. Both companion launchers write the same extras:
 * the title, an optional chapter, the selected chapter ids, the location name and the
 * viewer/interaction flags. They start the screen for a result under request code 500 when
 * fromUnlock is true, and start it plainly otherwise. The longer launcher also sends a tracking
 * event afterwards. The activity passes each activity result on to its fragments, so the hosted
 * fragment receives them too.
 */
package com.weldaren.inkr.reader.presenter.viewer.store_select_locked_chapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.SelectLockChaptersInput

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

@AndroidEntryPoint
open class StoreSelectLockedChapterActivity : Hilt_StoreSelectLockedChapterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the FragmentManager
        // restores it, and adding it again would stack a second copy over android.R.id.content.
        if (savedInstanceState == null) {
            replaceFragment(
                StoreSelectLockedChapterFragment(),
                android.R.id.content,
                TAG
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for requests started through the activity arrive only here, so each attached
        // fragment is handed every result and must check requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val TAG = "StoreSelectLockedChapterActivity"
        const val CAN_INTERACTIVE = "CAN_INTERACTIVE"
        const val IS_FROM_VIEWER_FLOW = "IS_FROM_VIEWER_FLOW"

        fun startActivity(
            context: Activity,
            titleId: String,
            chapterId: String?,
            selectedChapterIds: List<String>,
            location: String,
            fromUnlock: Boolean = true,
            isFromViewer: Boolean = false,
            canInteractive: Boolean = true
        ) {
            val intent = Intent(context, StoreSelectLockedChapterActivity::class.java)
            intent.putExtra("title_id", titleId)
            // A null or empty chapterId leaves chapter_id absent, never stored as an empty string.
            if (!chapterId.isNullOrEmpty())
                intent.putExtra("chapter_id", chapterId)
            // The cast picks the Serializable putExtra overload; a runtime list that does not
            // implement Serializable throws ClassCastException here.
            intent.putExtra("chapter_ids", selectedChapterIds as Serializable)
            intent.putExtra("location_name", location)
            intent.putExtra(IS_FROM_VIEWER_FLOW, isFromViewer)
            // The dark theme is forced exactly when the screen is opened from the viewer flow.
            intent.putExtra("force_dark_theme", isFromViewer)
            intent.putExtra(CAN_INTERACTIVE, canInteractive)
            if (fromUnlock) {
                context.startActivityForResult(intent, 500)
            } else {
                context.startActivity(intent)
            }
        }

        /**
         * Writes the same extras as the overload above. titleName, listedPrice and saving go only
         * into the tracking event, which is sent after launching whatever fromUnlock is.
         */
        fun startActivity(
            context: Activity,
            titleId: String,
            chapterId: String?,
            selectedChapterIds: List<String>,
            location: String,
            fromUnlock: Boolean = true,
            isFromViewer: Boolean = false,
            titleName: String? = null,
            listedPrice: Int? = null,
            saving: String? = null,
            canInteractive: Boolean = true
        ) {
            val intent = Intent(context, StoreSelectLockedChapterActivity::class.java)
            intent.putExtra("title_id", titleId)
            if (!chapterId.isNullOrEmpty())
                intent.putExtra("chapter_id", chapterId)
            intent.putExtra("chapter_ids", selectedChapterIds as Serializable)
            intent.putExtra("location_name", location)
            intent.putExtra(IS_FROM_VIEWER_FLOW, isFromViewer)
            intent.putExtra("force_dark_theme", isFromViewer)
            intent.putExtra(CAN_INTERACTIVE, canInteractive)
            if (fromUnlock) {
                context.startActivityForResult(intent, 500)
            } else {
                context.startActivity(intent)
            }

            // LockedChapterListOpen
            FirebaseTrackingHelper.sendTrackingEvent(
                SelectLockChaptersInput.LockedChapterListOpen(
                    titleId,
                    titleName,
                    listedPrice,
                    saving,
                    location,
                )
            )
        }
    }
}
