/*
 * Shows a fixed notice about downloaded content expiring, with a link that opens a web page in a
 * custom tab. bind colors the links, turns the HTML string resource into clickable text through
 * NABLinkMovementMethod, and installs a click listener on the result. The model declares no
 * attributes, so every instance renders the same content.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.download.downloaded.detail.epoxy

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.NABLinkMovementMethod
import com.weldaren.inkr.reader.utils.CustomTabsHelper

@EpoxyModelClass
abstract class DownloadedContentExpireEpoxyModel :
    EpoxyModelWithHolder<DownloadedContentExpireEpoxyModel.ViewHolder>() {
    class ViewHolder : KotlinEpoxyHolder() {
        val txtView by bind<AppCompatTextView>(R.id.text)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_downloaded_content_expire
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // Links take the ui kit's secondary label color.
        holder.txtView.setLinkTextColor(
            ContextCompat.getColor(
                holder.itemView.context, com.briravia.ui_kit.R.color.color_labelSecondary
            )
        )
        // The link markup lives in the downloaded_content_expire string resource, and the listener
        // is attached to the object returned here.
        NABLinkMovementMethod.linkifyHtml(
            holder.txtView as TextView, R.string.downloaded_content_expire
        )
            .setOnLinkClickListener(object : NABLinkMovementMethod.OnLinkClickListener {
                override fun onClick(textView: TextView, url: String): Boolean {
                    // The clicked url is ignored. Every link opens download_expire_url, so
                    // changing the target means editing that resource, not the markup.
                    CustomTabsHelper.launchUrl(
                        textView.context,
                        textView.context.getString(R.string.download_expire_url)
                    )
                    return true
                }
            })
    }
}
