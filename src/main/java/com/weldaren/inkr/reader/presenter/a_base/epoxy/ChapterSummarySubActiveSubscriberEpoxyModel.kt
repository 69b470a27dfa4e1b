/*
 * Binds a fixed layout for an active subscriber's chapter summary. It takes no attributes, so each
 * bind shows the same content.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R

@EpoxyModelClass
abstract class ChapterSummarySubActiveSubscriberEpoxyModel :
        MasterListModelWithHolder<ChapterSummarySubActiveSubscriberEpoxyModel.ViewHolder>() {
    override fun getDefaultLayout() = R.layout.layout_chapter_summary_sub_active_subscriber


    /**
     * Looks up no views, because bind sets nothing at runtime.
     */
    class ViewHolder : KotlinEpoxyHolder() {
    }
}
