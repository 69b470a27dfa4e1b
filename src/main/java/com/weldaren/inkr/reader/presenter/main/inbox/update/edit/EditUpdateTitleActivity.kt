/*
 * Hosts the screen for editing update titles. It is opened for a result with request code 1 and
 * adds EditUpdateTitleFragment to the content view only on first creation. The up button is shown
 * as a close icon that just finishes the activity. The result data is set by the fragment, not
 * here.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.briravia.ui_kit.R
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity

@AndroidEntryPoint
class EditUpdateTitleActivity : Hilt_EditUpdateTitleActivity() {

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, EditUpdateTitleActivity::class.java)
            // Request code 1 is what the caller's onActivityResult must match; the fragment sets
            // RESULT_OK together with the removed count.
            context.startActivityForResult(intent, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate on top.
        if (savedInstanceState == null) {
            replaceFragment(
                EditUpdateTitleFragment.getInstance(),
                android.R.id.content,
                EditUpdateTitleFragment.TAG
            )
        }

    }

    private fun setupActionBar() {
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(ToolbarButton(this, R.drawable.vector_ic_close))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Skips finishing when the activity is already closing, and in that case falls through
            // to the default handling.
            if (!isFinishing && !isDestroyed) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
