/*
 * Hosts the downloading screen as an activity that slides up when it opens and slides down when it
 * closes. It puts DownloadingFragment into the content view and gives the action bar a down-arrow
 * close button. The home button and the back press both pair finishing with the slide_down exit,
 * so closing mirrors opening.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloading.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadingActivity: Hilt_DownloadingActivity() {

    companion object {

        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, DownloadingActivity::class.java))
            // This must come right after startActivity so that slide_up applies to this launch,
            // while no_animation keeps the calling screen still.
            context.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // The fragment is added only on first creation, because after recreation the restored
        // fragment is already in place.
        if (savedInstanceState == null) {
            replaceFragment(DownloadingFragment.getInstance(), android.R.id.content, DownloadingFragment.TAG)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            val closeBtn = ToolbarButton(this, com.briravia.ui_kit.R.drawable.vector_ic_down)
            it.setHomeAsUpIndicator(closeBtn)
            setTitle(R.string.downloading)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // This guards against a second tap while the activity is already closing; in that case
            // the event falls through to the superclass.
            if (!isFinishing && !isDestroyed) {
                finish()
                overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }
}
