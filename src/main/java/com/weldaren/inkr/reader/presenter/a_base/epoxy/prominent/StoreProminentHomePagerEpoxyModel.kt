/*
 * Binds a horizontal ViewPager2 of prominent store banners inside an Epoxy list, with a looping
 * mode and a dot indicator whose colours follow the selected page. During bind the model
 * configures the holder's reused adapter, restores the last selected page and registers a page
 * callback. That callback wraps the loop at its ends, reports colours and scroll state to the
 * owner, sends promotion view tracking and records how often each banner is seen. Seen counts and
 * a banner order list are stored as JSON in SharedPreferences, and a banner counted in three or
 * more sessions moves to the end of the stored order. unbind undoes the registrations that bind
 * makes.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.epoxy.KotlinEpoxyHolder
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModelWithHolder
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.flutter.GemLinkParser
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_home.StoreProminentBannerViewData
import com.weldaren.inkr.reader.presenter.firebase.FirebaseTrackingHelper
import com.weldaren.inkr.reader.presenter.firebase.ProminentPromotionEventInput
import com.weldaren.inkr.reader.presenter.view.StoreCardProminentPager
import com.weldaren.inkr.reader.utils.put
import java.util.UUID

@EpoxyModelClass(layout = R.layout.layout_item_store_prominent_card_pager)
abstract class StoreProminentHomePagerEpoxyModel : MasterListModelWithHolder<StoreProminentHomePagerEpoxyModel.ViewHolder>() {

    @EpoxyAttribute
    var onItemClick: ((url: String) -> Unit)? = null
    @EpoxyAttribute
    var listProminent: List<StoreProminentBannerViewData.Item>? = null

    @EpoxyAttribute
    var sharedPreferences: SharedPreferences? = null

    @EpoxyAttribute
    var scrollEvent: LiveData<Event<Unit>>? = null

    @EpoxyAttribute
    var lastSelectedPosition: LiveData<Int>? = null

    @EpoxyAttribute
    var location: String? = null

    /**
     * Receives the selected pager position together with the contrast colour and background colour
     * the adapter reports for that position.
     */
    @EpoxyAttribute
    var onPageSelectedChanged: ((Triple<Int, Int, Int>) -> Unit)? = null

    /**
     * Receives every ViewPager2 scroll state change unchanged.
     */
    @EpoxyAttribute
    var onStateChange: ((Int) -> Unit)? = null

    /**
     * Pager position shared by the page callback, the delayed loop jumps and the scrollEvent
     * observer. It lives on the model, not the holder, and each scroll event advances it by one.
     */
    private var currentPos = 0

    private val gson = Gson()

    override fun getDefaultLayout(): Int = R.layout.layout_item_store_prominent_card_pager

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Looping needs at least two banners. A null, empty or single-item list shows a static
        // pager with no active dots.
        val shouldLoop = listProminent.isNullOrEmpty().not() && listProminent!!.size > 1

        val refreshColor: (Int) -> Unit = { position ->
            val foregroundColor = holder.prominentAdapter.getContrastColor(position)
            val backgroundColor = holder.prominentAdapter.getBackgroundColor(position)
            holder.prominentPager.viewBinding.dotIndicatorInfinite.dotsColor = foregroundColor
            holder.prominentPager.viewBinding.dotIndicatorInfinite.selectedDotColor = foregroundColor
            onPageSelectedChanged?.invoke(Triple(position, foregroundColor, backgroundColor))
        }

        holder.prominentAdapter.onItemClick = onItemClick
        holder.prominentAdapter.location = location
        holder.prominentAdapter.sharedPreferences = sharedPreferences
        holder.prominentAdapter.setLoop(shouldLoop)
        // INVISIBLE rather than GONE, so the indicator still takes up its space when it is hidden.
        holder.prominentPager.viewBinding.dotIndicatorInfinite.visibility = if (shouldLoop) View.VISIBLE else View.INVISIBLE
        holder.prominentPager.viewBinding.prominentViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        holder.prominentPager.viewBinding.prominentViewPager.adapter = holder.prominentAdapter
        // Detaches any earlier registration first, so a rebind never leaves the indicator attached
        // twice. It is reattached only when looping.
        holder.prominentPager.viewBinding.dotIndicatorInfinite.unregisterViewPager2(holder.prominentPager.viewBinding.prominentViewPager)
        if (shouldLoop) {
            holder.prominentPager.viewBinding.dotIndicatorInfinite.setViewPager2(holder.prominentPager.viewBinding.prominentViewPager)
        }
        listProminent?.let { listProminent ->
            holder.prominentAdapter.submitList(listProminent)
            // Pager positions are offset by one from dot indexes (dot = position - 1), so the
            // default of 1 selects the first dot.
            val lastPosition = lastSelectedPosition?.value ?: 1
            holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(lastPosition, false)
            refreshColor.invoke(lastPosition)

            if (shouldLoop) {
                // Posted rather than run inline, so the dots follow the restored page only after
                // this bind pass: scrolled at 50 ms, then redrawn for the same index at 150 ms.
                holder.prominentPager.viewBinding.prominentViewPager.postDelayed(
                    {
                        holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(lastPosition - 1)
                    },
                    50
                )
                holder.prominentPager.viewBinding.prominentViewPager.postDelayed(
                    {
                        holder.prominentPager.viewBinding.dotIndicatorInfinite.invalidateDots(lastPosition - 1)
                    },
                    150
                )
            }

            // Update banner seen count for the last selected position
            updateBannerSeenCountIfNeeded(holder.prominentAdapter, lastPosition)
        }

        // Removes the callback from a previous bind before a new one is made, so callbacks never
        // stack on a reused holder.
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.unregisterOnPageChangeCallback(it) }
        holder.onPageChangedCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                refreshColor.invoke(position)
                // Stored before any wrap jump. Until a posted jump runs, currentPos is the raw
                // position, and the tracking below sees it.
                currentPos = position

                if (shouldLoop) {
                    // Selecting edge page 0 jumps, without animation, to itemCount - 2 after 350
                    // ms. With itemCount 5 it lands on 3, and the dots move to index 2.
                    if (position == 0) {
                        holder.prominentPager.viewBinding.prominentViewPager.postDelayed(
                            {
                                currentPos = holder.prominentAdapter.itemCount - 2
                                holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(currentPos, false)
                                holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(currentPos - 1)
                            },
                            350
                        )
                    } else {
                        // Only positions at multiples of itemCount - 1 wrap. With itemCount 5,
                        // selecting 4 gives 4 % 4 == 0, so the pager jumps back to 1 (dot 0).
                        if (position % (holder.prominentAdapter.itemCount - 1) == 0) {
                            holder.prominentPager.viewBinding.prominentViewPager.postDelayed(
                                {
                                    currentPos = 1
                                    holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(currentPos, false)
                                    holder.prominentPager.viewBinding.dotIndicatorInfinite.scrollToPosition(currentPos - 1)
                                },
                                350
                            )
                        }
                    }
                }

                // Maps the pager position to an index in listProminent. Position 0 gives -1, which
                // fails the range check, so edge pages send no tracking.
                val trueItemPosition = currentPos - 1
                if (trueItemPosition in (listProminent?.indices ?: IntRange.EMPTY)) {
                    val item = listProminent?.get(trueItemPosition)
                    when (item) {
                        is StoreProminentBannerViewData.Item.StorePromotionBanner -> {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                ProminentPromotionEventInput.ViewPromotion(
                                    item.id ?: "",
                                    item.name ?: "",
                                )
                            )
                            // An extra analytics event fires only for gem links: the module route
                            // with any leading "title/" removed is logged as title_id.
                            item.appLink?.let { link ->
                                if (GemLinkParser.isGemLink(link)) {
                                    val titleId = GemLinkParser.toModuleRoute(link).removePrefix("title/")
                                    val bundle = Bundle().apply {
                                        putString("title_id", titleId)
                                    }
                                    FirebaseAnalytics.getInstance(holder.prominentPager.context)
                                        .logEvent("gem_banner_impression", bundle)
                                }
                            }
                        }

                        is StoreProminentBannerViewData.Item.StoreProminentBanner -> {
                            FirebaseTrackingHelper.sendTrackingEvent(
                                ProminentPromotionEventInput.ViewPromotion(
                                    item.entryId ?: "",
                                    item.entryName ?: "",
                                )
                            )
                        }

                        is StoreProminentBannerViewData.Item.BookCover -> {}
                        is StoreProminentBannerViewData.Item.LogotypeTitleBanner -> {}
                        else -> {}
                    }
                }

                // Uses the raw pager position against the adapter's own list, not
                // trueItemPosition.
                updateBannerSeenCountIfNeeded(holder.prominentAdapter, position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                onStateChange?.invoke(state)
            }
        }
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.registerOnPageChangeCallback(it) }

        // Each event acts only when getContentIfNotHandled yields non-null. It advances one page
        // with animation, and the callback above then handles any wrap.
        scrollEvent?.observe(holder) { event ->
            if (event.getContentIfNotHandled() != null) {
                currentPos++
                holder.prominentPager.viewBinding.prominentViewPager.setCurrentItem(currentPos, true)
            }
        }
    }

    /**
     * Counts at most one sighting per session for the banner at the adapter position. Positions
     * outside the list and items without an itemId return early. The map itemId -> (count,
     * session) is read from HOME_PROMINENT_COUNT; an empty string parses to null, which becomes an
     * empty map.
     */
    private fun updateBannerSeenCountIfNeeded(adapter: StoreProminentHomeAdapter, position: Int) {
        val item = adapter.getAdapterListProminent().getOrNull(position) ?: return
        val itemId = item.itemId ?: return
        val json = sharedPreferences?.getString("HOME_PROMINENT_COUNT", "") ?: ""
        val hashMap: HashMap<String, Pair<Int, Int>> =
            gson.fromJson(json, object : TypeToken<HashMap<String, Pair<Int, Int>>>() {}.type) ?: HashMap()

        val (currentCount, prevSession) = hashMap[itemId] ?: Pair(0, 0)
        // When APP_SESSION is absent, a new random value is taken on each call, so it is compared
        // against prevSession as a fresh session.
        val session = sharedPreferences?.getInt("APP_SESSION", UUID.randomUUID().hashCode()) ?: UUID.randomUUID().hashCode()

        if (session == prevSession) return // already counted this session

        val newCount = currentCount + 1
        hashMap[itemId] = Pair(newCount, session)
        sharedPreferences?.put("HOME_PROMINENT_COUNT", gson.toJson(hashMap))

        // Once a banner reaches 3, every later counted session moves it to the end again. Example:
        // order [a, b, c], and b reaching 3 gives [a, c, b]. Ids missing from the stored order are
        // left unchanged.
        if (newCount >= 3) {
            val orderJson = sharedPreferences?.getString("HOME_PROMINENT_ORDER", "") ?: ""
            val order: ArrayList<String> =
                gson.fromJson(orderJson, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf()
            val orderIndex = order.indexOf(itemId)
            if (orderIndex != -1) {
                order.add(order.removeAt(orderIndex)) // move to the last
                sharedPreferences?.put("HOME_PROMINENT_ORDER", gson.toJson(order))
            }
        }
    }

    /**
     * Reverses bind: clears the click handler, detaches the adapter and removes the page callback
     * and dot registration before the base unbind.
     */
    override fun unbind(holder: ViewHolder) {
        holder.prominentAdapter.onItemClick = null
        holder.prominentPager.viewBinding.prominentViewPager.adapter = null
        holder.onPageChangedCallback?.let { holder.prominentPager.viewBinding.prominentViewPager.unregisterOnPageChangeCallback(it) }
        holder.prominentPager.viewBinding.dotIndicatorInfinite.unregisterViewPager2(holder.prominentPager.viewBinding.prominentViewPager)
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        /**
         * Created once per holder and reused across binds. Each bind resets its click handler,
         * location, preferences, loop flag and list.
         */
        val prominentAdapter: StoreProminentHomeAdapter by lazy {
            StoreProminentHomeAdapter()
        }

        /**
         * Kept so that the next bind or unbind can unregister exactly the callback that was
         * registered.
         */
        var onPageChangedCallback: OnPageChangeCallback? = null

        val prominentPager: StoreCardProminentPager by bind(R.id.prominentId)

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Keeps two pages on each side of the current one laid out, so the edge pages next to
            // a wrap jump are already built.
            prominentPager.viewBinding.prominentViewPager.offscreenPageLimit = 2
        }
    }
}
