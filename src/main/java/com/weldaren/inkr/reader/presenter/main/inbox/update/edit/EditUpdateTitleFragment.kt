/*
 * Shows the editable list of update titles as a master-list section and keeps the toolbar in step
 * with the selection. The section embed view model that reaches createSectionView becomes an
 * EditUpdateTitleSectionView. That view calls back onSelectTitles when the selection changes and
 * onRemoveSuccess after a deletion. The delete menu item asks that view to remove the selected
 * titles. On success the fragment returns the count as "item_size" with RESULT_OK and closes the
 * activity.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title.EditUpdateTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title.EditUpdateTitleSectionView
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.setOnItemSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.weldaren.inkr.android.masterlist.MasterListFragment

@AndroidEntryPoint
class EditUpdateTitleFragment : Hilt_EditUpdateTitleFragment(),
    EditUpdateTitleSectionView.EditUpdateTitleSectionViewCallback {

    companion object {
        const val TAG = "FragmentUpdatesEdit"

        fun getInstance(): EditUpdateTitleFragment {
            return EditUpdateTitleFragment()
        }
    }

    override val viewModel : EditUpdateTitleViewModel by viewModels()

    /**
     * Needed so the delete action can reach the section view; until createSectionView builds it,
     * pressing delete does nothing.
     */
    private var editSectionView: EditUpdateTitleSectionView? = null
    private var menuItem: MenuItem? = null

    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the delete action never appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view.findViewById(R.id.root)
        // Starts in the zero-selection state, with delete disabled and dimmed and the generic
        // screen title.
        this.onSelectTitles(0)
    }

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is EditUpdateTitleSectionEmbedViewModel -> {
                // Passing this as the callback routes selection and removal events back to
                // onSelectTitles and onRemoveSuccess.
                EditUpdateTitleSectionView(sectionEmbedViewModel, this)
                .also {
                    editSectionView = it
                }
            }
            else -> null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_updates_menu, menu)

        // Kept so onSelectTitles can enable or disable it later; it stays null until the menu is
        // inflated.
        menuItem = menu.findItem(R.id.action_delete)
        menuItem?.let {
            it.icon = ToolbarButton(requireContext(), R.drawable.vector_ic_trash)
        }

        menuItem?.let {
            it.setOnItemSingleClickListener {
                activity?.let { activity ->
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        editSectionView?.removeSelectedTitle()
                        return@setOnItemSingleClickListener true
                    }
                }

               return@setOnItemSingleClickListener false
            }
        }
    }

    override fun onSelectTitles(size: Int) {
        // Runs later on the root view's message queue instead of at once; if root is still null,
        // no update happens.
        root?.post {
            val v = activity?.findViewById<View>(R.id.action_delete)
            menuItem?.isEnabled = size > 0
            // Dims the toolbar's delete view to 40% opacity when nothing is selected.
            v?.alpha = if (size > 0) 1f else 0.4f

            (activity as? AppCompatActivity)?.supportActionBar?.apply {
                title = if (size > 0) {
                    // For example, size 3 selects the plural form for 3 and formats the number 3
                    // into it.
                    resources.getQuantityString(R.plurals.title_selected, size, size)
                } else {
                    getString(R.string.edit_updates)
                }
            }
        }
    }

    override fun onRemoveSuccess(size: Int) {
        activity?.let {
            val intent = Intent().apply {
                putExtra("item_size", size)
            }

            // The result is set only while the fragment is attached, and the finish call below is
            // skipped otherwise as well.
            it.setResult(Activity.RESULT_OK, intent)
        }

        activity?.finish()
    }
}
