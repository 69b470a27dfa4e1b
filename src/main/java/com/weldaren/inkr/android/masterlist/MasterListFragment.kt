/*
 * Builds a screen of sections from a MasterListViewModel and renders them through an Epoxy
 * controller in a RecyclerView with a grid layout manager. Once the view exists, it observes the
 * view model's LiveData. Lists of section view models become SectionView instances, cached by id
 * and reused across lists, and status events rebuild the controller from the current section
 * views. An Epoxy interceptor sets the span count and switches between the loading, empty and
 * content views before each build, and a build-finished listener restores saved scroll state once.
 * With lazy load, scrolling near the end appends further sections in batches.
 */
package com.weldaren.inkr.android.masterlist

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.scan
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view.ComposeSectionView
import com.weldaren.inkr.android.masterlist.view.MasterListRecyclerView
import com.weldaren.inkr.android.masterlist.view.SectionView
import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/*
Follow the below steps to use this screen
1. create your view model by extend from MasterListViewModel
2. create your fragment by extend from MasterListFragment
3. create a SectionView for each SectionEmbedViewModel in createSectionView
4. Implement your own abstract function if needed
*/
abstract class MasterListFragment<ViewModel : MasterListViewModel<*>> : Fragment(),
    MasterList,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds a value only between setupViews and onDestroyView, so every use goes through a
     * null-safe call.
     */
    private var recyclerView: MasterListRecyclerView? = null

    override fun getRecyclerView(): MasterListRecyclerView? = recyclerView
    /**
     * Replaces the layout manager inflated with the layout; its span count and lookup are reset
     * from the controller before every model build.
     */
    protected var gridLayoutManager: GridLayoutManager? = null
    protected var loadingView: ProgressBar? = null
    protected var refreshLayout: SwipeRefreshLayout? = null

    /**
     * this id is [R.id.errorViewContainer] by default
     */
    protected var errorView: View? = null

    /**
     * this id is [R.id.emptyViewContainer] by default
     */
    protected var emptyView: View? = null

    /*
    * epoxy stuff
    * */
    private val epoxyController: MasterListController by lazy { createMasterListController() }
    /**
     * Ordered sections handed to the controller on each build; null until the first section list
     * arrives, then refilled in place.
     */
    private var sectionViews: CopyOnWriteArrayList<SectionView<*>>? = null
    private val masterListDecoration = MasterListBasicSectionDecoration()
    private var fastScrollSectionIndexer: FastScrollSectionIndexer? = null
    /**
     * Pending scroll position, applied by the build-finished listener after the next model build
     * and then cleared.
     */
    private var layoutManagerSavedState: Parcelable? = null
    /**
     * Reassigned to the result of each full scan, and merged into during lazy loading.
     */
    private var cachedSectionViews =
        ConcurrentHashMap<String, SectionView<*>>() // string is result of SectionEmbedViewModel.id
    /**
     * Blocks overlapping lazy loads; cleared only on view creation and by the view model's rebuild
     * event.
     */
    @Volatile
    private var isLoadingMore = false
    abstract val viewModel: ViewModel

    open val allowPullRefresh: Boolean = false

    open val allowItemAnimation: Boolean = true

    /**
     * The controller is created lazily once per fragment instance and outlives its views, which is
     * why its listener and interceptor are removed in onDestroyView.
     */
    open fun createMasterListController(): MasterListController = MasterListController()

    @LayoutRes
    open fun getLayoutId(): Int {
        return R.layout.fragment_masterlist
    }

    /**
     * Each view returned here has onCreate called on it before it is stored in cachedSectionViews
     * under the section's id.
     */
    abstract fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): SectionView<*>?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance survives view destruction, so a flag left set by a lazy load on
        // the old view is cleared here.
        isLoadingMore = false
        setupViews(view, savedInstanceState)
        setupViewModel()
    }

    private fun setupViews(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById<MasterListRecyclerView>(R.id.recycler_view)?.apply {
            gridLayoutManager = PrefetchGridLayoutManager(context, epoxyController.maxSpanSize, getPrefetchSize())
            // Unless a state was kept from the previous view, the state of the inflated layout
            // manager is captured before it is replaced. It is
            // then overridden by the bundle on recreation and applied after the first model build.
            layoutManagerSavedState = layoutManagerSavedState ?: layoutManager?.onSaveInstanceState()
            // On recreation the bundle wins over any state kept in the field from the previous
            // view.
            if (savedInstanceState != null) {
                layoutManagerSavedState = savedInstanceState.getParcelable(SAVED_LAYOUT_MANAGER)
            }
            layoutManager = gridLayoutManager
            setController(epoxyController)
            addItemDecoration(masterListDecoration)
            val indexer = FastScrollSectionIndexer()
            fastScrollSectionIndexer = indexer
            setSectionIndexer(indexer)
        }
        // The check uses != false, so a null activity also skips the scroll handling.
        recyclerView?.onComputeScroll = onComputeScroll@{
            if (activity == null || activity?.isFinishing != false || activity?.isDestroyed != false) {
                return@onComputeScroll
            }
            onRecyclerViewScroll()
        }
        errorView = view.findViewById<View>(R.id.errorViewContainer)?.apply {
            visibility = View.GONE
        }
        emptyView = view.findViewById<View>(R.id.emptyViewContainer)?.apply {
            visibility = View.GONE
        }
        loadingView = view.findViewById(R.id.loading)

        refreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        // The listener is only registered when pull-to-refresh is allowed; setRefreshEnable also
        // disables the gesture otherwise.
        if (allowPullRefresh) {
            refreshLayout?.setOnRefreshListener(this)
        }
        setRefreshEnable(allowPullRefresh)
        masterListDecoration.masterListController = epoxyController
        fastScrollSectionIndexer?.masterListController = epoxyController
        // Registered on every view creation and removed in onDestroyView, so the long-lived
        // controller never holds two copies.
        epoxyController.addModelBuildListener(modeBuildCallback)
        epoxyController.addInterceptor(epoxyInterceptor)
    }

    open fun getPrefetchSize(): Int = 0

    /**
     * Triggers a lazy load once the last visible position passes itemCount minus 15. For example,
     * with 100 items, position 86 triggers it and 85 does not; with fewer than 15 items the
     * threshold is negative, so any scroll triggers it.
     */
    protected open fun onRecyclerViewScroll() {
        if (viewModel.isLazyLoad) {
            val lastVisible =
                ((recyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    ?: 0)
            val laxyLoadOffset = 15
            if (lastVisible > (recyclerView?.adapter?.itemCount ?: 0) - laxyLoadOffset) {
                loadMoreSectionLazily()
            }
        }
    }


    private fun setupViewModel() {
        // The current value is peeked without consuming the event, so a recreated view still gets
        // the last list; the observer below only handles events not yet consumed.
        viewModel.sectionEmbedViewModels.value?.peekContent()?.let {
            createSectionEmbedViewModes(it)
        }
        viewModel.sectionEmbedViewModels.observe(viewLifecycleOwner) { sectionEmbedViewModelResultEvent ->
            sectionEmbedViewModelResultEvent?.getContentIfNotHandled()?.let { dataResult: DataResult<List<SectionEmbedViewModel<*, *>>> ->
                viewModel.listIdAdded?.clear()
                // listIdAdded is cleared first so that a fresh list from the view model is sized
                // by initialLoad rather than by the ids added earlier.
                createSectionEmbedViewModes(dataResult)
            }
        }
        viewModel.masterListStatus.value?.peekContent()?.let<DataResult<Boolean>, Unit> {
            requestModelBuild(result = it)
        }
        viewModel.masterListStatus.observe(viewLifecycleOwner) { masterListStatus ->
            masterListStatus?.getContentIfNotHandled()?.let<DataResult<Boolean>, Unit> {
                requestModelBuild(result = it)
            }
        }
        // A rebuild event also ends any lazy load in progress, which allows the next batch to
        // start.
        viewModel.rebuildEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let<Boolean, Unit> { force ->
                isLoadingMore = false
                viewModel.rebuildEpoxy(force)
            }
        }
        // Animations run only when both the event and allowItemAnimation permit them.
        viewModel.animationAvailabilityEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let<Boolean, Unit> { enable ->
                recyclerView?.enableAnimation(enable && allowItemAnimation)
            }
        }
    }


    private fun createSectionEmbedViewModes(sectionViewModels: DataResult<List<SectionEmbedViewModel<*, *>>>) {
        // In lazy mode, the last argument to scan is the number of ids already added when there
        // are any (after a recreation with 12 loaded sections, 12), otherwise initialLoad; without
        // lazy load it is Int.MAX_VALUE.
        cachedSectionViews = if (viewModel.isLazyLoad) {
            cachedSectionViews.scan(
                sectionViewModels.data,
                onDataKey = { sectionViewModel: SectionEmbedViewModel<*, *>, index: Int -> sectionViewModel.id },
                onCreate = { viewModel, _ -> createSectionView(viewModel)?.apply { onCreate() } },
                reuseOldData = {},
                onDestroy = { view: SectionView<*> -> view.onDestroy() },
                when {
                    viewModel.isLazyLoad &&
                            viewModel.listIdAdded?.isNotEmpty() == true -> viewModel.listIdAdded?.size!!

                    else -> viewModel.initialLoad
                }
            )
        } else {
            cachedSectionViews.scan(
                sectionViewModels.data,
                onDataKey = { sectionViewModel: SectionEmbedViewModel<*, *>, index: Int -> sectionViewModel.id },
                onCreate = { viewModel, _ -> createSectionView(viewModel)?.apply { onCreate() } },
                reuseOldData = {},
                onDestroy = { view: SectionView<*> -> view.onDestroy() },
                Int.MAX_VALUE
            )
        }
        val newSectionViews = CopyOnWriteArrayList<SectionView<*>>()
        // When sections were already added and the data is not all skeletons, views are ordered by
        // listIdAdded. Otherwise they follow the data order; null data gives no views.
        if (viewModel.isLazyLoad &&
            viewModel.listIdAdded?.isNotEmpty() == true &&
            sectionViewModels.data?.all { it is EpoxySkeleton } == false
        ) {
            viewModel.listIdAdded?.forEachIndexed { index, key ->
                addSectionViewFromCache(key, index, newSectionViews)
            }
        } else {
            // The test index <= initialLoad admits indices 0 through initialLoad, so an
            // initialLoad of 5 allows up to six sections, provided each is in the cache.
            sectionViewModels.data?.forEachIndexed { index, sectionViewModel ->
                // with lazy load, only the initially loaded sections are added
                if (!viewModel.isLazyLoad || index <= viewModel.initialLoad) {
                    addSectionViewFromCache(sectionViewModel.id, index, newSectionViews)
                }
            }
        }
        // On later calls the existing list is cleared and refilled rather than replaced, so the
        // same instance is kept.
        if (sectionViews == null) {
            sectionViews = CopyOnWriteArrayList()
            viewModel.listIdAdded = arrayListOf()
        } else {
            sectionViews?.clear()
            viewModel.listIdAdded?.clear()
        }
        // Only non-skeleton ids are recorded; they size the next lazy scan and fix the section
        // order in lazy mode.
        viewModel.listIdAdded?.addAll(newSectionViews.map { it.viewModel }
            .filter { it !is EpoxySkeleton }.map { it.id })
        sectionViews?.addAll(newSectionViews)
    }

    private fun requestModelBuild(result: DataResult<Boolean>) {
        // A null activity does not stop the build here, since both checks compare with true.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        when (result.status) {
            DataResult.Status.LOADING, DataResult.Status.SUCCESS -> {
                sectionViews?.let {
                    if (result.data == true) {
                        // When result.data is true, every basic section, including those nested in
                        // compose sections, is marked for reload before the rebuild.
                        setForceReload(sectionViews)
                    }

                    epoxyController.beginRebuild(
                        sectionViewModels = it.toList(),
                        status = result.status
                    )
                    // Scroll state is only captured while the adapter has items, so an empty
                    // intermediate build cannot overwrite a position saved earlier.
                    val itemCount = recyclerView?.adapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        layoutManagerSavedState = recyclerView?.layoutManager?.onSaveInstanceState()
                    }
                    epoxyController.requestModelBuild()
                }
                if (result.status == DataResult.Status.SUCCESS) {
                    onSuccess()
                }
            }
            DataResult.Status.ERROR -> {
                showErrorView()
                onError(result.error)
            }
            else -> {}
        }
        // Reached for every status, so the refresh spinner stops after loading, success or error.
        setRefreshing(false)
    }

    private fun loadMoreSectionLazily() {
        if (isLoadingMore) return
        isLoadingMore = true
        // New sections are those in the view model's current list whose view models are not
        // already held by sectionViews, compared with contains.
        val result = sectionViews?.map { it.viewModel }
        val newData =
            viewModel.sectionEmbedViewModels.value?.peekContent()
                ?.data?.filter { data ->
                    result != null && !result.contains(data)
                }
        // The scan result is merged with putAll, and its onDestroy does nothing, so views already
        // cached stay alive.
        cachedSectionViews.putAll(
            cachedSectionViews.scan(
                newData,
                onDataKey = { sectionViewModel: SectionEmbedViewModel<*, *>, index: Int -> sectionViewModel.id },
                onCreate = { viewModel, _ -> createSectionView(viewModel)?.apply { onCreate(true) } },
                reuseOldData = {},
                onDestroy = {},
                viewModel.lazyLoadSize
            )
        )
        val newSectionViews = CopyOnWriteArrayList<SectionView<*>>()
        newData?.forEachIndexed { index, sectionViewModel ->
            if (!viewModel.isLazyLoad || index <= viewModel.lazyLoadSize) {
                addSectionViewFromCache(sectionViewModel.id, index, newSectionViews)
            }
        }
        // Returning here leaves isLoadingMore set, so later scroll triggers are ignored until a
        // rebuild event or a new view clears it.
        if (newSectionViews.isEmpty()) return
        viewModel.listIdAdded?.addAll(newSectionViews.map { it.viewModel }
            .filter { it !is EpoxySkeleton }.map { it.id })
        sectionViews?.addAll(newSectionViews)
        viewModel.rebuildEpoxy()
    }

    /**
     * Ids missing from the cache are skipped. A found view has its index overwritten, so a cached
     * view takes its position in the newest list.
     */
    private fun addSectionViewFromCache(
        key: String,
        index: Int,
        newSectionViews: CopyOnWriteArrayList<SectionView<*>>
    ) {
        cachedSectionViews[key]?.apply {
            this.index = index
            newSectionViews.add(this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in setupViews under the same key.
        outState.putParcelable(
            SAVED_LAYOUT_MANAGER,
            recyclerView?.layoutManager?.onSaveInstanceState()
        )
    }

    /**
     * Updates the span size on the layout manager based on the epoxy controller's span.
     */
    private fun updateSpanSize(spanSize: Int) {
        // The grid's span count is set before the controller's, and the controller's lookup is
        // then installed on the grid.
        gridLayoutManager?.spanCount = spanSize
        epoxyController.setSpanCount(spanSize)
        gridLayoutManager?.spanSizeLookup = epoxyController.spanSizeLookup
    }

    /**
     * Recurses into compose sections so their nested basic sections are reloaded as well; other
     * section types are left as they are.
     */
    private fun setForceReload(sectionViews: CopyOnWriteArrayList<SectionView<*>>?) {
        sectionViews?.let {
            it.forEach {
                if (it is BasicSectionView<*, *, *>) {
                    it.forceReload()
                } else if (it is ComposeSectionView<*>) {
                    setForceReload(it.sectionViews)
                }
            }
        }
    }

    protected fun reloadErrorSections() {
        viewModel.reloadErrorSections()
    }

    override fun onRefresh() {
        viewModel.reload()
    }

    /**
     * Update the views after them model has been built.
     */
    open fun onSuccess() {
    }

    /**
     * Update the views after an error has occurred.
     */
    open fun onError(throwable: Throwable?) {
    }

    /**
     * callback before renderItems in Epoxy Controller start
     */
    open fun onWillRenderItems() {

    }

    open fun showContentView() {
        applyViewsVisible(false, recyclerView)
    }

    open fun showErrorView() {
        applyViewsVisible(false, errorView)
    }

    open fun showEmptyView() {
        applyViewsVisible(false, emptyView)
    }

    open fun showLoadingView() {
        applyViewsVisible(false, loadingView)
    }

    /**
     * Each of the four views is shown exactly when its membership in excepts differs from visible.
     * With visible false, as every caller passes, showErrorView shows errorView and hides the
     * recycler, loading and empty views; null views are ignored.
     */
    private fun applyViewsVisible(visible: Boolean, vararg excepts: View?) {
        val set = HashSet<View>()
        excepts.forEach {
            it?.let { view -> set.add(view) }
        }
        arrayOf(recyclerView, loadingView, errorView, emptyView).forEach {
            if (it != null) {
                it.visibility = if (set.contains(it) != visible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun notifyDataChanged(force: Boolean) {
        viewModel.notifyDataChanged(force)
    }

    open fun shouldDisplayFastScroll(itemCount: Int): Boolean = false

    override fun onDestroyView() {
        // Kept in the field so that the next setupViews reuses it through its ?: unless a bundle
        // overrides it.
        layoutManagerSavedState = gridLayoutManager?.onSaveInstanceState()
        sectionViews?.forEach { it.onDestroy() }
        cachedSectionViews.values.forEach { it.onDestroy() }
        sectionViews?.clear()
        cachedSectionViews.clear()
        epoxyController.removeModelBuildListener(modeBuildCallback)
        epoxyController.removeInterceptor(epoxyInterceptor)
        recyclerView?.apply {
            // All decorations are removed and the adapter detached before the view references are
            // dropped.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
        recyclerView?.adapter = null
        gridLayoutManager = null
        recyclerView = null
        refreshLayout = null
        loadingView = null
        emptyView = null
        errorView = null
        super.onDestroyView()
    }

    private val modeBuildCallback = OnModelBuildFinishedListener {
        // Whether fast scroll is shown is decided from the built item count on every build.
        recyclerView?.setFastScrollEnabled(shouldDisplayFastScroll(epoxyController.adapter.itemCount))
        layoutManagerSavedState?.let { savedState ->
            if (recyclerView?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                // The saved state is applied only while the list is idle, but it is cleared either
                // way, so it is applied at most once.
                recyclerView?.layoutManager?.onRestoreInstanceState(savedState)
            }
        }
        layoutManagerSavedState = null
        // Called after every finished build, once any saved scroll state has been handled.
        viewModel.dispatchAnimationAvailability()
    }

    /**
     * Runs while models are being built, before the adapter is updated. With no models it shows
     * the empty view when the status is SUCCESS and the loading view for any other status;
     * otherwise it shows the content.
     */
    private val epoxyInterceptor = EpoxyController.Interceptor {
        updateSpanSize(epoxyController.maxSpanSize)
        if (epoxyController.modelCountBuiltSoFar() == 0) {
            if (epoxyController.status == DataResult.Status.SUCCESS) {
                showEmptyView()
            } else {
                showLoadingView()
            }
        } else {
            showContentView()
            onWillRenderItems()
        }
    }

    /**
     * Counts items in the controller's adapter, which reflects the last completed build.
     */
    protected fun isEmpty(): Boolean = epoxyController.adapter.itemCount == 0

    /**
     * The layout is always made visible; only its gesture is enabled or disabled.
     */
    fun setRefreshEnable(enable: Boolean) {
        refreshLayout?.visibility = View.VISIBLE
        refreshLayout?.isEnabled = enable
    }

    private fun setRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    companion object {
        private const val SAVED_LAYOUT_MANAGER = "SAVED_LAYOUT_MANAGER"
    }
}
