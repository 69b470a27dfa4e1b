/*
 * Builds the header block for a downloaded title. It shows the cover with a monetization badge,
 * the name, storage used, a start-reading button and an info button. setDataBindingVariables
 * copies each attribute into the binding on every bind. The two click attributes are attached
 * through setOnSingleClickListener, and whether the read button is enabled is controlled
 * separately by isButtonEnabled.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.LayoutItemDownloadedInfoSectionBinding
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

@EpoxyModelClass
abstract class DownloadedDetailInfoSectionEpoxyModel : DataBindingEpoxyModel() {
    @EpoxyAttribute
    var thumbnail: LoadableImage? = null

    @EpoxyAttribute
    var titleName: String? = null

    /**
     * Passed to setMonetizationImage. 0 is passed instead whenever this is null or
     * showTittleAccess is false.
     */
    @EpoxyAttribute
    var monetizationBadge: Int? = null

    @JvmField
    @EpoxyAttribute
    var showTittleAccess: Boolean = true

    @EpoxyAttribute
    var storageUsed: String? = null

    /**
     * Nullable, but null is read as false, so the read button stays disabled until this is set to
     * true.
     */
    @JvmField
    @EpoxyAttribute
    var isButtonEnabled: Boolean? = null

    @EpoxyAttribute
    var onInfoClickListener: ((View) -> Unit)? = null

    @EpoxyAttribute
    var onReadClickListener: ((View) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.layout_item_downloaded_info_section

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        val b = binding as LayoutItemDownloadedInfoSectionBinding
        // A missing thumbnail passes null for both url and color.
        b.thumbnailABadge.setImageUrl(thumbnail?.url, thumbnail?.color)
        b.name.text = titleName
        b.storageUsed.text = storageUsed
        b.startReading.isEnabled = isButtonEnabled ?: false
        b.startReading.setOnSingleClickListener(onReadClickListener)
        b.infoButton.setOnSingleClickListener(onInfoClickListener)
        // For example, showTittleAccess true with a null badge gives 0, and showTittleAccess false
        // with a set badge also gives 0. Only true with a non-null badge passes the badge through.
        b.thumbnailABadge.setMonetizationImage(
            if (showTittleAccess) monetizationBadge ?: 0 else 0
        )
    }
}
