/*
 * Hosts the downloading-detail screen. The static launcher packs the title id, chapter list,
 * thumbnail flag and origin flag into the intent. onCreate then creates the ViewModel and mounts
 * DownloadingDetailFragment over the content view, passing it the origin flag. Pressing the
 * toolbar home button opens a confirmation dialog instead of closing, and the screen finishes only
 * if the user picks the positive button.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DownloadingDetailActivity : Hilt_DownloadingDetailActivity() {

    companion object {
        const val OPEN_FROM_DOWNLOADED_DETAIL = "OPEN_DOWNLOAD_FROM"
        const val LIST_CHAPTER = "list_chapter"
        const val HAS_THUMBNAIL = "has_thumbnail"

        fun startActivity(
            activity: Activity,
            titleId: String,
            listChapter: List<String>,
            hasThumbnail: Boolean,
            openFromDownloadedDetail: Boolean
        ) {
            val intent = Intent(activity, DownloadingDetailActivity::class.java)
            intent.putExtra("title_id", titleId)
            // The list travels as a Serializable extra, so whoever reads it must use the same
            // LIST_CHAPTER key and read it back as a Serializable.
            intent.putExtra(LIST_CHAPTER, listChapter as Serializable)
            intent.putExtra(HAS_THUMBNAIL, hasThumbnail)
            intent.putExtra(OPEN_FROM_DOWNLOADED_DETAIL, openFromDownloadedDetail)
            activity.startActivity(intent)
        }
    }

    /**
     * This is read lazily because the intent is only available once the activity is running. A
     * missing extra yields false.
     */
    private val openFromDownloadedDetail: Boolean by lazy {
        intent.getBooleanExtra(
            OPEN_FROM_DOWNLOADED_DETAIL,
            false
        )
    }

    private val viewModel by viewModels<DownloadingDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching the lazy delegate creates the ViewModel here, before the fragment is added.
        viewModel

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate over the content view.
        if (savedInstanceState == null) {
            replaceFragment(
                fragment = DownloadingDetailFragment.getInstance(openFromDownloadedDetail),
                containerId = android.R.id.content,
                tag = DownloadingDetailFragment::class.java.simpleName
            )
        }

        title = getString(R.string.downloading)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Once the activity is already closing, the dialog is skipped and default handling
                // takes over.
                if (isFinishing || isDestroyed) return super.onOptionsItemSelected(item)
                AlertDialogFragment()
                    .builder(this)
                    .setTitle(getString(R.string.cancel_all_downloads_title))
                    .setMessage(getString(R.string.cancel_all_downloads_message))
                    .setNegativeButton(getString(R.string.continue_download)) { _, _, _ -> }
                    .setPositiveButton(getString(R.string.back_anyway)) { _, _, _ ->
                        finish()
                    }
                    .show()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }
}
