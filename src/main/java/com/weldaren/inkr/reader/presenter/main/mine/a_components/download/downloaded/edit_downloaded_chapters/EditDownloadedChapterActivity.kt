/*
 * Hosts the chapter-editing screen for one title: startActivity passes the title id as the
 * "title_id" extra, and onCreate reads it back and places EditDownloadedChapterFragment in the
 * window's content view under TAG.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDownloadedChapterActivity : Hilt_EditDownloadedChapterActivity() {
    companion object {
        const val TAG = "EditDownloadedChapterFragment"

        fun startActivity(activity: Activity, titleId: String) {
            val intent = Intent(activity, EditDownloadedChapterActivity::class.java)
            intent.putExtra("title_id", titleId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate. A missing extra becomes an
        // empty id.
        if (savedInstanceState == null) {
            val titleId = intent.getStringExtra("title_id") ?: ""
            if (titleId.isEmpty()) {
                super.finish()
            }
            replaceFragment(
                EditDownloadedChapterFragment.getInstance(titleId),
                android.R.id.content,
                TAG,
            )
        }
    }
}
