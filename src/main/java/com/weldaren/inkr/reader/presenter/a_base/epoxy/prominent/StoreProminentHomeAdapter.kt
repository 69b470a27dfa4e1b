/*
 * Shows a list of store banner items, each drawn by a custom view picked from the item's class,
 * and opens or reports the tapped item. `submitList` copies the items into `listProminent`; when
 * looping is on, it adds the last item at the front and the first at the end. `getItemViewType`
 * and `onCreateViewHolder` turn each item class into a view. `ViewHolder.bind` then fills that
 * view, sets its click handling and keeps a saved id order in SharedPreferences up to date. Each
 * holder has its own lifecycle, set to STARTED on bind and DESTROYED on recycle. Call `setLoop`
 * before `submitList`, and set the callback, location and preferences before holders are created,
 * because each holder keeps the values it was given.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.flutter.GemFlutterActivity
import com.weldaren.inkr.reader.flutter.GemLinkParser
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentBannerViewData
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.view.promient.StoreProminentOnBoarding
import com.weldaren.inkr.reader.presenter.view.promient.StoreProminentPromotionBanner
import com.weldaren.inkr.reader.presenter.view.promient.StoreProminentTitleBanner
import com.weldaren.inkr.reader.presenter.view.promient.StoreProminentTitleBookCover
import com.weldaren.inkr.reader.utils.CustomTabsHelper
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreProminentHomeAdapter : RecyclerView.Adapter<StoreProminentHomeAdapter.ViewHolder>() {
    /**
     * Holder that is also a LifecycleOwner, so delayed work posted during bind can check whether
     * the holder has been recycled since. The click callback, location and preferences are fixed
     * when the adapter creates the holder.
     */
    class ViewHolder(
        view: View,
        private val onItemClick: ((String) -> Unit)?,
        private val location: String? = null,
        val sharedPreferences: SharedPreferences? = null,
    ) : RecyclerView.ViewHolder(view), LifecycleOwner {
        /**
         * Reads and writes the saved id order as a JSON list of strings.
         */
        internal val gson: Gson by lazy { Gson() }
        /**
         * Lazy because it passes `this` and is first needed on the first bind.
         */
        private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }
        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

        /**
         * One drawable per holder, shared by every title-banner bind and recolored each time by
         * `updateBackgroundDrawable`.
         */
        private val rootBackgroundDrawable by lazy {
            GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, null)
        }

        /**
         * Only title-banner views get the rounded drawable as the background of `coverRadius`; the
         * other view types never use it.
         */
        init {
            if (itemView is StoreProminentTitleBanner) {
                (itemView as StoreProminentTitleBanner).coverRadius.background = rootBackgroundDrawable
            }
        }

        /**
         * Lazy because converting dp to px needs the view's context; the 8dp value is used for
         * corner radii and the 6dp value for badge spacing.
         */
        val dp08 by lazy { MiscUtils.dpToPx(view.context, 8f) }
        val dp06 by lazy { MiscUtils.dpToPx(view.context, 6f).toInt() }

        /**
         * Both gradient stops get the same color, so the fill is solid. The eight radii are x and
         * y for each of the four corners, which gives one even 8dp rounding.
         */
        private fun updateBackgroundDrawable(bannerColorBg: Int) {
            rootBackgroundDrawable.colors =
                intArrayOf(
                    bannerColorBg,
                    bannerColorBg,
                )
            rootBackgroundDrawable.cornerRadii = floatArrayOf(
                dp08,
                dp08,
                dp08,
                dp08,
                dp08,
                dp08,
                dp08,
                dp08
            )
        }

        private fun bind(
            prominent: StoreProminentTitleBanner,
            item: StoreProminentBannerViewData.Item.StoreProminentBanner
        ) {
            // Any exception from a view setter is sent to Crashlytics instead of crashing the
            // bind, so a failure part way through leaves the view partly updated.
            try {
                prominent.setupProminentView()
                prominent.setTitleName(item.name)
                prominent.setTypeFaceImageUrlWithoutFade(item.richGraphicLogotypeBanner?.logotypeImageURL)
                // The characters image is set only when the item has one.
                item.richGraphicLogotypeBanner?.charactersImageURL?.let {
                    prominent.setImageUrl(it, item.name)
                }
                // A null banner or bgColor falls back to the default color, so colors and badges
                // are always rebound for the current item.
                item.richGraphicLogotypeBanner?.bgColor.parseColorWithDefault().let { bgColor ->
                    prominent.setColor(bgColor)
                    prominent.setBackgroundColor(bgColor)
                    prominent.setOfferBadges(
                        StoreContextArea(
                            badges = item.storeContextArea,
                            displayConfig = StoreContextAreaDisplayConfig(
                                style = StoreContextAreaDisplayConfig.Style.Rounded,
                                backgroundColor = item.richGraphicLogotypeBanner?.bgColor,
                                verticalSpace = dp06
                            )
                        )
                    )
                    prominent.setSubBadges(item.subBadges)
                    updateBackgroundDrawable(bgColor)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }


        private fun bind(
            prominent: StoreProminentTitleBanner,
            item: StoreProminentBannerViewData.Item.LogotypeTitleBanner
        ) {
            // Same steps as the prominent-banner bind, for the logotype item type; errors are
            // reported the same way.
            try {
                prominent.setupProminentView()
                prominent.setTitleName(item.name)
                prominent.setTypeFaceImageUrlWithoutFade(item.richGraphicLogotypeBanner?.logotypeImageURL)
                item.richGraphicLogotypeBanner?.charactersImageURL?.let {
                    prominent.setImageUrl(it, item.name)
                }
                // Same rule as the prominent banner: a missing bgColor falls back to the default
                // color, and colors and badges are rebound.
                item.richGraphicLogotypeBanner?.bgColor.parseColorWithDefault().let { bgColor ->
                    prominent.setColor(bgColor)
                    prominent.setBackgroundColor(bgColor)
                    prominent.setOfferBadges(
                        StoreContextArea(
                            badges = item.storeContextArea,
                            displayConfig = StoreContextAreaDisplayConfig(
                                style = StoreContextAreaDisplayConfig.Style.Rounded,
                                backgroundColor = item.richGraphicLogotypeBanner?.bgColor,
                                verticalSpace = dp06
                            )
                        )
                    )
                    prominent.setSubBadges(item.subBadges)
                    updateBackgroundDrawable(bgColor)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        /**
         * Promotion banners only set their images and color; nothing is wrapped in try/catch here.
         */
        private fun bind(
            prominent: StoreProminentPromotionBanner,
            item: StoreProminentBannerViewData.Item.StorePromotionBanner
        ) {
            prominent.setImageUrl(item.bgImageUrl)
            prominent.setImageInfo(item.fgImageUrl)
            prominent.setColor(item.bgColor)
        }

        private fun bind(
            prominent: StoreProminentTitleBookCover,
            item: StoreProminentBannerViewData.Item.BookCover
        ) {
            // A book cover without an image asset returns at once, so its title, badges and color
            // are not bound either.
            val imageAsset = item.imageAsset ?: return
            // The image is set on the next frame of the view's queue. It is skipped if `unbind`
            // has set DESTROYED by then and no new bind has restarted the lifecycle.
            prominent.post {
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@post
                prominent.setImageAsset(imageAsset)
            }
            prominent.setColor()
            prominent.setOfferBadges(
                storeContextArea = StoreContextArea(
                    badges = item.storeContextArea,
                    displayConfig = StoreContextAreaDisplayConfig(
                        style = StoreContextAreaDisplayConfig.Style.Rounded,
                        backgroundColor = "#000000",
                        verticalSpace = dp06
                    )
                )
            )
            prominent.setTitleName(
                name = item.name,
                maxLines = if (!item.storeContextArea.isNullOrEmpty()) 1 else 2
            )
            prominent.setSubBadges(item.subBadges)
        }

        /**
         * Data is bound only when both the item class and the itemView class match; on a mismatch
         * the view keeps its old content, but the click listener below is still replaced.
         */
        fun bind(item: StoreProminentBannerViewData.Item) {
            when (item) {
                is StoreProminentBannerViewData.Item.StoreProminentBanner -> {
                    if (itemView is StoreProminentTitleBanner)
                        bind(
                            prominent = itemView as StoreProminentTitleBanner,
                            item = item
                        )
                }

                is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> {
                    if (itemView is StoreProminentTitleBanner)
                        bind(
                            prominent = itemView as StoreProminentTitleBanner,
                            item = item
                        )
                }

                is StoreProminentBannerViewData.Item.StorePromotionBanner -> {
                    if (itemView is StoreProminentPromotionBanner)
                        bind(
                            prominent = itemView as StoreProminentPromotionBanner,
                            item = item
                        )
                }

                is StoreProminentBannerViewData.Item.BookCover -> {
                    if (itemView is StoreProminentTitleBookCover)
                        bind(
                            prominent = itemView as StoreProminentTitleBookCover,
                            item = item
                        )
                }
            }
            // The listener is set again on every bind, so it always acts on the item bound most
            // recently.
            itemView.setOnSingleClickListener {
                when (item) {
                    is StoreProminentBannerViewData.Item.StoreProminentBanner -> {
                        onItemClick?.invoke(item.id)
                        FirebaseTrackingHelper.sendTrackingEvent(
                            ProminentPromotionEventInput.SelectPromotion(
                                promotionId = item.entryId.orEmpty(),
                                promotionName = item.entryName.orEmpty(),
                                type = ProminentPromotionEventInput.ProminentType.STORE_PROMINENT_BANNER
                            )
                        )
                    }

                    is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> {
                        onItemClick?.invoke(item.id)
                    }

                    is StoreProminentBannerViewData.Item.StorePromotionBanner -> {
                        // With no appLink, nothing opens, but the tracking event below is still
                        // sent.
                        item.appLink?.let { url ->
                            if (GemLinkParser.isGemLink(url)) {
                                val route = GemLinkParser.toModuleRoute(url)
                                // The analytics id is the route with a leading "title/" removed,
                                // e.g. route "title/123" logs "123". A route without that prefix
                                // is logged whole.
                                val titleId = route.removePrefix("title/")
                                FirebaseAnalytics.getInstance(it.context).logEvent(
                                    "gem_banner_tap",
                                    Bundle().apply {
                                        putString("title_id", titleId)
                                    }
                                )
                                GemFlutterActivity.start(it.context, route)
                            } else {
                                // Adds the holder's location as an "analyticLocation" query
                                // parameter. If building the URI throws, the plain url is launched
                                // instead.
                                val urlWithLocation = try {
                                    Uri.parse(url).buildUpon()
                                        .appendQueryParameter("analyticLocation", location)
                                        .toString()
                                } catch (_: Throwable) {
                                    url
                                }
                                CustomTabsHelper.launchUrl(
                                    it.context,
                                    urlWithLocation!!
                                )
                            }
                        }
                        // Sent for every promotion-banner tap, whether or not a link was opened.
                        FirebaseTrackingHelper.sendTrackingEvent(
                            ProminentPromotionEventInput.SelectPromotion(
                                promotionId = item.id.orEmpty(),
                                promotionName = item.name.orEmpty(),
                                type = ProminentPromotionEventInput.ProminentType.STORE_PROMINENT_BANNER
                            )
                        )
                    }

                    is StoreProminentBannerViewData.Item.BookCover -> {
                        onItemClick?.invoke(item.titleId)
                    }
                }
                // After any tap, the item's id is moved to the end of the saved order list. For
                // example, ["a","b","c"] with "a" tapped is saved as ["b","c","a"].
                val sData =
                    sharedPreferences?.getString("HOME_PROMINENT_ORDER", "").orEmpty()
                // A null parse result becomes an empty list, and the id lookup below then finds
                // nothing.
                var listValue: ArrayList<String> =
                    gson.fromJson(sData, object : TypeToken<ArrayList<String>>() {}.type)
                        ?: ArrayList()
                val id = item.itemId
                // move the tapped item to the end of the saved order
                val index = listValue.indexOf(id)
                // An id that is not in the saved list changes nothing and writes nothing back.
                if (index != -1) {
                    listValue.add(listValue.removeAt(index))
                    sharedPreferences?.let {
                        gson.toJson(listValue).let { value ->
                            it.put("HOME_PROMINENT_ORDER", value)
                        }
                    }
                }
            }

        }

        /**
         * Called before every bind. If the holder is already STARTED, it passes through DESTROYED
         * before going back to STARTED, so observers of the earlier bind see it end.
         */
        fun bindToLifecycleOwner() {
            if (lifecycleRegistry.currentState == Lifecycle.State.STARTED)
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        /**
         * Called on recycle: it marks the lifecycle DESTROYED so posted image work skips, then
         * lets whichever custom view this holder owns release its own resources.
         */
        fun unbind() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            if (itemView is StoreProminentTitleBanner)
                (itemView as StoreProminentTitleBanner).onDestroy()
            if (itemView is StoreProminentPromotionBanner)
                (itemView as StoreProminentPromotionBanner).onDestroy()
            if (itemView is StoreProminentTitleBookCover)
                (itemView as StoreProminentTitleBookCover).onDestroy()
        }
    }

    /**
     * These three values are handed to each holder only when it is created, so changing them later
     * does not reach holders that already exist.
     */
    var onItemClick: ((String) -> Unit)? = null
    var location: String? = null
    var sharedPreferences: SharedPreferences? = null

    /**
     * View type ids returned by `getItemViewType` and mapped to views in `onCreateViewHolder`.
     */
    companion object {
        private const val STORE_PROMINENT_BANNER = 0
        private const val STORE_PROMOTION_BANNER = 1
        private const val LOGOTYPE_TITLE_BANNER = 2
        private const val STORE_PROMINENT_ON_BOARDING = 3
        private const val STORE_PROMINENT_BOOK_COVER = 4
    }

    /**
     * When true, `submitList` pads both ends of the list; set it with `setLoop` before submitting.
     */
    private var shouldLoop = false
    private val listProminent = ArrayList<StoreProminentBannerViewData.Item>()

    override fun getItemViewType(position: Int): Int {
        // The item count is the list size, so the position is always smaller than the size and the
        // modulo returns the position itself. Unknown items and positions off the list fall back
        // to the prominent-banner type.
        val i = if (shouldLoop) position % listProminent.size else position
        return when (listProminent.getOrNull(i)) {
            is StoreProminentBannerViewData.Item.StoreProminentBanner -> STORE_PROMINENT_BANNER
            is StoreProminentBannerViewData.Item.StorePromotionBanner -> STORE_PROMOTION_BANNER
            is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> LOGOTYPE_TITLE_BANNER
            is StoreProminentBannerViewData.Item.BookCover -> STORE_PROMINENT_BOOK_COVER
            else -> STORE_PROMINENT_BANNER
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Logotype banners have no branch of their own and get a `StoreProminentTitleBanner` from
        // the else branch, like any type not listed.
        val view = when (viewType) {
            STORE_PROMINENT_BANNER -> StoreProminentTitleBanner(parent.context, null)
            STORE_PROMOTION_BANNER -> StoreProminentPromotionBanner(parent.context, null)
            STORE_PROMINENT_ON_BOARDING -> StoreProminentOnBoarding(parent.context, null)
            STORE_PROMINENT_BOOK_COVER -> StoreProminentTitleBookCover(parent.context, null)
            else -> StoreProminentTitleBanner(parent.context, null)
        }.apply {
            // Every item view fills the RecyclerView's own size.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return ViewHolder(
            view = view,
            onItemClick = onItemClick,
            location = location,
            sharedPreferences = sharedPreferences
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindToLifecycleOwner()
        // The position is already below the list size, so the modulo keeps it as it is.
        listProminent.getOrNull(position % listProminent.size)?.let {
            holder.bind(it)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    /**
     * A null or empty list is ignored and the current items stay. With looping on, [A,B,C] is
     * stored as [C,A,B,C,A], and every position counts that padding.
     */
    fun submitList(data: List<StoreProminentBannerViewData.Item>?) {
        if (!data.isNullOrEmpty()) {
            listProminent.clear()
            listProminent.addAll(data)
            if (shouldLoop) {
                // pad both ends so the list can wrap around
                listProminent.add(data.first())
                listProminent.add(0, data.last())
            }
            // The whole list is swapped, so all rows are redrawn instead of only the changed ones.
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the adapter's own list, including any loop padding, so positions match adapter
     * positions.
     */
    fun getAdapterListProminent(): List<StoreProminentBannerViewData.Item> = listProminent

    override fun getItemCount(): Int {
        return listProminent.size
    }

    fun setLoop(loop: Boolean) {
        this.shouldLoop = loop
    }

    /**
     * Indexes the padded list directly, so it takes adapter positions. Book covers always give
     * white; a position off the list gives black.
     */
    fun getContrastColor(position: Int): Int {
        return when (val item = listProminent.getOrNull(position)) {
            is StoreProminentBannerViewData.Item.StorePromotionBanner -> {
                item.bgColor.parseColorWithDefault().contrastColor()
            }

            is StoreProminentBannerViewData.Item.StoreProminentBanner -> {
                item.richGraphicLogotypeBanner?.bgColor
                    .parseColorWithDefault().contrastColor()
            }

            is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> {
                item.richGraphicLogotypeBanner?.bgColor
                    .parseColorWithDefault().contrastColor()
            }

            is StoreProminentBannerViewData.Item.BookCover -> Color.WHITE
            else -> Color.BLACK
        }
    }

    /**
     * Book covers and positions off the list both fall to the else branch and return black, unlike
     * `getContrastColor`, which gives white for book covers.
     */
    fun getBackgroundColor(position: Int): Int {
        return when (val item = listProminent.getOrNull(position)) {
            is StoreProminentBannerViewData.Item.StorePromotionBanner -> {
                item.bgColor.parseColorWithDefault()
            }

            is StoreProminentBannerViewData.Item.StoreProminentBanner -> {
                item.richGraphicLogotypeBanner?.bgColor
                    .parseColorWithDefault()
            }

            is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> {
                item.richGraphicLogotypeBanner?.bgColor
                    .parseColorWithDefault()
            }

            else -> Color.BLACK
        }
    }
}
