/*
 * Sets up the reading-history screen on a shared library-titles base activity. It supplies the
 * base with its view model, toolbar title and the classes of the content fragment and of the edit
 * and search screens, and it adds two toolbar actions. Search opens the search activity and passes
 * it the view model's current sort value. "More" shows a lazily built popup whose dialog removes
 * all titles, either keeping reading progress or, after a second confirmation, clearing it.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.utils.PopupMenu
import com.briravia.ui.kit.utils.PopupMenuBuilder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.search.RecentlyReadTitlesSearchActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.edit.SubscribedTitlesEditActivity
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.setOnItemSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale

@AndroidEntryPoint
class RecentlyReadTitlesActivity :
    Hilt_RecentlyReadTitlesActivity<
        RecentlyReadTitlesFragment,
        SubscribedTitlesEditActivity,
        RecentlyReadTitlesSearchActivity,
        LibrarySyncedRecentlyReadTitle,
        RecentlyReadTitle
        >() {

    // Obtained through viewModels, so the instance is scoped to this activity and survives
    // configuration changes; it is exposed under the base view model type.
    override val viewModel: LibraryTitlesViewModel<LibrarySyncedRecentlyReadTitle, RecentlyReadTitle>
        by viewModels<RecentlyReadTitlesViewModel>()

    // Lazy so that getString runs only on first access, once the activity has resources, and the
    // string is resolved only once.
    override val toolbarTitle: String by lazy {
        getString(R.string.reading_history)
    }

    override val contentFragmentClass: Class<RecentlyReadTitlesFragment>
        get() = RecentlyReadTitlesFragment::class.java

    override val editActivityClass: Class<SubscribedTitlesEditActivity>
        get() = SubscribedTitlesEditActivity::class.java

    override val searchActivityClass: Class<RecentlyReadTitlesSearchActivity>
        get() = RecentlyReadTitlesSearchActivity::class.java

    // Built once, on first show, from the popup layout. The listener ignores the checked group,
    // value and content, so any checked item opens the same three-way dialog.
    private val toolbarMoreOptionsMenu: PopupMenu by lazy {
        PopupMenuBuilder(R.layout.view_popup_menu_recently_read)
            .onCheckChangedListener(object : PopupMenuGroup.OnItemCheckedListener {
                override fun onItemChecked(
                    popupMenuGroup: PopupMenuGroup,
                    value: Int,
                    content: String
                ) {
                    // Positive passes false to removeAllRecentlyReadTitle under the keep-progress
                    // label, negative leads to the clear-progress confirmation, and neutral does
                    // nothing. A null contentFragment turns either removal into a no-op.
                    AlertDialogFragment()
                        .builder(this@RecentlyReadTitlesActivity)
                        .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_labelPrimary)
                        .setPositiveButton(R.string.contextual_keep_reading_progress_action) { _, _, _ ->
                            contentFragment?.removeAllRecentlyReadTitle(false)
                        }
                        .setNegativeButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                        .setNegativeButton(R.string.contextual_clear_all_reading_progress_action) { _, _, _ ->
                            showClearAllProgressConfirmation()
                        }
                        .setNeutralButton(R.string.common_cancel) { _, _, _ -> }
                        .show()
                }

            })
            .build(this@RecentlyReadTitlesActivity)
    }

    // Only the positive button calls removeAllRecentlyReadTitle(true). Both labels are uppercased
    // with the default locale at the moment the dialog is built.
    private fun showClearAllProgressConfirmation() {
        AlertDialogFragment()
            .builder(this@RecentlyReadTitlesActivity)
            .setTitle(R.string.clear_all_recently_read_confirmation)
            .setPositiveButton(getString(R.string.common_clear_all).uppercase(Locale.getDefault())) { _, _, _ ->
                contentFragment?.removeAllRecentlyReadTitle(true)
            }
            .setNegativeButton(getString(R.string.common_cancel).uppercase(Locale.getDefault())) { fragment, _, _ ->
                fragment.dismiss()
            }
            .show()
    }

    // Both items are shown only when canShowActionMenu is set. menuEdit and menuSearch keep
    // references to them, and returning true lets the menu be displayed.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.recently_read_titles_menu, menu)
        menu?.let {
            menuEdit = it.findItem(R.id.action_more)
            menuEdit?.icon = ToolbarButton(this, com.briravia.ui_kit.R.drawable.vector_ic_vertical_more)
            menuEdit?.isVisible = canShowActionMenu

            menuSearch = it.findItem(R.id.action_search)
            menuSearch?.icon = ToolbarButton(this, com.briravia.ui_kit.R.drawable.vector_ic_search)
            menuSearch?.isVisible = canShowActionMenu

            // Returns true, meaning the click was handled, only when the activity is neither
            // finishing nor destroyed, which is also the only case where search is started.
            menuSearch?.setOnItemSingleClickListener {
                if (!isFinishing && !isDestroyed) {
                    Intent(this@RecentlyReadTitlesActivity, searchActivityClass).apply {
                        // The sort value is cast to Serializable? so that it can be carried as an
                        // extra; a null value passes through as null.
                        putExtra("sortOption", viewModel.sorted.value as Serializable?)
                        startActivity(this)
                    }

                    return@setOnItemSingleClickListener true
                } else {
                    return@setOnItemSingleClickListener false
                }
            }
        }
        return true
    }

    // While the activity is finishing or destroyed, every item is handed to the superclass
    // instead.
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (!isFinishing && !isDestroyed) {
            when (item.itemId) {
                android.R.id.home -> {
                    finish()
                    true
                }

                R.id.action_more -> {
                    // The popup is anchored to the view that has the item's id. If no such view is
                    // found, nothing is shown, but the click still counts as handled.
                    findViewById<View>(item.itemId)?.let {
                        toolbarMoreOptionsMenu.show(it)
                    }

                    true
                }

                else -> {
                    // Other item ids return false here without calling the superclass.
                    false
                }
            }
        } else {
            super.onOptionsItemSelected(item)
        }
}
