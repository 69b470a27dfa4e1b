/*
 * Shows a library's titles as a grid of Epoxy models, with a sort header, a sort popup and
 * separate loading, error and empty views, for subclasses to specialise. Once the view exists, the
 * grid is configured and then the view model's LiveData streams are observed. Data results go to
 * the loading, error or success handlers, and each of these switches which of the four lazyViews
 * is shown. Success builds the models on the IO dispatcher and then sets them on the main thread.
 * An activity implementing LibraryTitlesFragmentCallback is told the outcome of each load.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.briravia.ui.kit.PopupMenuGroup
import com.briravia.ui.kit.PopupMenuItem
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.PopupMenu
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.FragmentLibraryBinding
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedModel
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment
import com.weldaren.inkr.reader.presenter.a_base.epoxy.ItemWidthCallback
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridEpoxyModel
import com.weldaren.inkr.reader.presenter.a_base.epoxy.TitleGridStyle1EpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.SortHeaderEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.search_module.SearchActivity
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity
import com.weldaren.inkr.reader.presenter.bottom_sheet.BottomSheet
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.search.LibrarySearchResultViewModel
import com.weldaren.inkr.reader.presenter.view.scroller.FastScroller
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.getIcon
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the view model, the label for each sort option and the per-title configuration
 * in configTitle.
 */
abstract class LibraryGridTitlesFragment<
        SyncedTitleModel : LibrarySyncedModel,
        DataModel : LibraryDataModel,
        SortOptionType : Enum<*>
        > : BaseFragment() {

    companion object {
        // Indexes into lazyViews
        private const val LAZY_CONTENT_VIEW_INDEX = 0
        private const val LAZY_LOADING_INDEX = 1
        private const val LAZY_ERROR_CONTAINER_INDEX = 2
        /**
         * These indexes must match the element order of the lazyViews array.
         */
        private const val LAZY_EMPTY_CONTAINER_INDEX = 3
    }

    protected open val isSearchScreen: Boolean = false
    private var fastScroll: FastScroller? = null
    /**
     * Computed once, on first access in setupView, so later changes in screen size do not change
     * the column count.
     */
    private val spanSize by lazy { calculateSpanSize() }
    private val spacing: Int by lazy {
        resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_12dp)
    }
    open val isSortable: Boolean = true

    /**
     * Columns are how many minimum-width items fit in the screen width minus padding on both
     * sides, using integer division. For example, a width of 1080 with padding 24 and a minimum of
     * 300 gives (1080 - 48) / 300 = 3.
     */
    protected open fun calculateSpanSize(): Int {
        val windowPadding = resources.getDimensionPixelSize(com.briravia.ui_kit.R.dimen.common_space_08dp)
        val width = MiscUtils.getScreenSize(context).width - 2 * windowPadding
        val minWith =
            resources.getDimensionPixelSize(R.dimen.grid_item_min_width)
        return width / minWith
    }

    /**
     * The getter builds a new array from viewBinding on every access, so it is only valid after
     * onCreateView.
     */
    private val lazyViews: Array<View?> get() = run {
        arrayOf<View?>(
            viewBinding.recyclerView,
            viewBinding.prgLoading,
            viewBinding.errorView,
            viewBinding.emptyViewContainer,
        )
    }
    protected lateinit var viewBinding: FragmentLibraryBinding
    protected abstract val viewModel: LibraryTitlesViewModel<SyncedTitleModel, DataModel>

    /**
     * Zero means no empty image; applyViewsVisible also hides the account prompts in that case.
     */
    protected open val emptyImage: Int
        get() = 0

    protected open val emptyMessage: Int
        get() = R.string.no_title_message

    open val hasSectionTitle = true

    open val location = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached here; the fragment manager adds the returned root.
        viewBinding = FragmentLibraryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid, fast scroller and empty views are set up before observing, so any value the
        // observers deliver finds them ready.
        setupView()
        setupViewModel()
    }

    private fun setupView() {
        val layoutManager = GridLayoutManager(context, spanSize)
        val recyclerView = viewBinding.recyclerView
        recyclerView.setPadding(spacing, 0, spacing, 0)
        recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.removeAllDecorations()

        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Any change of scroll state hides the keyboard, but only when the host is a
            // SearchActivity.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                (activity as? SearchActivity<*, *, *>)?.hideKeyBoard()
            }
        })

        getItemDecoration()?.let {
            viewBinding.recyclerView.addItemDecoration(it)
        }
        // Without a context the scroller stays null, and the later visibility call on it is
        // skipped.
        context?.let {
            fastScroll = FastScroller(
                recyclerView = viewBinding.recyclerView,
                barColor = ContextCompat.getColor(it, com.briravia.ui_kit.R.color.color_systemGray),
                paddingDp = 0
            )
        }
        viewBinding.imageEmpty.setImageResource(emptyImage)
        // A value of zero keeps whatever text the layout already holds.
        if (emptyMessage != 0) {
            viewBinding.tvEmptyMessage.setText(emptyMessage)
        }
        viewBinding.addAccountButton.setOnSingleClickListener {
            activity?.let {
                AddAccountActivity.startActivity(it)
            }
        }
        viewBinding.tvLearnAboutInkrAccount.setOnSingleClickListener {
            activity?.let {
                CustomTabsHelper.launchUrl(
                    it as Context, it.getString(R.string.inkr_account_url)
                )
            }
        }
    }

    protected open fun setupViewModel() {
        viewModel.data.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResult.Status.LOADING -> {
                    // The spinner replaces the content only when the grid is empty, so titles
                    // already shown stay visible during a refresh.
                    if (isEmpty()) {
                        applyViewsVisible(lazyViews, false, LAZY_LOADING_INDEX)
                    }
                }
                DataResult.Status.ERROR -> onLoadDataError(it.error)
                DataResult.Status.SUCCESS -> {
                    // Null data gives null titles, which onLoadDataSuccess treats as the empty
                    // state.
                    onLoadDataSuccess(
                        it.data?.titles,
                        it.data?.titleAccessEnable ?: false,
                        it.data?.allTitleIds ?: listOf(),
                        it.data?.mapIESaving
                    )
                }
                else -> {}
            }
        }

        viewModel.sortOptions.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResult.Status.LOADING -> onLoadingData()
                DataResult.Status.ERROR -> onLoadDataError(it.error)
                DataResult.Status.SUCCESS -> {
                    // Each option's ordinal later becomes its popup item value.
                    it.data?.let { options ->
                        @Suppress("UNCHECKED_CAST")
                        createSortPopup(options as List<SortOptionType>)
                    }
                }
                else -> {}
            }
        }

        viewModel.isUserLoggedIn?.observe(
            viewLifecycleOwner
        ) {
            // When logged in, the message depends on whether this is a search screen and the
            // account prompts are hidden. Otherwise the prompts are shown, though
            // applyViewsVisible hides them again when emptyImage is 0.
            if (it == true) {
                viewBinding.tvEmptyMessage.setText(if (!isSearchScreen) R.string.no_title_message else R.string.common_no_result)
                viewBinding.addAccountButton.visibility = View.GONE
                viewBinding.tvLearnAboutInkrAccount.visibility = View.GONE
            } else {
                if (emptyMessage != 0) {
                    viewBinding.tvEmptyMessage.setText(emptyMessage)
                }
                viewBinding.addAccountButton.visibility = View.VISIBLE
                viewBinding.tvLearnAboutInkrAccount.visibility = View.VISIBLE
            }
        }
    }

    protected fun onLoadingData() {
        if (isEmpty()) {
            applyViewsVisible(lazyViews, false, LAZY_LOADING_INDEX)
        }
    }

    /**
     * Built by createSortPopup and shown from the sort header's click handler; it stays null until
     * sort options arrive.
     */
    internal var sortPopupMenu: PopupMenu? = null

    private var loadJob: Job? = null

    open fun onLoadDataSuccess(
        data: List<DataModel>?,
        isTitleAccessEnable: Boolean,
        allTitleIds: List<String>,
        mapIESaving: Map<String, Int>? = null
    ) {
        // Cancelling the previous build stops an older, slower result from overwriting newer data.
        loadJob?.cancel()
        if (data.isNullOrEmpty()) {
            applyViewsVisible(lazyViews, false, LAZY_EMPTY_CONTAINER_INDEX)
            val tmp = activity as? LibraryTitlesFragmentCallback
            // The empty state hides the grid, and the host activity is notified.
            tmp?.onLoadTitlesEmpty()
        } else {
            loadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // If the fragment has lost its context, the coroutine ends without touching any
                // views.
                val ctx = context ?: return@launch
                // The model list is assembled off the main thread. Only setModels and the
                // visibility changes that follow run back on Main.
                val epoxyModels = withContext(Dispatchers.IO) {
                    arrayListOf<EpoxyModel<*>>().apply {
                        // titles
                        val titles =
                            setupEpoxyModel(
                                data,
                                isTitleAccessEnable,
                                mapIESaving = mapIESaving,
                            )
                        if (titles.isNotEmpty()) {
                            @Suppress("UNCHECKED_CAST")
                            addAll(titles as List<EpoxyModel<*>>)
                        }
                        // Without a section title the grid holds only title models.
                        if (!hasSectionTitle) {
                            return@apply
                        }
                        // header
                        val sortedOption =
                            viewModel.sorted.value ?: throw Exception("Sorted value can't be null")
                        @Suppress("UNCHECKED_CAST")
                        val sortedTitle = titleForSortOption(sortedOption as SortOptionType)
                        // The header's count text is pluralised from data.size. It spans every
                        // column and is inserted at index 0, so it sits above the titles.
                        val sortHeader = SortHeaderEpoxyModel_()
                            .id("SORT_HEADER")
                            .onSortedClicked {
                                sortPopupMenu?.show(it, Gravity.END)
                            }
                            .title(
                                ctx.resources.getQuantityString(
                                    R.plurals.title_count, data.size, data.size
                                )
                            )
                            .hasSortButton(isSortable)
                            .sortedByTitle(
                                String.format(
                                    ctx.getString(R.string.library_titles_sort_by),
                                    sortedTitle
                                )
                            )
                            .spanSizeOverride { totalSpanCount, _, _ ->
                                totalSpanCount
                            }
                        add(0, sortHeader)
                    }
                }
                viewBinding.recyclerView.setModels(epoxyModels)
                // The fast scroller appears only above 30 titles: 31 shows it, 30 hides it.
                fastScroll?.setFastScrollVisible(data.size > 30)
                applyViewsVisible(lazyViews, false, LAZY_CONTENT_VIEW_INDEX)
                val tmp = activity as? LibraryTitlesFragmentCallback
                tmp?.onLoadTitlesSuccess(data)
            }
        }
    }

    protected fun onLoadDataError(error: Throwable?) {
        // An error replaces the view only when nothing is shown; otherwise the existing titles
        // stay and only the callback fires.
        if (isEmpty()) {
            applyViewsVisible(lazyViews, false, LAZY_ERROR_CONTAINER_INDEX)
        }
        // The message is always the generic one, whatever the error. The retry listener is
        // replaced on each error.
        viewBinding.tvErrorMessage.text = getString(R.string.common_unknown_error_message)
        viewBinding.btnRetry.setOnClickListener {
            viewModel.reload()
        }
        val tmp = activity as? LibraryTitlesFragmentCallback
        tmp?.onLoadTitlesError(error)
    }

    /**
     * A grid with no adapter counts as empty.
     */
    private fun isEmpty() = (viewBinding.recyclerView.adapter?.itemCount ?: 0) == 0

    /**
     * Each popup item carries its option's ordinal, and checking an item passes that ordinal to
     * viewModel.sortBy. The initial check uses the parent sort option for a search view model,
     * otherwise the current sort value, and falls back to the first option when that is null.
     */
    private fun createSortPopup(data: List<SortOptionType>) {
        val ctx = context ?: return
        val inflater = LayoutInflater.from(ctx)

        sortPopupMenu = PopupMenu(
            ctx,
            (inflater.inflate(R.layout.layout_item_popup_group, null, false) as PopupMenuGroup)
                .apply {
                    setOnItemCheckedListener { _, value, _ ->
                        viewModel.sortBy(value)
                    }
                    data.forEach {
                        addItem(
                            (inflater.inflate(
                                R.layout.layout_item_popup_item,
                                this,
                                false
                            ) as PopupMenuItem)
                                .apply {
                                    title = titleForSortOption(it)
                                    value = it.ordinal
                                }
                        )
                    }

                    (viewModel as? LibrarySearchResultViewModel<*, *>)?.let { searchViewModel ->
                        setInitialCheck(searchViewModel.parentSortOption?.ordinal ?: data.first().ordinal)
                    } ?: setInitialCheck(viewModel.sorted.value?.ordinal ?: data.first().ordinal)
                }
        )
    }

    /**
     * Each view is visible when its index being in excepts differs from visible. With visible
     * false and excepts [1], only the loading view shows; with visible true and excepts [1], every
     * view but loading shows.
     */
    private fun applyViewsVisible(views: Array<View?>, visible: Boolean, vararg excepts: Int) {
        views.forEachIndexed { index, view ->
            view?.visibility = if (excepts.contains(index).xor(visible)) View.VISIBLE else View.GONE
        }
        // With no empty image, the account prompts are hidden after every switch, overriding the
        // login observer.
        if (emptyImage == 0) {
            viewBinding.addAccountButton.visibility = View.GONE
            viewBinding.tvLearnAboutInkrAccount.visibility = View.GONE
        }
    }

    abstract fun titleForSortOption(sortOption: SortOptionType): String

    /**
     * Returns the current sort value, which may be null before any sort is set.
     */
    fun sortedBy() = viewModel.sorted.value

    /**
     * Returns null when detached, in which case setupView adds no decoration.
     */
    protected open fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val context = this.context ?: return null
        return TitleItemDecoration(context)
    }

    abstract fun configTitle(
        data: DataModel,
        epoxyModel: TitleGridEpoxyModel,
        isLastTitle: Boolean = false
    )

    /**
     * Runs on the IO dispatcher when called from onLoadDataSuccess. Each title becomes one model
     * keyed by its id. The icon button opens the title bottom sheet with the "library" source, and
     * the badge is derived from StoreTitleAccess with an ieSaving of 0 when the map has no entry.
     * configTitle is called with isLastTitle left false.
     */
    open fun setupEpoxyModel(
        data: List<DataModel>,
        isTitleAccessEnable: Boolean,
        mapIESaving: Map<String, Int>? = null
    ): List<TitleGridEpoxyModel> =
        data.mapIndexed { _, titleData ->
            TitleGridStyle1EpoxyModel_()
                .id(titleData.id)
                .title(titleData.name)
                .onIconButtonClicked {
                    activity?.let {
                        BottomSheet.showTitleBottomSheet(
                            it,
                            titleData.id,
                            titleData.name,
                            "library",
                            TitleBottomSheetOption.TitleContext()
                        )
                    }
                }
                .monetizationBadge(
                    (titleData as? StoreTitleAccess).getIcon(
                        ieSaving = (mapIESaving?.get(titleData.id) ?: 0),
                        isSubscriber = viewModel.isSubscriber
                    )
                )
                .showTittleAccess(isTitleAccessEnable)
                .itemWidthCallback(object : ItemWidthCallback {
                    // The width is read from the grid when the callback runs, after removing the
                    // side padding set in setupView. For example, a width of 1080 with spacing 36
                    // over 3 columns gives (1080 - 72) / 3 = 336.
                    override fun getItemWidth() =
                        (viewBinding.recyclerView.width - 2 * spacing) / spanSize
                }).also {
                    configTitle(titleData, it)
                }
        }
}
