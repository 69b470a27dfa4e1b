/*
 * Keeps its own copy of the items and tracks every holder currently bound, so each one's lifecycle
 * can be ended on recycle or teardown. Each holder is a LifecycleOwner that moves to STARTED on
 * bind and DESTROYED on unbind, which lets subclasses tie observers to the one page it shows.
 */
package com.weldaren.inkr.reader.presenter.image_browser

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

abstract class ImageBrowserAdapter<T>(
    val minScale: Float
) : RecyclerView.Adapter<ImageBrowserAdapter.ImageBrowserViewHolder<T>>() {
    var items = arrayListOf<T>()
    private val boundedViewHolder = arrayListOf<ImageBrowserViewHolder<T>>()

    /**
     * Copies into this adapter's list and rebinds everything.
     */
    fun updateItems(items: ArrayList<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: ImageBrowserViewHolder<T>, position: Int) {
        viewHolder.bindData(items[position], minScale)
        // The contains check lists a holder once even when it is rebound to a new position.
        if (!boundedViewHolder.contains(viewHolder)) boundedViewHolder.add(viewHolder)
    }

    override fun onViewRecycled(holder: ImageBrowserViewHolder<T>) {
        super.onViewRecycled(holder)
        holder.unbind()
        boundedViewHolder.remove(holder)
    }

    fun cleanUp() {
        boundedViewHolder.forEach { it.unbind() }
        boundedViewHolder.clear()
    }

    abstract class ImageBrowserViewHolder<T>(
        view: View
    ) : RecyclerView.ViewHolder(view), LifecycleOwner {

        private val lifecycleRegistry by lazy {
            LifecycleRegistry(this)
        }

        open fun bindData(item: T, minScale: Float) {
            // On a rebind, the previous item's lifecycle is taken to DESTROYED before the new one
            // starts.
            if (lifecycleRegistry.currentState == Lifecycle.State.STARTED) {
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun unbind() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        override fun getLifecycle(): Lifecycle = lifecycleRegistry
    }
}
