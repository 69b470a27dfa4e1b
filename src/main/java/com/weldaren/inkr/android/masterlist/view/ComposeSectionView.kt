/*
 * A section built from child sections: it watches the view model's list of child view models,
 * turns each one into a child SectionView and merges their span sizes and Epoxy models into the
 * master list. onCreate must run first, because it starts the observer. Each new result destroys
 * the old children, then creates and starts new ones through createSectionView. buildModels either
 * emits full-width error models or lets each child build in order. onDestroy stops this view and
 * every child.
 */
package com.weldaren.inkr.android.masterlist.view

import com.airbnb.epoxy.EpoxyModel
import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.MasterListController
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.findLeastCommonMultiple
import com.weldaren.inkr.android.masterlist.view_model.ComposeSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import java.util.concurrent.CopyOnWriteArrayList

abstract class ComposeSectionView<ViewModel : ComposeSectionEmbedViewModel<*>>(
        viewModel: ViewModel,
        masterList: MasterList
) : SectionView<ViewModel>(viewModel, masterList) {
    internal var sectionViews: CopyOnWriteArrayList<SectionView<*>>? = null
        private set

    override fun getSpanSize(): Int {
        // Uses the least common multiple so each child's span divides the total evenly, e.g.
        // children with spans 2 and 3 give 6; before any result arrives the list is null and the
        // span is 1.
        return sectionViews?.map { it.getSpanSize() }?.toMutableList()?.findLeastCommonMultiple() ?: 1
    }

    override fun onCreate(isLazy: Boolean) {
        super.onCreate(isLazy)
        viewModel.sectionViewModels.observe(this) { result ->
            result.data?.let { viewModels ->
                sectionViews?.forEach { it.onDestroy() }
                sectionViews = CopyOnWriteArrayList()
                // Children for which createSectionView returns null are skipped, and each kept
                // child is started with the same isLazy flag as this view.
                viewModels.forEach { viewModel ->
                    createSectionView(viewModel)?.apply {
                        onCreate(isLazy)
                        sectionViews?.add(this)
                    }
                }
            }
            // Runs even when the result carries no data, so status changes such as errors also
            // redraw the list.
            masterList.notifyDataChanged()
        }
    }

    abstract fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>) : SectionView<*>?

    final override fun buildModels(
            controller: MasterListController,
            maxListSpanSize: Int,
            isSkeleton: Boolean,
            onConstructedModel: (numberOfModels: Int) -> Unit
    ): Int {
        // On error the children are skipped; onConstructedModel is told the error model count,
        // which is 0 when there are none.
        if (status == DataResult.Status.ERROR) {
            val errorModelsOverride = createErrorModels(error)
            onConstructedModel(errorModelsOverride?.size ?: 0)
            errorModelsOverride?.takeIf { it.isNotEmpty() }?.forEach {
                (it as? EpoxyModel<*>)?.spanSizeOverride { totalSpanCount, position, itemCount ->
                    maxListSpanSize
                }?.addTo(controller)
            }
            return errorModelsOverride?.size ?: 0
        } else {
            var numberOfModels = 0
            // Each child receives the same onConstructedModel callback, and the counts they return
            // are summed.
            sectionViews?.forEach { sectionView ->
                val models = sectionView.buildModels(controller, maxListSpanSize, isSkeleton, onConstructedModel)
                numberOfModels += models
            }
            return numberOfModels
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        sectionViews?.forEach { it.onDestroy() }
    }

    open fun createErrorModels(error: Throwable?): List<MasterListModel>? = null
}
