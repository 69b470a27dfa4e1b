/*
 * Shows library shortcuts in a vertical list that the user reorders by dragging, and saves the
 * result through a view model. The adapter is wrapped by the drag-drop manager, and the
 * RecyclerView gets that wrapper, not the adapter. View model data goes into the adapter.
 * saveVisibleShortcuts reads the adapter's split back out and passes it to the view model, whose
 * success event finishes the host activity.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.edit_shortcut

import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentEditShortcutBinding
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditShortcutFragment : Hilt_EditShortcutFragment() {

    private lateinit var viewBinding: FragmentEditShortcutBinding

    private val viewModel: EditShortcutViewModel by viewModels()

    private val adapter: EditShortcutAdapter by lazy {
        EditShortcutAdapter().apply {
            // The drag-drop wrapper relies on stable item ids to follow a row while it moves.
            setHasStableIds(true)
        }
    }

    /**
     * The same manager instance serves the whole fragment, so onDestroyView releases it once.
     */
    private val dragDropManager = RecyclerViewDragDropManager()

    private var wrappedAdapter: RecyclerView.Adapter<*>? = null

    // region INIT
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentEditShortcutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
    }

    private fun setupViews() {
        // drag & drop manager
        wrappedAdapter = dragDropManager.createWrappedAdapter(adapter)
        context?.let {
            // The cast throws if the resource is not a nine-patch; with no context the shadow step
            // is skipped and dragging still works.
            val drawable =
                ContextCompat.getDrawable(it, R.drawable.edit_shortcut_hover_background) as NinePatchDrawable
            dragDropManager.setDraggingItemShadowDrawable(drawable)
        }

        // setup recycler view
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The wrapper from createWrappedAdapter must be set here, before attachRecyclerView hooks
        // the manager into this view.
        viewBinding.recyclerView.adapter = wrappedAdapter
        dragDropManager.attachRecyclerView(viewBinding.recyclerView)
    }

    private fun setupViewModel() {

        viewModel.data.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                val visibleItems = data.first
                val inVisibleItems = data.second
                // The list is submitted whenever the full list is non-empty, even if no shortcut is
                // visible; otherwise the adapter keeps whatever it showed before.
                if (visibleItems != null && !inVisibleItems.isNullOrEmpty()) {
                    adapter.submitList(
                        visibleLibraryShortcuts = visibleItems,
                        allLibraryShortcuts = inVisibleItems
                    )
                }
            }
        }

        // Any non-null event closes the screen, so a successful save also leaves the editor.
        viewModel.saveShortcutSuccessEvent.observe(viewLifecycleOwner) { e ->
            if (e != null) {
                activity?.finish()
            }
        }
    }

    // endregion INIT

    // region LIFE CYCLE
    override fun onPause() {
        super.onPause()
        // Stops a drag left unfinished when the screen loses focus.
        dragDropManager.cancelDrag()
    }

    override fun onDestroyView() {
        dragDropManager.release()

        // The view lets go of the wrapper before releaseAll tears the wrapper chain down.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = null

        WrapperAdapterUtils.releaseAll(wrappedAdapter)
        // The lazy adapter outlives the view, so the next setupViews wraps that same instance
        // again.
        wrappedAdapter = null

        super.onDestroyView()
    }
    // endregion LIFE CYCLE

    // region PUBLIC
    fun saveVisibleShortcuts() {
        // The adapter returns both lists as a pair, in its current on-screen order.
        val (visibleShortcuts, invisibleShortcuts) = adapter.visibleShortcuts()
        viewModel.saveShortcuts(visibleShortcuts, invisibleShortcuts)
    }
    // endregion PUBLIC
}
