/*
 * Epoxy item that hosts a horizontal carousel of keyword models and manages an optional SnapHelper
 * on it. bind fills the carousel and then, in a posted runnable, rebinds the snap helper. unbind
 * clears the models and detaches the helper, so a recycled view starts clean.
 */
package com.weldaren.inkr.reader.presenter.a_base.search_module.local.epoxy

import androidx.recyclerview.widget.SnapHelper

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.core_viewer.extension.removeAllDecorations
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.view.CarouselNoSnap
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class LocalSearchKeywordSectionEpoxyModel : MasterListModelWithHolder<LocalSearchKeywordSectionEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var models: List<EpoxyModel<*>>? = null

    @EpoxyAttribute
    var snapHelper: SnapHelper? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // An empty or missing model list clears the carousel and returns before any snap helper is
        // attached.
        if (models == null || models!!.isEmpty()) {
            holder.carousel.clear()
            return
        }
        holder.carousel.isNestedScrollingEnabled = true
        holder.carousel.removeAllDecorations()
        // Carousel.Padding.dp takes left, top, right, bottom and item spacing. Items therefore get
        // 16dp side insets, 0dp at the top, 1dp at the bottom and 12dp gaps.
        holder.carousel.setPadding(
            Carousel.Padding.dp(
                16,
                0,
                16,
                1,
                12,
            ),
        )
        holder.carousel.setModels(models ?: emptyList())
        val model = this
        // The fling listener is cleared first because SnapHelper throws if one is already set.
        // clearOnScrollListeners removes every scroll listener on the carousel. Detaching before
        // attaching drops any earlier view the helper held.
        holder.carousel.post {
            holder.carousel.onFlingListener = null
            holder.carousel.clearOnScrollListeners()
            model.snapHelper?.attachToRecyclerView(null)
            model.snapHelper?.attachToRecyclerView(holder.carousel)
            holder.carousel.snapHelper = snapHelper
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.carousel.removeAllDecorations()
        holder.carousel.clear()
        snapHelper?.attachToRecyclerView(null)
        holder.carousel.snapHelper = null
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_local_search_keyword_section
    }

    /**
     * Returning true lets Epoxy save and restore the carousel's view state, such as its scroll
     * position, when the row is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val carousel by bind<CarouselNoSnap>(R.id.vCarouselID)
    }
}
