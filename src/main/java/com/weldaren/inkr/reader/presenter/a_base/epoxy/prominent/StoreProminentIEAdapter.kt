/*
 * RecyclerView adapter for a carousel of prominent title banners. submitList fills an internal
 * list, optionally padded at both ends for looping, and onBindViewHolder draws each Title item
 * into a StoreProminentTitleView built in code. Each holder is its own LifecycleOwner: it moves to
 * STARTED on bind and DESTROYED on recycle, so work tied to it follows the binding. The colour
 * helpers read the same padded list, which lets a host tint its surroundings by position. setLoop
 * must be called before submitList for the padding to apply.
 */
package com.weldaren.inkr.reader.presenter.a_base.epoxy.prominent

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.briravia.ui.kit.utils.contrastColor
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.reader.domain.entities.StoreContextArea
import com.weldaren.inkr.reader.domain.entities.StoreContextAreaDisplayConfig
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie.StoreProminentViewData
import com.weldaren.inkr.reader.presenter.view.promient.StoreProminentTitleView
import com.briravia.ui.kit.utils.MiscUtils.Companion.dpToPx
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class StoreProminentIEAdapter : RecyclerView.Adapter<StoreProminentIEAdapter.ViewHolder>() {

    /**
     * Acts as both holder and lifecycle owner. prominent is the item view itself, cast because
     * onCreateViewHolder always builds a StoreProminentTitleView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner {
        val prominent by lazy {
            itemView as StoreProminentTitleView
        }
        private val lifecycleRegistry by lazy {
            LifecycleRegistry(this)
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

        fun bindToLifecycleOwner(
        ) {
            // A holder rebound while still STARTED first passes through DESTROYED, so observers
            // from the previous binding are torn down before the new one starts.
            if (lifecycleRegistry.currentState == Lifecycle.State.STARTED) {
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun unbindFromLifecycleOwner() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private val listProminent = arrayListOf<StoreProminentViewData.Item>()
    private var shouldLoop = false

    var onItemClick: ((id: String) -> Unit)? = null
    var location: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is created in code and set to fill the parent, so each page takes the whole
        // carousel area.
        val view = StoreProminentTitleView(parent.context, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bindToLifecycleOwner()
        val position = pos % listProminent.size
        when (val item = listProminent[position]) {
            is StoreProminentViewData.Item.Title -> {
                holder.prominent.setupProminentView()
                holder.prominent.setTitleName(item.name)
                holder.prominent.setTypeFaceImageUrlWithoutFade(item.richGraphicLogotypeBanner?.logotypeImageURL)
                item.richGraphicLogotypeBanner?.charactersImageURL?.let { image ->
                    holder.prominent.setImageUrl(image, item.name)
                }

                val color = item.richGraphicLogotypeBanner?.bgColor.parseColorWithDefault()
                holder.prominent.setColor(color)
                holder.prominent.setBackgroundColor(color)
                // Main badges are built per item with a rounded style, the banner's bgColor as
                // background and 6 dp of horizontal spacing converted to pixels for this context.
                holder.prominent.setMainBadges(
                    StoreContextArea(
                        badges = item.storeContextBadge,
                        displayConfig = StoreContextAreaDisplayConfig(
                            style = StoreContextAreaDisplayConfig.Style.Rounded,
                            backgroundColor = item.richGraphicLogotypeBanner?.bgColor,
                            horizontalSpace = holder.itemView.context.let {
                                dpToPx(it, 6.0f).toInt()
                            },
                        )
                    )
                )
                holder.prominent.setSubBadges(item.subBadges)

                // The listener is replaced on every bind, so a recycled view reports the id of the
                // item it now shows.
                holder.prominent.setOnSingleClickListener {
                    onItemClick?.invoke(item.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listProminent.size
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.unbindFromLifecycleOwner()
    }

    /**
     * Null or empty data is ignored and the previous items stay. With looping on, the last item is
     * prepended and the first appended, so A, B, C becomes C, A, B, C, A and getItemCount returns
     * 5.
     */
    fun submitList(data: List<StoreProminentViewData.Item>?) {
        if (!data.isNullOrEmpty()) {
            listProminent.clear()
            listProminent.addAll(data)
            if (shouldLoop) {
                listProminent.add(data.first())
                listProminent.add(0, data.last())
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Takes an index into the padded list and returns the contrast colour of that item's bgColor.
     * It returns black when the index is out of range, the item is not a Title, or bgColor is null
     * or empty.
     */
    fun getContrastColor(position: Int): Int {
        var color = Color.BLACK
        if (position in listProminent.indices) {
            val item = listProminent[position]
            if (item is StoreProminentViewData.Item.Title) {
                if (!item.richGraphicLogotypeBanner?.bgColor.isNullOrEmpty()) {
                    color =
                        item.richGraphicLogotypeBanner?.bgColor.parseColorWithDefault().contrastColor()
                }
            }
        }
        return color
    }

    /**
     * Follows the same rules as getContrastColor but returns the parsed bgColor itself, and black
     * in every other case.
     */
    fun getBackgroundColor(position: Int): Int {
        var color = Color.BLACK
        if (position in listProminent.indices) {
            when (val it = listProminent[position]) {
                is StoreProminentViewData.Item.Title -> {
                    if (!it.richGraphicLogotypeBanner?.bgColor.isNullOrEmpty()) {
                        color = it.richGraphicLogotypeBanner?.bgColor.parseColorWithDefault()
                    }
                }
            }
        }
        return color
    }

    /**
     * The flag is read only by submitList, so it has no effect until the next non-empty list is
     * submitted.
     */
    fun setLoop(loop: Boolean) {
        shouldLoop = loop
    }
}
