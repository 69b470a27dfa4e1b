package com.weldaren.inkr.android.masterlist.view

import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.ProviderDataType
import com.weldaren.inkr.android.masterlist.SectionRenderInfo
import com.weldaren.inkr.android.masterlist.decoration.MasterGridItemDecoration
import com.weldaren.inkr.android.masterlist.decoration.MasterItemDecoration
import com.weldaren.inkr.android.masterlist.decoration.MasterListItemDecoration
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.epoxy.SectionDividerModel_
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

abstract class BasicSectionView<
        DataType,
        SkeletonDataType,
        ViewModel: BasicSectionEmbedViewModel<*, *>>(
    viewModel: ViewModel,
    masterList: MasterList
): SectionView<ViewModel>(viewModel, masterList) {

    private val spanItemLookUp = CopyOnWriteArrayList<ItemRenderInfo>()
    internal var itemInfo: CopyOnWriteArrayList<ItemRenderInfo>? = null
        private set

    /**
     * Determine how many items one row will hold.
     * If you're using 2 for all elements,  the layout will become 2 Columns by N Rows.
     *
     * You can override [createSpanInfo] if you want to customise your spanSize.
     * Defaults to 1.
     */
    abstract class SpanInfo {

        open fun getSpanCount(): Int = 1

        open fun getItemDecoration(): MasterGridItemDecoration? = null

        private var currentSpanCount: Int = 0

        internal fun getSpanCount(owner: MasterList): Int {
            // Without an activity the section falls back to a single column.
            currentSpanCount = if (owner.getActivity() != null) {
                getSpanCount()
            } else {
                1
            }
            return currentSpanCount
        }
    }

    override fun getSpanSize(): Int {
        return spanInfo?.getSpanCount(masterList) ?: 1
    }

    protected open fun createSpanInfo(): SpanInfo? = null

    private val spanInfo: SpanInfo? by lazy {
        createSpanInfo()
    }

    internal var itemDecoration: MasterItemDecoration? = null
        private set

    protected open fun createItemDecoration(): MasterListItemDecoration? = null

    /**
     * By Change [dataChanged] you must know that [dataChanged] is flag to force rebuild Model
     * If you use for other purpose not to rebuild model. you must reset Models in epoxy controller.
     */
    @Volatile
    internal var dataChanged: Boolean = false

    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        val spanInfo = spanInfo
        // A SpanInfo decoration takes precedence. createItemDecoration is used only when no
        // SpanInfo exists.
        itemDecoration = if (spanInfo != null) spanInfo.getItemDecoration() else createItemDecoration()
        viewModel.provider.triggerLoadDataIfEmpty()
        viewModel.provider.data.observe(this) { result ->
            if (result.data is ProviderDataType.Real) {
                // Non-lazy sections rebuild on the next pass without waiting for the preload.
                if (!isLazy) {
                    dataChanged = true
                }
                // Drop the stale preload and cancel any earlier job, so only models for the newest
                // data get published.
                this.preloadSectionView = null
                preloadSectionViewJob?.cancel()
                preloadSectionViewJob =  lifecycleScope.launch(Dispatchers.IO) {//Preloading data
                    // Reads the provider's value when the job runs, not the observed result, so it
                    // always uses the latest data.
                    val realData =
                        (viewModel.provider.data.value?.data as? ProviderDataType.Real)?.readData as DataType
                    val preload = createItemModels(realData)
                    // The preload and the rebuild request are published on the main thread, where
                    // buildModels reads them.
                    withContext(Dispatchers.Main) {
                        this@BasicSectionView.preloadSectionView = preload
                        dataChanged = true
                        masterList.notifyDataChanged()
                    }
                }
                return@observe
            }
            // Results that are not real data, such as loading or error, trigger a rebuild right
            // away.
            dataChanged = true
            masterList.notifyDataChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled so a running preload cannot publish models after destroy.
        preloadSectionViewJob?.cancel()
        preloadSectionViewJob = null
        preloadSectionView = null
    }

    fun forceReload() {
        // No notify here, so the rebuild happens on the next buildModels call.
        dataChanged = true
        preloadSectionView = null
    }

    abstract fun createItemModels(data: DataType?): List<MasterListModel>?

    private var cachedItemModels: List<MasterListModel>? = null

    override fun buildModels(controller: MasterListController, maxListSpanSize: Int, isSkeleton: Boolean, onConstructedModel: (modelSize: Int) -> Unit): Int {
        // Models are rebuilt only when the data changed or the skeleton mode switched
        if (dataChanged || lastForceSkeletonValue != isSkeleton) {
            lastForceSkeletonValue = isSkeleton
            cachedItemModels = if (!isSkeleton && status != null) {
                // The flag is cleared only on a real-data build. A skeleton build leaves it set,
                // so the next non-skeleton pass still rebuilds.
                dataChanged = false
                when (status) {
                    DataResult.Status.SUCCESS -> {
                        // Uses the models prepared off the main thread when there are any.
                        // Otherwise builds them here from the provider's current value.
                        preloadSectionView.takeIf { !it.isNullOrEmpty() } ?: createItemModels(
                            ((viewModel.provider.data.value?.data as? ProviderDataType.Real)?.readData as DataType))
                    }
                    DataResult.Status.ERROR -> {
                        createErrorModel(error)
                    }
                    else -> createSkeletonModel(viewModel.provider.skeleton as SkeletonDataType)
                }
            } else {
                createSkeletonModel(viewModel.provider.skeleton as SkeletonDataType)
            }
        }
        val cachedItemModels = this.cachedItemModels
        onConstructedModel(cachedItemModels?.size ?: 0)
        if (cachedItemModels != null && cachedItemModels.isNotEmpty()) {
            // calculate and store the line / span position of every model of this section
            // 1. clear lookup
            spanItemLookUp.clear()
            // 2. total models built so far in the controller
            val initialPosition = controller.modelCountBuiltSoFar()
            // 3. what's the span size
            val spanSize = getSpanSize()
            // 4. multiply here to maxSpanSize to default to maxSpanSize of the list
            val maxListSpanSizeMultiplier = maxListSpanSize / spanSize

            var totalSpanSize = 0
            cachedItemModels.forEach {
                // a full span model covers the whole line (all spans)
                val singleItemUsageWidth = if (it.isFullSpanSize) spanSize else 1
                // a full span model starts on a new line, so an incomplete line is rounded up
                if (it.isFullSpanSize && totalSpanSize % spanSize != 0) {
                    totalSpanSize += spanSize - totalSpanSize % spanSize
                }
                // Row is totalSpanSize / spanSize and column is totalSpanSize % spanSize. Example:
                // spanSize 3, four single items before this one gives row 1, column 1.
                spanItemLookUp.add(
                    ItemRenderInfo(
                        totalSpanSize / spanSize,
                        totalSpanSize % spanSize,
                        singleItemUsageWidth,
                    ))
                totalSpanSize += singleItemUsageWidth

                if (it is EpoxyModel<*>) {
                    val epoxyModel = it as EpoxyModel<*>
                    // Each model's Epoxy span is its width times maxListSpanSize / spanSize
                    // (integer division). Example: list span 6, section span 3 gives a single item
                    // 2 columns and a full-span item 6.
                    val currentSpanSizeToModel = epoxyModel.spanSizeOverride { _, _, _ ->
                        (singleItemUsageWidth * maxListSpanSizeMultiplier)
                    }
                    //then here it will #addTo the MasterListController
                    (currentSpanSizeToModel as? EpoxyModel<*>)?.addTo(controller)
                }
            }
            // This is the same list instance that is cleared and refilled on every build.
            // Copy-on-write keeps readers on a consistent snapshot.
            itemInfo = spanItemLookUp
            controller.setSectionRenderInfo(
                this,
                SectionRenderInfo(
                    initialPosition,
                    cachedItemModels.size,
                ))
            val status = if (isSkeleton) DataResult.Status.LOADING else viewModel.status
            val sectionDividerCachedId = "${viewModel.id}_${status?.name}"
            // The divider is recreated only when the section id or status changes, so unchanged
            // rebuilds reuse the same model.
            if (sectionDividerCachedId != lastSectionDividerCachedId || sectionDivider == null) {
                lastSectionDividerCachedId = sectionDividerCachedId
                sectionDivider = SectionDividerModel_()
                    .id("BASIC_SECTION_DIVIDER_$sectionDividerCachedId")
            }
            //Make sure divider span always full
            (sectionDivider as? EpoxyModel<*>)?.spanSizeOverride { _, _, _ -> maxListSpanSize }
                ?.addTo(controller)
            return 1 /*section divider*/ + cachedItemModels.size /*amount of item models*/
        }
        // Null or empty models add nothing: no divider is added and itemInfo is not updated.
        return 0
    }

    private var sectionDivider: MasterListModel? = null
    private var lastSectionDividerCachedId: String? = null

    // You can create error UI base on your own case here ex: timeout, internal server error
    // if you set to return null, error ui will not shown.
    open fun createErrorModel(error: Throwable?): List<MasterListModel>? = null

    // Override this function if you want use loading/shimmer skeleton while fetching data on the fly
    // if you set to return null, skeleton ui will not shown.
    open fun createSkeletonModel(skeletonData: SkeletonDataType?): List<MasterListModel>? = null

    open val title: String?
        get() = null

    @Volatile
    internal var lastForceSkeletonValue: Boolean = false

    internal var preloadSectionView: List<MasterListModel>? = null
    internal var preloadSectionViewJob: Job? = null
}
