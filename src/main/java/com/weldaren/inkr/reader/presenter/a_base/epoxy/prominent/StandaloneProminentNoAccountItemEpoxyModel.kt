/*
 * Epoxy list model for a standalone prominent banner shown to users without an account. bind
 * copies the image URLs, colours and call-to-action text onto the bound view. It also wires the
 * call-to-action button to open ctaLink in a custom tab. The click handler reads ctaLink, location
 * and onItemClick from the model when the button is tapped, so changes made after bind still reach
 * the next tap.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import android.net.Uri
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.view.promient.StoreStandaloneProminentNoAccountView
import com.weldaren.inkr.reader.utils.CustomTabsHelper

abstract class StandaloneProminentNoAccountItemEpoxyModel :
    MasterListModelWithHolder<StandaloneProminentNoAccountItemEpoxyModel.ViewHolder>() {

    var bgImageUrl: String? = null
    var fgImageUrl: String? = null
    var bgImageAverageColor: String? = null
    var bgImageTextColor: String? = null
    var cta: String? = null
    var ctaLink: String? = null
    /**
     * Receives the cta text just before the link opens, or an empty string when cta is null.
     */
    var onItemClick: ((title: String) -> Unit)? = null

    var location: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_store_standalone_no_account_prominent
    }

    override fun bind(holder: ViewHolder) {
        holder.prominent.setImageUrl(bgImageUrl)
        holder.prominent.setImageInfo(fgImageUrl)
        holder.prominent.setColor(bgImageAverageColor, bgImageTextColor)
        holder.prominent.setButtonInfoText(cta)
        // A tap does nothing, not even the callback, when ctaLink is null. Otherwise location is
        // added as an analyticLocation query parameter, so a link that already has a query gains
        // "&analyticLocation=" followed by the location. If building the Uri throws, the raw
        // ctaLink is opened instead.
        holder.prominent.setOnCTAButtonClickListener { view ->
            ctaLink?.let { url ->
                val ctaFinalUrl = runCatching {
                    Uri.parse(url)
                        .buildUpon()
                        .appendQueryParameter("analyticLocation", location)
                        .toString()
                }.getOrDefault(url)
                onItemClick?.invoke(cta.orEmpty())
                CustomTabsHelper.launchUrl(
                    view.context,
                    ctaFinalUrl
                )
            }
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val prominent by bind<StoreStandaloneProminentNoAccountView>(R.id.prominentId)
    }
}
