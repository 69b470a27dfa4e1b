/*
 * Drives a library edit screen that shows titles as selectable grid cells, tracks the selection in
 * a view model and confirms removal. onViewCreated builds the grid, the dock's select-all button
 * and the fast scroller, then observes the view model's LiveData streams. A successful load builds
 * Epoxy models on the IO dispatcher and switches which of four views in lazyViews is shown, using
 * the companion indices. Each selection change relabels the dock button, sets the view model's
 * isSelectAll flag and reports the count to a host activity that implements
 * LibraryTitlesEditFragmentCallback. A delete-success event finishes the activity with the removed
 * count as its result.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.AlertDialogFragment
import com.briravia.ui.kit.FlatButton
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentLibraryBinding
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleEditGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.TitleItemEditDecoration
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.getIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LibraryGridTitlesEditFragment<SyncedTitleModel : LibrarySyncedModel, DataModel : LibraryDataModel> : BaseFragment() {
    protected lateinit var viewBinding: FragmentLibraryBinding

    private var fastScroll: FastScroller? = null
    /**
     * Kept so the selection observer can relabel it, and so setupView adds the button only while
     * this field is still null.
     */
    private var flatButton: FlatButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentLibraryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // The sort from the arguments is applied only on a fresh start, not on restore. It is read
        // as any enum, and nothing happens if the value is missing or is not an enum.
        if (savedInstanceState == null) {
            (arguments?.getSerializable("sorted_by") as? Enum<*>)?.let {
                viewModel.sortBy(it)
            }
        }
    }

    private fun setupView() {
        val spanSize = calculateSpanSize()
        val gridSpace = resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
        val layoutManager = GridLayoutManager(context, spanSize)
        viewBinding.recyclerView.setPadding(gridSpace, 0, gridSpace, 0)
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.itemAnimator = null
        // Existing decorations are cleared first, so running setupView again on the same
        // RecyclerView doesn't stack spacing decorations.
        viewBinding.recyclerView.removeAllDecorations()
        getItemDecoration()?.let {
            viewBinding.recyclerView.addItemDecoration(it)
        }
        viewBinding.dockSectionTitle.visibility = View.VISIBLE
        if (flatButton == null) {
            flatButton = viewBinding.dockSectionTitle.addFlatButton(
                resources.getString(R.string.common_select_all)
            ) {
                onSelectAllClick()
            }
        }

        context?.let {
            fastScroll = FastScroller(
                viewBinding.recyclerView,
                ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_systemGray),
                0
            )
        }

        // The current count is reported once at setup, so the host can show a selection the view
        // model already holds before any change fires.
        val selectedTitleCount = viewModel.selectedTitleId.value?.size ?: 0
        (activity as? LibraryTitlesEditFragmentCallback)?.onSelectedTitlesChanged(selectedTitleCount)
    }

    protected open fun setupViewModel() {
        viewModel.data.observe(viewLifecycleOwner) {
            when (it.status) {
                // Passing visible = false with one index shows only that view, here the progress
                // bar at index 1, and hides the rest.
                DataResult.Status.LOADING -> applyViewsVisible(lazyViews, false, LAZY_LOADING_INDEX)
                DataResult.Status.ERROR -> onLoadDataError(it.error)
                DataResult.Status.SUCCESS -> {
                    viewBinding.dockSectionTitle.setTitleContent(
                        resources.getQuantityString(
                            R.plurals.title_count,
                            it.data?.second?.size ?: 0,
                            it.data?.second?.size ?: 0
                        )
                    )
                    onLoadDataSuccess(it.data?.second, it.data?.first ?: false, it.data?.third)
                }
                else -> {}
            }
        }
        viewModel.selectedTitleId.observe(viewLifecycleOwner) {
            // Only the counts are compared. With 5 of 5 titles selected, the button reads deselect
            // all and isSelectAll becomes true; with 4 of 5 it reads select all.
            if (viewModel.selectedTitleId.value?.size == viewModel.titles()?.second?.size) {
                flatButton?.text = resources.getString(R.string.common_deselect_all)
                viewModel.isSelectAll = true
            } else {
                flatButton?.text = resources.getString(R.string.common_select_all)
                viewModel.isSelectAll = false
            }

            val selectedTitleCount = viewModel.selectedTitleId.value?.size ?: 0
            (activity as? LibraryTitlesEditFragmentCallback)?.onSelectedTitlesChanged(selectedTitleCount)
        }
        viewModel.refreshViewEvent.observe(viewLifecycleOwner) {
            // A one-shot event rebuilds the grid from the view model's cached titles, so
            // setupEpoxyModel reads the current selection again.
            if (it.getContentIfNotHandled() != null) {
                val data = viewModel.titles()
                if (data != null) {
                    onLoadDataSuccess(data.second, data.first, data.third)
                }
            }
        }
        viewModel.deleteSuccessEvent.observe(viewLifecycleOwner) {
            val contentIfNotHandled = it.getContentIfNotHandled()
            if (contentIfNotHandled != null) {
                // The event's content is the number of titles removed, which closeActivity returns
                // to the caller.
                closeActivity(contentIfNotHandled)
            }
        }
    }

    /**
     * Sets RESULT_OK with the count under "item_size", then finishes the activity.
     */
    open fun closeActivity(removeItemSize: Int) {
        activity?.let {
            val intent = Intent()
            intent.putExtra("item_size", removeItemSize)
            it.setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    /************************** Handle view rendering **************************/

    private var loadJob: Job? = null

    private fun onLoadDataSuccess(
        data: List<DataModel>?,
        isTitleAccessEnable: Boolean,
        mapIESaving: Map<String,Int>?
    ) {
        // Cancelling the previous build stops an older, slower job from overwriting the models of
        // a newer load.
        loadJob?.cancel()
        when {
            data == null || data.isEmpty() -> {
                applyViewsVisible(lazyViews, false, LAZY_EMPTY_CONTAINER_INDEX)
            }
            else -> {
                // The job is scoped to the view lifecycle, so it is cancelled when the view is
                // destroyed.
                loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    // The models are built on the IO dispatcher, so setupEpoxyModel and any
                    // configTitle override run off the main thread.
                    val epoxyModels = withContext(Dispatchers.IO) {
                        setupEpoxyModel(data, isTitleAccessEnable, mapIESaving)
                    }
                    viewBinding.recyclerView.setModels(epoxyModels)
                    // Fast scroller only for lists longer than 30 titles
                    val setFastScrollVisible = data.size > 30
                    fastScroll?.setFastScrollVisible(setFastScrollVisible)
                    applyViewsVisible(lazyViews, false, LAZY_CONTENT_VIEW_INDEX)
                }
            }
        }
    }

    /**
     * The confirmation title is pluralized by the current selection count. Only the positive
     * button goes on to onRemoveTitles.
     */
    open fun deleteSelectedTitles() {
        context?.let { context ->
            val count = viewModel.selectedTitleId.value?.size ?: 0
            AlertDialogFragment()
                .builder(activity)
                .setTitle(
                    context.resources.getQuantityString(
                        R.plurals.title_remove_confirm_message,
                        count,
                        count
                    )
                )
                .setNegativeButton(R.string.common_cancel) { dialog, _, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(
                    R.string.common_remove
                ) { _, _, _ ->
                    onRemoveTitles()
                }
                .setPositiveButtonTextColor(com.briravia.ui_kit.R.color.color_systemRed)
                .show()
        }
    }

    open fun onRemoveTitles() {
        viewModel.removeSelectedTitles()
    }

    /**
     * The full-screen error view is shown only while the grid has no items. Otherwise a toast
     * reports the error and the titles stay visible.
     */
    private fun onLoadDataError(error: Throwable?) {
        when {
            isEmpty() -> {
                applyViewsVisible(lazyViews, false, LAZY_ERROR_CONTAINER_INDEX)
            }
            else -> {
                Toast.makeText(context, error?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun isEmpty(): Boolean {
        val adapter = viewBinding.recyclerView.adapter
        return (adapter?.itemCount ?: 0) == 0
    }

    /**
     * A view is shown when its membership in excepts differs from visible. For example, visible =
     * false with excepts (3) shows index 3 and hides indices 0 to 2; null entries are skipped.
     */
    private fun applyViewsVisible(views: Array<View?>, visible: Boolean, vararg excepts: Int) {
        val set = hashSetOf<Int>()
        for (i in excepts) {
            set.add(i)
        }
        for (i in views.indices) {
            views[i]?.let {
                it.visibility = if (set.contains(i) != visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /************************** End handle view rendering **************************/

    /************************** Override function **************************/

    internal fun onSelectAllClick() {
        // The button toggles according to the flag that the selection observer maintains.
        when(viewModel.isSelectAll){
            true -> viewModel.unselectAll()
            false -> viewModel.selectAll()
        }
    }

    /**
     * The span count is the usable width divided by the minimum item width, rounded down. For
     * example, a 1080 px screen with 24 px spacing gives 1032 px, and with a 300 px minimum width
     * that makes 3 columns.
     */
    open fun calculateSpanSize(): Int {
        val gridSpace = resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
        val layoutWidth = (MiscUtils.getScreenSize(context).width) - gridSpace * 2
        return (layoutWidth / resources.getDimensionPixelSize(R.dimen.grid_item_min_width))
    }

    open fun getItemDecoration() : RecyclerView.ItemDecoration? {
       // Returns null when the fragment has no context, and then no decoration is added.
       return TitleItemEditDecoration(context ?: return null)
    }

    /**
     * Each title becomes a style-1 grid model with the title id as its Epoxy id. A cell is checked
     * when the current selection contains that data model.
     */
    open fun setupEpoxyModel(data : List<DataModel>, isTitleAccessEnable : Boolean, mapIESaving : Map<String,Int>?) : ArrayList<EpoxyModel<*>> {
        val models = arrayListOf<EpoxyModel<*>>()
        for (titleModel in data) {
            val epoxyModel = TitleEditGridStyle1EpoxyModel_()
                .id(titleModel.id)
                .selected(viewModel.selectedTitleId.value?.contains(titleModel) ?: false)
                .monetizationBadge(
                    (titleModel as? StoreTitleAccess).getIcon(
                        ieSaving = mapIESaving?.get(titleModel.id) ?: 0,
                        isSubscriber = viewModel.isSubscriber
                    )
                )
                .showTittleAccess(isTitleAccessEnable)
                .onCheckedChange { _, selected ->
                    if (selected) {
                        // Selection changes go through the view model, whose selectedTitleId
                        // observer updates the button label and the host count.
                        viewModel.select(titleModel)
                    } else {
                        viewModel.unselect(titleModel)
                    }
                }
            // configTitle is called with isLastTitle left at its default of false.
            configTitle(titleModel, epoxyModel)
            models.add(epoxyModel)
        }
        return models
    }

    /**
     * Supplied by subclasses. Every observer and selection call in this class goes through it.
     */
    abstract val viewModel: LibraryTitlesEditViewModel<SyncedTitleModel, DataModel>

    /************************** End override function **************************/

    private val lazyViews : Array<View?> by lazy {
        // The array order must match the companion indices: content, loading, error, empty.
        return@lazy viewBinding.run {
            arrayOf(
                recyclerView,
                prgLoading,
                errorView,
                tvEmptyMessage,
            )
        }
    }

    /**
     * Hook for subclasses to fill title-specific fields on each grid model before it is added to
     * the list.
     */
    abstract fun configTitle(
        data: DataModel,
        epoxyModel: TitleEditGridEpoxyModel,
        isLastTitle : Boolean = false
    )

    /**
     * Positions in lazyViews, used with applyViewsVisible to pick the single view to show.
     */
    companion object {
        private const val LAZY_CONTENT_VIEW_INDEX = 0
        private const val LAZY_LOADING_INDEX = 1
        private const val LAZY_ERROR_CONTAINER_INDEX = 2
        private const val LAZY_EMPTY_CONTAINER_INDEX = 3
    }
}
