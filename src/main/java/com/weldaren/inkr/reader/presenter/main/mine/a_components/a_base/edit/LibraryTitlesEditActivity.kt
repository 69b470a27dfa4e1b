/*
 * Hosts one title-editing fragment under a close button and a delete action. Subclasses supply the
 * fragment class and the toolbar title. On first creation the fragment is built by reflection with
 * arguments and added under a tag. After recreation it is looked up again by that tag. The delete
 * action calls the fragment's deleteSelectedTitles. The fragment reports selection changes back
 * through onSelectedTitlesChanged, which enables the delete item and swaps the toolbar title.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseActivity
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.setOnItemSingleClickListener

abstract class LibraryTitlesEditActivity<FragmentType : LibraryGridTitlesEditFragment<*, *>> :
    BaseActivity(), LibraryTitlesEditFragmentCallback {

    /**
     * Stays null until onCreate assigns it. The menu click handler uses safe calls in case it is
     * still null.
     */
    private var contentFragment: FragmentType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_library_titles)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(
                ToolbarButton(this@LibraryTitlesEditActivity, com.briravia.ui_kit.R.drawable.vector_ic_close)
            )

            // This sets the activity title, which onSelectedTitlesChanged restores whenever the
            // selection becomes empty.
            this@LibraryTitlesEditActivity.title = toolbarTitle
        }

        if (savedInstanceState == null) {
            // newInstance needs the fragment class to have a public no-argument constructor.
            contentFragment = contentFragmentClass.newInstance().apply {
                arguments = buildContentArguments()
            }

            replaceFragment(
                fragment = contentFragment!!,
                containerId = R.id.frameLayout,
                tag = CONTENT_FRAGMENT_TAG
            )
        } else {
            // After recreation the fragment manager restores the fragment, so only the reference
            // is recovered here.
            @Suppress("UNCHECKED_CAST")
            contentFragment = supportFragmentManager.findFragmentByTag(CONTENT_FRAGMENT_TAG)
                    as FragmentType
        }

        // This sets the initial state on first creation only: delete disabled and the plain title.
        if (savedInstanceState == null) {
            onSelectedTitlesChanged(0)
        }
    }

    abstract val contentFragmentClass: Class<FragmentType>

    abstract val toolbarTitle: String

    /**
     * Forwards the launching intent's sorted_by extra to the fragment. The value is null when the
     * extra is absent.
     */
    open fun buildContentArguments(): Bundle {
        return Bundle().apply {
            putSerializable("sorted_by", intent?.getSerializableExtra("sorted_by"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.library_edit_titles_menu, menu)

        menu?.findItem(R.id.action_delete)?.apply {
            icon = ToolbarButton(
                context = this@LibraryTitlesEditActivity,
                image = R.drawable.vector_ic_trash,
            )
            this.setOnItemSingleClickListener {
                // Returning false while the activity is closing leaves the click unhandled.
                if (isFinishing || isDestroyed) return@setOnItemSingleClickListener false

                contentFragment?.deleteSelectedTitles()

                true
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isFinishing || isDestroyed) return super.onOptionsItemSelected(item)

        // The up arrow finishes the screen. Every other item goes to the default handling.
        var consumed = true
        if (item.itemId == android.R.id.home) {
            finish()
        } else {
            consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    override fun onSelectedTitlesChanged(selectedCount: Int) {
        // The update is posted to the container view, and both results are null-checked, because
        // the action_delete view may not exist yet.
        findViewById<View>(R.id.frameLayout).post {
            val menuItemDelete = findViewById<View>(R.id.action_delete)
            menuItemDelete?.isEnabled = selectedCount > 0
            // The disabled look comes from alpha 0.4 next to isEnabled false.
            menuItemDelete?.alpha = if (selectedCount > 0) 1f else 0.4f

            if (selectedCount == 0) {
                supportActionBar?.title = title
            } else {
                supportActionBar?.title = resources.getQuantityString(R.plurals.title_selected, selectedCount, selectedCount)
            }
        }
    }

    companion object {
        private const val CONTENT_FRAGMENT_TAG = "content_fragment"
    }
}
