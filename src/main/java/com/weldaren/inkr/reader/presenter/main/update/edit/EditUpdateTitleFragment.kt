/*
 * Drives a screen for choosing update titles and clearing them after the user confirms. When its
 * view is created, the fragment sets up a disabled, empty selection state. It keeps the section
 * view built in createSectionView as presenter, and the save menu item reads that section's
 * selected ids to word the confirm dialog. The overridden onSelectTitles and onRemoveSuccess from
 * the section view callback interface keep the toolbar in step with the selection, and after a
 * removal they return the removed count to the host activity and finish it.
 */
package com.weldaren.inkr.reader.presenter.main.update.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import com.briravia.ui.kit.AlertDialogFragment
import com.weldaren.inkr.reader.R
import androidx.appcompat.app.AppCompatActivity
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title.EditUpdateTitleSectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.main.inbox.update.edit.edit_update_title.EditUpdateTitleSectionView
import com.weldaren.inkr.reader.presenter.view.ToolbarButton
import com.weldaren.inkr.reader.utils.OnMenuItemSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUpdateTitleFragment : Hilt_EditUpdateTitleFragment<EditUpdateTitleViewModel>(),
    EditUpdateTitleSectionView.EditUpdateTitleSectionViewCallback {

    override val viewModel by viewModels<EditUpdateTitleViewModel>()

    private var menuItem: MenuItem? = null
    private var rootView: View? = null
    private var presenter: EditUpdateTitleSectionView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lookup uses the master list library's root id; if no view has that id, rootView
        // stays null and every onSelectTitles update is silently skipped.
        rootView = view.findViewById(com.weldaren.inkr.android.masterlist.R.id.root)
        // Starts from a count of 0, so the save item is disabled, dimmed to 0.4 alpha and the
        // empty-selection title is shown until a selection arrives.
        onSelectTitles(0)
    }

    /**
     * Only an EditUpdateTitleSectionEmbedViewModel gets a view; any other section model yields
     * null; the created view is kept so the save menu click can reach its view model.
     */
    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>? {
        return when (sectionEmbedViewModel) {
            is EditUpdateTitleSectionEmbedViewModel<*, *> -> EditUpdateTitleSectionView(
                sectionEmbedViewModel,
                this as MasterList
            ).also { presenter = it }
            else -> null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_save, menu)

        menuItem = menu.findItem(R.id.menu_save)
        // The save item shows a custom ToolbarButton icon rather than the menu resource's icon.
        menuItem?.icon = ToolbarButton(requireContext(), R.drawable.ic_small_done_ready)

        menuItem?.setOnMenuItemClickListener(OnMenuItemSingleClickListener {
            // Returning false leaves the click unhandled when the fragment is detached or its
            // activity is finishing or destroyed, so no dialog is built on a dying activity.
            val activity = activity ?: return@OnMenuItemSingleClickListener false
            if (activity.isFinishing || activity.isDestroyed) return@OnMenuItemSingleClickListener false
            // If no section view has been created yet, or it has no activity, no dialog is shown,
            // but the click is still reported as handled.
            presenter?.let { presenter ->
                presenter.masterList.activity?.let { hostActivity ->
                    val selectedItems = (presenter.viewModel as EditUpdateTitleSectionEmbedViewModel<*, *>)
                        .selectedIds.value as List<*>?
                    val count = selectedItems?.size ?: 0
                    val dialog = AlertDialogFragment().builder(hostActivity)
                    // The count comes from selectedIds, where a null list counts as 0, so the
                    // plural title reads, say, three titles for a list of size 3.
                    dialog.setTitle(
                        hostActivity.resources.getQuantityString(R.plurals.clear_update_titles_count, count, count)
                    )
                    // Cancel only dismisses; the positive button calls removeSelectedTitles on the
                    // section's view model.
                    val confirmDialog = dialog.setNegativeButton(R.string.common_cancel) { d, _, _ -> d.dismiss() }
                        .setPositiveButton(R.string.common_clear_updates) { _, _, _ -> (presenter.viewModel as EditUpdateTitleSectionEmbedViewModel<*, *>).removeSelectedTitles() }
                    // The confirm button is tinted system red to mark the clear as destructive.
                    confirmDialog.setPositiveButtonTextColor(R.color.color_systemRed)
                    confirmDialog.show()
                }
            }

            return@OnMenuItemSingleClickListener true
        })
    }

    /**
     * Work is posted to the root view's queue, so it runs later on the UI thread. For count 2 the
     * save item is enabled at full alpha and the title uses the plural with 2; for 0 it is
     * disabled at 0.4 alpha with the empty-selection title.
     */
    override fun onSelectTitles(count: Int) {
        rootView?.post {
            menuItem?.isEnabled = count > 0
            // Dims the on-screen menu view directly, since isEnabled alone does not change its
            // alpha.
            activity?.findViewById<View>(R.id.menu_save)?.alpha = if (count > 0) 1f else 0.4f
            (activity as? AppCompatActivity)?.getSupportActionBar()?.setTitle(
                if (count > 0) {
                    resources.getQuantityString(
                        R.plurals.update_selected_items_title,
                        count,
                        count
                    )
                } else {
                    getString(R.string.update_empty_selected_title)
                }
            )
        }
    }

    /**
     * Hands the removed count back under the "item_size" extra with RESULT_OK, then closes the
     * activity; with no activity attached, neither step runs.
     */
    override fun onRemoveSuccess(size: Int) {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("item_size", size)
            setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    companion object
}
