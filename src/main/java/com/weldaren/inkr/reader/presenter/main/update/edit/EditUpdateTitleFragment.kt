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
import o.H5AdsRequestHandler
import o.WorkAccountClient
import o.getDefaultViewModelProviderFactory
import o.initialValue
import o.isMeasurementUpToDate
import o.`lambda$ensureBeginTransaction$15`
import o.`lambda$getDb$0`
import o.`lambda$loadActiveContexts$9`
import o.notifyItemRemoved
import o.setListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditUpdateTitleFragment : Hilt_EditUpdateTitleFragment(),
    `lambda$getDb$0`.CustomActionResultReceiver {

    private val viewModel by viewModels<EditUpdateTitleViewModel>()

    override fun `MediaBrowserCompat$ItemReceiver`() = viewModel

    private var menuItem: MenuItem? = null
    private var rootView: View? = null
    private var presenter: `lambda$getDb$0`? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the save item is never added.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IconCompatParcelizer(0)
        rootView = view.findViewById(com.weldaren.inkr.android.masterlist.R.id.root)
    }

    /**
     * Keeps the presenter it builds so the save click can reach it. Any other view model type gets
     * no presenter.
     */
    override fun read(sectionEmbedViewModel: isMeasurementUpToDate<*, *>): setListener<*>? {
        return when (sectionEmbedViewModel) {
            is `lambda$ensureBeginTransaction$15` -> `lambda$getDb$0`(
                sectionEmbedViewModel,
                this as notifyItemRemoved
            ).also { presenter = it }
            else -> null
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_menu_save, menu)

        menuItem = menu.findItem(R.id.menu_save)
        menuItem?.icon = H5AdsRequestHandler(requireContext(), R.drawable.ic_small_done_ready)

        menuItem?.setOnMenuItemClickListener(WorkAccountClient {
            // Returning false leaves the click unhandled, so no dialog opens on an activity that
            // is gone or closing.
            val activity = activity ?: return@WorkAccountClient false
            if (activity.isFinishing || activity.isDestroyed) return@WorkAccountClient false
            presenter?.let { presenter ->
                presenter.MediaDescriptionCompat.activity?.let { hostActivity ->
                    val selectedItems = (presenter.`MediaBrowserCompat$SearchResultReceiver` as `lambda$ensureBeginTransaction$15`)
                        .MediaDescriptionCompat().value as List<*>?
                    val count = selectedItems?.size ?: 0
                    val dialog = AlertDialogFragment()
                    dialog.RemoteActionCompatParcelizer = hostActivity
                    dialog.read = Bundle()
                    dialog.read.putCharSequence(
                        "title",
                        hostActivity.resources.getQuantityString(2131689481, count, count)
                    )
                    val confirmDialog = dialog.read(2131820876, `lambda$loadActiveContexts$9`.read)
                        .`MediaBrowserCompat$CustomActionResultReceiver`(2131820883, initialValue.read(presenter))
                    confirmDialog.read.putInt("positiveTextColor", 2131099760)
                    confirmDialog.p_()
                }
            }

            // The click counts as handled even when there is no presenter and no dialog is shown.
            return@WorkAccountClient true
        })
    }

    override fun IconCompatParcelizer(count: Int) {
        // Runs only once rootView is set, and not before then. Posting defers the toolbar changes
        // to the view's message queue.
        rootView?.post {
            // With nothing selected, save is disabled and drawn at 40% opacity.
            menuItem?.isEnabled = count > 0
            activity?.findViewById<View>(R.id.menu_save)?.alpha = if (count > 0) 1f else 0.4f
            (activity as? getDefaultViewModelProviderFactory)?.getSupportActionBar()?.write(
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
     * Sends the size back as "item_size" with RESULT_OK, then closes the screen.
     */
    override fun write(size: Int) {
        activity?.apply {
            val intent = Intent()
            intent.putExtra("item_size", size)
            setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    companion object
}
