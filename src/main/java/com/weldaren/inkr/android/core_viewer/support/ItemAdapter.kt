/*
 * Feeds a RecyclerView with a flat list of item view models taken from sections. submitList
 * rebuilds the list outright when the input is empty or nothing is held yet. Otherwise it replays
 * the StepTracker's recorded steps, each building a new list and issuing the matching notify call.
 * The tracker is marked executed at the end in every case. Holders are built through the
 * ItemViewProducer, which receives the reader, so reader must be set before the first view is
 * created.
 */
package com.weldaren.inkr.android.core_viewer.support

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.ItemEmbedViewModel
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel
import com.weldaren.inkr.android.core_viewer.utils.Action

class ItemAdapter(
    private val itemViewProducer: ItemViewProducer,
    private val stepTracker: StepTracker
) : RecyclerView.Adapter<ItemAdapter.ViewHolder>() {
    lateinit var reader: BaseReader
    var itemEmbedViewModels: List<ItemEmbedViewModel> = listOf()
        private set

    fun submitList(sectionEmbedViewModels: List<SectionEmbedViewModel>) {
        // An empty section list clears everything, and any pending steps are not replayed.
        if (sectionEmbedViewModels.isEmpty()) {
            itemEmbedViewModels = listOf()
            notifyDataSetChanged()
        }
        else if(itemEmbedViewModels.isEmpty()) {
            val newList = arrayListOf<ItemEmbedViewModel>()
            sectionEmbedViewModels.forEach {
                newList.addAll(it.data)
            }
            itemEmbedViewModels = newList
            notifyDataSetChanged()
        }
        else {
            // Steps run in order, each against the list left by the previous one. For example,
            // INSERT from 2 with 3 items on a 5-item list gives 8 items, with the new ones at
            // positions 2 to 4.
            stepTracker.steps().forEach { step ->
                when(step.action) {
                    Action.INSERT -> {
                        val newList = arrayListOf<ItemEmbedViewModel>()
                        newList.addAll(itemEmbedViewModels)
                        newList.addAll(step.from, step.items)
                        itemEmbedViewModels = newList
                        notifyItemRangeInserted(step.from, step.items.size)
                    }
                    Action.DELETE -> {
                        val newList = arrayListOf<ItemEmbedViewModel>()
                        newList.addAll(itemEmbedViewModels)
                        // Removal matches by equality, not position, so every equal element is
                        // dropped, while the notification uses from and the step's size.
                        newList.removeAll(step.items)
                        itemEmbedViewModels = newList
                        notifyItemRangeRemoved(step.from, step.items.size)
                    }
                    Action.UPDATE -> {
                        val newList = arrayListOf<ItemEmbedViewModel>()
                        newList.addAll(itemEmbedViewModels)
                        // Overwrites in place starting at from, so item i goes to from + i. For
                        // example, from 3 with 2 items replaces positions 3 and 4.
                        step.items.forEachIndexed { index, any ->
                            newList[index + step.from] = any
                        }
                        itemEmbedViewModels = newList
                        notifyItemRangeChanged(step.from, step.items.size)
                    }
                    Action.RELOAD_ALL -> {
                        val newList = arrayListOf<ItemEmbedViewModel>()
                        // Ignores the step's items and flattens the sections passed in.
                        sectionEmbedViewModels.forEach {
                            newList.addAll(it.data)
                        }
                        itemEmbedViewModels = newList
                        notifyDataSetChanged()
                    }
                }
            }
        }

        stepTracker.endExecuted()
    }

    override fun getItemViewType(position: Int): Int {
        return itemEmbedViewModels[position].layoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the item's layoutId, handed to the producer as the layout to build.
        val viewBinding = itemViewProducer.constructItemView(reader, parent, viewType)
        val imageView = viewBinding.root
        // The binding rides on the root view's tag so ViewHolder's init can read it back.
        imageView.tag = viewBinding
        return ViewHolder(imageView, reader)
    }

    override fun getItemCount(): Int {
        return itemEmbedViewModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(itemEmbedViewModels[position])
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onDetached()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.onAttached()
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    class ViewHolder(root: View, reader: BaseReader) : RecyclerView.ViewHolder(root) {
        /**
         * The root must implement ItemView, or this cast throws.
         */
        private val view: ItemView<*> = itemView as ItemView<*>

        init {
            val binding: ViewBinding = root.tag as ViewBinding
            view.initialize(binding, reader)
        }

        fun bindData(itemEmbedViewModel: ItemEmbedViewModel) {
            view.bindData(itemEmbedViewModel)
        }
        fun recycle() {
            view.recycle()
        }

        fun onDetached() {
            view.detached()
        }

        fun onAttached() {
            view.attached()
        }
    }

    fun cleanUp() {
    }
}
