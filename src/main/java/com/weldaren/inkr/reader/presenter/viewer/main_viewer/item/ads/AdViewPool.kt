/*
 * Keeps detached ad views grouped by the layout id they were inflated with, so they can be handed
 * out again. With shouldReuse, getView takes the first pooled view for the resolved layout, or
 * builds one through AdViewFactory when that list is missing or empty. Without it, getView always
 * builds a new view.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads

import android.content.Context
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view.BaseAdView

class AdViewPool {
    private val viewMapper = hashMapOf<Int, ArrayList<BaseAdView>>()

    fun getView(context: Context, adNetwork: AdNetwork, readingMode: ReadingMode, shouldReuse: Boolean): BaseAdView? {
        if (shouldReuse) {
            val layoutId = AdViewFactory.layoutId(adNetwork = adNetwork, readingMode = readingMode)
            if (layoutId == 0) return null

            var views = viewMapper[layoutId]
            if (views.isNullOrEmpty()){
                return AdViewFactory.produce(context = context, adNetwork = adNetwork, readingMode = readingMode)
            }
            return views.removeAt(0)
        } else {
            return AdViewFactory.produce(context = context, adNetwork = adNetwork, readingMode = readingMode)
        }
    }

    fun recycle(widget: BaseAdView) {
        val layoutId = widget.layoutId
        val views = viewMapper.getOrPut(layoutId) {
            ArrayList()
        }
        // Skipping a view that is already pooled stops one instance from being handed out by two
        // later getView calls.
        if (!views.contains(widget)) {
            views.add(widget)
        }
    }
}
