/*
 * Base for reading break widgets, each acting as its own LifecycleOwner. onCreate stores the
 * container view and must run first. bindData restarts the lifecycle and stores the view model
 * before calling onBind. recycle destroys the lifecycle before calling onRecycle.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class ReadingBreakWidget<T : ReadingBreakWidgetEmbedViewModel> : LifecycleOwner {

    lateinit var viewGroup: ViewGroup

    lateinit var widgetViewModel : T
        private set

    val view : ViewGroup
        get() = viewGroup

    private val lifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    /**
     * The default key is the class's simple name, so two instances of the same subclass share one
     * key.
     */
    open fun getKey(): String {
        return this.javaClass.simpleName
    }

    abstract fun onRecycle()

    abstract fun onBind()


    open fun onCreate(view: ViewGroup, maxWidth: Int) {
        this.viewGroup = view
    }

    open fun onAttached(){

    }

    open fun onDetached(){

    }

    fun bindData(model: ReadingBreakWidgetEmbedViewModel){
        // When already started, observers on this owner see DESTROYED before the new STARTED,
        // which ends the previous binding.
        if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        // T is erased at runtime, so this cast does not check the model's actual subclass.
        widgetViewModel = model as T
        onBind()
    }

    fun recycle() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        onRecycle()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * A null result means the widget offers no clickable views.
     */
    open fun getClickableViews(): List<View>?{
        return null
    }

}
