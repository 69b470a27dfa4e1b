/*
 * Base Epoxy holder that keeps the bound item view and finds child views lazily through property
 * delegates. It is also a LifecycleOwner whose state follows binding: onBind moves it to STARTED
 * and recycle moves it to DESTROYED.
 */
package com.weldaren.inkr.android.masterlist.epoxy

import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class KotlinEpoxyHolder : EpoxyHolder(), LifecycleOwner {

    lateinit var itemView: View

    /**
     * Created on first access from onBind, recycle or getLifecycle.
     */
    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    @CallSuper
    @Suppress("UNCHECKED_CAST")
    override fun bindView(itemView: View) {
        this.itemView = itemView
    }

    /**
     * This allows you to declare strongly typed views in kotlin holders using property delegation.
     *
     * The bound view will be cached in an instance variable.
     */
    @Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
    protected fun <V : View> bind(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> {
        // The lookup runs on the first property read, which must come after bindView because
        // itemView is lateinit. A missing id throws IllegalStateException.
        return Lazy { holder, prop ->
            holder.itemView.findViewById<V>(id) ?:
                throw IllegalStateException("View ID $id for '${prop.name}' not found.")
        }
    }

    @CallSuper
    open fun recycle() {
        // The holder is considered destroyed once it is recycled
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @CallSuper
    open fun onBind() {
        // If the holder is rebound without a recycle in between, the previous lifecycle is ended
        // first, so observers from the earlier binding reach DESTROYED before the new start.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) :
        ReadOnlyProperty<KotlinEpoxyHolder, V> {

        /**
         * Sentinel for the not-yet-computed state, so a computed null would also be cached.
         */
        private object EMPTY

        private var value: Any? = EMPTY

        override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
            if (value == EMPTY) {
                value = initializer(thisRef, property)
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }
    }
}
