/*
 * Hosts a screen for choosing downloads for one title, opened through show(), which packs the
 * title id and a boolean flag into intent extras. On first creation it reads both extras and
 * places AddToDownloadFragment in the content area. The activity implements the callback, so each
 * reported selection size retitles the action bar.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.add_to_download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddToDownloadActivity : Hilt_AddToDownloadActivity(), AddToDownloadFragmentCallback {
    companion object {
        /**
         * The extra keys must match those read in onCreate and openFromDownloadedDetail, and
         * openDownloadFrom defaults to false.
         */
        fun show(context: Context, titleId: String, openDownloadFrom:Boolean = false) {
            val intent = Intent(context, AddToDownloadActivity::class.java)
            intent.putExtra("title_id", titleId)
            intent.putExtra("OPEN_DOWNLOAD_FROM", openDownloadFrom)
            context.startActivity(intent)
        }
    }
    /**
     * This is lazy, so the intent is read on first use in onCreate.
     */
    private val openFromDownloadedDetail: Boolean by lazy {
        intent.getBooleanExtra("OPEN_DOWNLOAD_FROM",false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.run {
            setTitle(resources.getString(R.string.select_downloads))
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(ToolbarButton(this@AddToDownloadActivity, com.briravia.ui_kit.R.drawable.vector_ic_close))
        }
        // The fragment is added only on first creation, so after recreation the restored fragment
        // and its selection are kept rather than replaced.
        if (savedInstanceState == null) {
            // A missing title id throws here, which ends the screen instead of showing it without
            // a title.
            val titleId = intent.getStringExtra("title_id") ?: throw Exception("TitleId can't be null")
            val fragment = AddToDownloadFragment.newInstance(titleId,openFromDownloadedDetail)
            replaceFragment(fragment, android.R.id.content,"AddToDownloadFragment")
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseTrackingHelper.currentScreen(this,"downloaded")
    }

    private fun setActionBarTitle(title: String) {
        supportActionBar?.run {
            setTitle(title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close icon set as the up indicator finishes the activity rather than navigating up.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Zero restores the default title. A size of 3 picks the plural form for 3 and formats 3 into
     * it.
     */
    override fun onSelectedSizeChanged(size: Int) {
        if (size == 0) {
            setActionBarTitle(resources.getString(R.string.select_downloads))
        } else {
            setActionBarTitle(resources.getQuantityString(R.plurals.number_of_chapter_selected_count, size, size))
        }
    }
}
