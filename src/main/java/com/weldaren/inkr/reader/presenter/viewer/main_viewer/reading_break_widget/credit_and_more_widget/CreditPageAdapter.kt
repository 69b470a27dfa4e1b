/*
 * Lists up to three square thumbnails of credit pages in a RecyclerView. submitList stores the
 * pages and redraws. onBindViewHolder binds a holder and wires its clicks, and boundedViewHolder
 * tracks each holder from bind until recycle. Each ViewHolder is its own LifecycleOwner, started
 * on bind and destroyed on recycle, so the LiveData status it observes loads the thumbnail through
 * Glide only while it is bound. On the third cell, an overflow label shows how many pages lie
 * beyond the first two.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.credit_and_more_widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briravia.ui.kit.Thumbnail
import com.briravia.ui.kit.utils.MiscUtils
import com.briravia.ui.kit.utils.parseColorWithDefault
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.utils.ICEncryptedImageCreator
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import java.util.ArrayList

class CreditPageAdapter :
    RecyclerView.Adapter<CreditPageAdapter.ViewHolder>() {

    private val defaultDrawable = ColorDrawable("#48484A".parseColorWithDefault())
    private var imageViewModels: List<ImageItemEmbedViewModel>? = null
    /**
     * Holders are added on bind and removed on recycle.
     */
    val boundedViewHolder = ArrayList<ViewHolder>()
    var onItemClickListener: OnWidgetItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_credit_page_reading_break, parent, false)
        val viewHolder = ViewHolder(itemView)
        // Forces each cell to a 40dp square in pixels, overriding the inflated size.
        val widthSize = MiscUtils.dpToPx(parent.context, 40f).toInt()
        viewHolder.itemView.layoutParams.width = widthSize
        viewHolder.itemView.layoutParams.height = widthSize
        return viewHolder
    }

    override fun getItemCount(): Int {
        val itemCount = imageViewModels?.size ?: 0
        return when {
            // Caps the count at three: five pages show three cells, and a null list shows none.
            itemCount > 3 -> 3
            else -> itemCount
        }
    }

    fun submitList(viewModels: List<ImageItemEmbedViewModel>?) {
        // A null list is ignored and the previous pages stay, while an empty list is stored and
        // shows no cells.
        viewModels ?: return
        imageViewModels = viewModels
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Destroying the holder's lifecycle detaches its status observer, so a late result cannot
        // draw into a reused cell.
        holder.recycle()
        boundedViewHolder.remove(holder)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewModels = imageViewModels ?: return
        holder.bindData(itemViewModels[position], defaultDrawable, itemViewModels)
        holder.creditAndMoreThumbnail.setOnSingleClickListener {
            // Both views report the whole list and the position captured at bind time.
            onItemClickListener?.onClick(itemViewModels, position)
        }
        holder.creditNumber.setOnSingleClickListener {
            onItemClickListener?.onClick(itemViewModels, position)
        }
        boundedViewHolder.add(holder)
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {

        private val lifecycleRegistry: LifecycleRegistry by lazy {
            LifecycleRegistry(this)
        }

        val creditAndMoreThumbnail: Thumbnail
        val creditNumber: AppCompatTextView

        init {
            creditAndMoreThumbnail = itemView.findViewById(R.id.creditPageThumbnail)
            creditNumber = itemView.findViewById(R.id.creditNumber)
        }

        fun bindData(
            page: ImageItemEmbedViewModel,
            defaultDrawable: Drawable,
            imageViewModels: List<ImageItemEmbedViewModel>
        ) {
            // A holder rebound while still started is first moved to DESTROYED, which drops the
            // observer from its previous page before the new page is observed.
            if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
            page.status.observe(this) {
                when (it.status) {
                    DataResult.Status.SUCCESS -> {
                        val context = itemView.context
                        // Glide rejects loads for a destroyed Activity, so the load is skipped
                        // when the Activity is finishing or destroyed.
                        if (context is Activity) {
                            if (context.isFinishing || context.isDestroyed) {
                                return@observe
                            }
                        }
                        Glide.with(context)
                            .load(ICEncryptedImageCreator.create(page.uriFile))
                            .placeholder(defaultDrawable)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(creditAndMoreThumbnail)
                        val size = imageViewModels.size
                        // With five pages, position 2 shows +3, the pages beyond the first two.
                        // With exactly three pages it shows no label, and INVISIBLE keeps the
                        // label's layout space.
                        if (adapterPosition == 2 && size > 3) {
                            creditNumber.text = "+${size - 2}"
                            creditNumber.visibility = View.VISIBLE
                        } else {
                            creditNumber.visibility = View.INVISIBLE
                        }
                    }
                    else -> Unit
                }
            }
        }

        override fun getLifecycle(): Lifecycle {
            return lifecycleRegistry
        }

        fun recycle() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    interface OnWidgetItemClick {
        fun onClick(itemImageViewModels: List<ImageItemEmbedViewModel>, selectedPosition: Int)
    }
}
