/*
 * Epoxy row that shows an explicit-content notice with a title, a message and a confirm button.
 * The annotated attributes feed the generated model and builder. bind copies them into views that
 * the ViewHolder finds by id in the default layout.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters.epoxy

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.briravia.ui.kit.OverlayButton
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class StoreChapterExplicitEpoxyModel : MasterListModelWithHolder<StoreChapterExplicitEpoxyModel.ViewHolder>() {
    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var message: String? = null
    @EpoxyAttribute
    var confirmButtonText: String? = null
    @EpoxyAttribute
    var onConfirmClick: ((View) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.layout_store_chapter_explicit

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Null or empty strings skip setText, so the view keeps the text it already shows, such as
        // the layout's default.
        if(!title.isNullOrEmpty())
            holder.explicitTitle.setText(title)
        if(!message.isNullOrEmpty())
            holder.explicitMessage.setText(message)
        if(!confirmButtonText.isNullOrEmpty())
            holder.explicitConfirm.setText(confirmButtonText)
        // Unlike the texts above, the listener is passed on every bind, even when it is null.
        holder.explicitConfirm.setOnSingleClickListener(onConfirmClick)
    }

    /**
     * Each view is looked up by id through a bind delegate on the holder.
     */
    class ViewHolder : KotlinEpoxyHolder() {
        val explicitTitle by bind<AppCompatTextView>(R.id.explicitTitle)
        val explicitMessage by bind<AppCompatTextView>(R.id.explicitMessage)
        val explicitConfirm by bind<OverlayButton>(R.id.explicitConfirm)
    }
}
