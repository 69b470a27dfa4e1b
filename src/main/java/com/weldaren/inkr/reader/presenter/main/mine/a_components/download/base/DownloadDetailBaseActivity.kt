/*
 * Base screen for download detail pages. On creation it turns the support action bar into a
 * back-arrow bar with no title. Its menu's edit item opens the chapter editor for the title id the
 * screen was launched with. The up arrow closes the screen.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.edit_downloaded_chapters.EditDownloadedChapterActivity
import com.weldaren.inkr.reader.presenter.view.ToolbarBackButton
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.setOnItemSingleClickListener

abstract class DownloadDetailBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
    }

    private fun setupActionBar() {
        // When no action bar is set, supportActionBar is null and this whole setup is skipped.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(ToolbarBackButton(context = this@DownloadDetailBaseActivity))
            // Calls the activity's setTitle rather than the action bar's (the receiver of run);
            // the empty string leaves no title text beside the back arrow.
            this@DownloadDetailBaseActivity.setTitle("")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.downloaded_menu, menu)
        menu?.run {
            findItem(R.id.action_edit).apply {
                icon = ToolbarButton(context =this@DownloadDetailBaseActivity,image = R.drawable.vector_ic_edit)
                // Returns true, marking the click handled, only after the editor is launched;
                // while the activity is finishing or destroyed it does nothing and returns false.
                setOnItemSingleClickListener {
                    if (!(isFinishing || isDestroyed)) {
                        // The launching intent must carry a "title_id" string extra; without it,
                        // tapping edit throws instead of opening the editor.
                        val titleId = this@DownloadDetailBaseActivity.intent.getStringExtra("title_id") ?: throw Exception("titleId can not be null")
                        EditDownloadedChapterActivity.startActivity(
                            activity = this@DownloadDetailBaseActivity,
                            titleId = titleId
                        )
                        return@setOnItemSingleClickListener true
                    }
                    false
                }
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // If the activity is already finishing, the up press is not handled here and falls
            // through to the superclass call at the end.
            android.R.id.home -> {
                if (!(isFinishing || isDestroyed)) {
                    finish()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
