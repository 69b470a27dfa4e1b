/*
 * Builds Epoxy models from a list of section views. It puts one header before the first section
 * that adds models, a divider after each non-last section that adds models, and one footer when
 * anything was added. Header, divider and footer models come from per-status caches, or from
 * overridable factories when nothing is cached. Callers set the sections and status through
 * beginRebuild before a build. beginRebuild, buildModels and maxSpanSize all lock on one monitor,
 * so a build never sees a half-replaced section list. Render info stored through
 * setSectionRenderInfo maps adapter positions back to sections for decorations and fast scrolling.
 */
package com.weldaren.inkr.android.masterlist

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.findLeastCommonMultiple
import com.weldaren.inkr.android.masterlist.view.SectionView
import java.util.concurrent.ConcurrentHashMap

open class MasterListController : EpoxyController() {

    private val buildModelLocker = Object()

    private val sectionViews = arrayListOf<SectionView<*>>()

    var status: DataResult.Status = DataResult.Status.LOADING
        private set

    /**
     * The temp maps gather the models used in the current build. They are merged into the matching
     * cache at the end of buildModels and then emptied.
     */
    private val headerModelsCached = ConcurrentHashMap<String, MasterListModel>()
    private val tempHeaderModelsCached = ConcurrentHashMap<String, MasterListModel>()

    private val footerModelsCached = ConcurrentHashMap<String, MasterListModel>()
    private val tempFooterModelsCached = ConcurrentHashMap<String, MasterListModel>()

    private val sectionDividerCached = ConcurrentHashMap<String, MasterListModel>()
    private val tempSectionDividerCached = ConcurrentHashMap<String, MasterListModel>()

    private val sectionRenderInfo = ConcurrentHashMap<SectionView<*>, SectionRenderInfo>()

    internal fun setSectionRenderInfo(
        sectionView: SectionView<*>,
        renderInfo: SectionRenderInfo
    ) {
        sectionRenderInfo[sectionView] = renderInfo
    }

    internal fun beginRebuild(sectionViewModels: Collection<SectionView<*>>, status: DataResult.Status) {
        synchronized(buildModelLocker) {
            sectionViews.clear()
            sectionViews.addAll(sectionViewModels)
            this.status = status
        }
    }

    override fun buildModels() {
        synchronized(buildModelLocker) {
            val lastIndex = sectionViews.size - 1
            var headerAdded = false

            // Render info from the previous build is dropped so that lookups reflect only this
            // build.
            sectionRenderInfo.clear()
            sectionViews.forEachIndexed { index, sectionViewModel ->

                val viewAdded = sectionViewModel.buildModels(
                    this@MasterListController,
                    maxSpanSize,
                    status == DataResult.Status.LOADING
                ) { numModels ->
                    // The header goes in once, before the first section that has models
                    if (numModels > 0 && !headerAdded) {
                        var addedView = headerModelsCached[status.toString()]
                        if (addedView == null) {
                            addedView = createHeaderView(status.toString())
                        }

                        addedView?.let {
                            tempHeaderModelsCached[status.toString()] = it
                        }

                        (addedView as? EpoxyModel<*>)
                            ?.spanSizeOverride { _, _, _ -> maxSpanSize }
                            ?.addTo(this@MasterListController)

                        headerAdded = true
                    }
                }

                // With three sections, lastIndex is 2, so a divider can follow only indexes 0 and
                // 1, and only when that section added at least one model.
                if (viewAdded > 0 && index < lastIndex) {
                    // The status is part of the key, so each section caches a separate divider per
                    // status.
                    val id = sectionViewModel.getViewModel().id + "_$status"
                    var addedView = sectionDividerCached[id]
                    if (addedView == null) {
                        addedView = createSectionDivider(id)
                    }

                    addedView?.let {
                        tempSectionDividerCached[id] = it
                    }

                    (addedView as? EpoxyModel<*>)
                        ?.spanSizeOverride { _, _, _ -> maxSpanSize }
                        ?.addTo(this@MasterListController)
                }
            }

            // The footer is added only when the header, sections or dividers produced at least one
            // model in this build.
            if (modelCountBuiltSoFar > 0) {
                var addedView = footerModelsCached[status.toString()]
                if (addedView == null) {
                    addedView = createFooterView(status.toString())
                }

                addedView?.let {
                    tempFooterModelsCached[status.toString()] = it
                }

                (addedView as? EpoxyModel<*>)
                    ?.spanSizeOverride { _, _, _ -> maxSpanSize }
                    ?.addTo(this@MasterListController)
            }

            headerModelsCached.putAll(tempHeaderModelsCached)
            footerModelsCached.putAll(tempFooterModelsCached)
            sectionDividerCached.putAll(tempSectionDividerCached)
            tempHeaderModelsCached.clear()
            tempFooterModelsCached.clear()
            tempSectionDividerCached.clear()
        }
    }

    /**
     * Matches by key equality with a linear scan over the stored entries.
     */
    internal fun findSectionRenderInfoForSection(sectionViewModel: SectionView<*>): SectionRenderInfo? =
        sectionRenderInfo.entries.find {
            it.key == sectionViewModel
        }
            ?.value


    /**
     * The range is half-open. A section starting at 5 with 3 displayed items covers adapter
     * indexes 5, 6 and 7. The first matching entry wins.
     */
    fun findSectionViewAt(adapterIndex: Int): SectionView<*>? = sectionRenderInfo.entries.find {
        adapterIndex >= it.value.startAdapterIndex
                && adapterIndex < it.value.startAdapterIndex + it.value.displayedItemSize
    }
        ?.key

    internal fun modelCountBuiltSoFar(): Int = modelCountBuiltSoFar

    open fun createHeaderView(id: String): MasterListModel? = null

    open fun createFooterView(id: String): MasterListModel? = null

    open fun createSectionDivider(id: String): MasterListModel? = null

    /**
     * Clears only the header cache, so the next build asks createHeaderView again for each status
     * it meets.
     */
    protected fun invalidateHeaderCache() {
        synchronized(buildModelLocker) {
            headerModelsCached.clear()
        }
    }

    /**
     * The least common multiple of all section span sizes, so each section's span divides the grid
     * width evenly. For example, spans 2 and 3 give 6. Header, divider and footer models override
     * their span to this full width.
     */
    val maxSpanSize: Int
        get() = synchronized(buildModelLocker) {
            // With no sections the grid falls back to a single span.
            if (sectionViews.isEmpty()) return@synchronized 1

            sectionViews.map {
                it.getSpanSize()
            }.findLeastCommonMultiple()
        }
}
