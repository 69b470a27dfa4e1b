/*
 * Shows the edit-shortcuts screen: it inflates the layout through view binding, sets up the action
 * bar with a back indicator and title, and puts a check action in the toolbar menu. Tapping back
 * finishes the activity. Tapping check hands off to the fragment in R.id.fragment, which saves the
 * visible shortcuts if it is an EditShortcutFragment.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ActivityEditShortcutBinding
import com.weldaren.inkr.reader.presenter.view.ToolbarBackButton
import com.weldaren.inkr.reader.presenter.view.ToolbarButton

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditShortcutActivity : Hilt_EditShortcutActivity() {
    private lateinit var viewBinding: ActivityEditShortcutBinding
    /**
     * The lookup runs on first access, which comes after onCreate has set the content. The result
     * is then cached, even when it is null.
     */
    private val fragment: Fragment? by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditShortcutBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(ToolbarBackButton(this))
            // The title is set only when an action bar exists.
            title = getString(R.string.edit_shortcuts)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.edit_shortcuts_menu, menu)
        if (menu != null) {
            menu.findItem(R.id.action_check).icon = ToolbarButton(this, R.drawable.vector_ic_check)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Once the activity is finishing or destroyed, menu taps go to the superclass and trigger
        // neither finish nor save.
        if (isFinishing || isDestroyed) {
            return super.onOptionsItemSelected(item)
        }
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_check -> {
                (fragment as? EditShortcutFragment)?.saveVisibleShortcuts()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
