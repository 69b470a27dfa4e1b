/*
 * Base for ad views that are inflated once through init, filled through bindData and released
 * through onDestroy. bindData wraps onBindData so that any Throwable from a subclass is logged at
 * verbose level and swallowed rather than passed to the caller. layoutId starts at zero, and only
 * subclasses can set it.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ads.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

abstract class BaseAdView : FrameLayout {
    var layoutId: Int = 0
        protected set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    abstract fun init(layoutId: Int)
    fun bindData(data: Any?) {
        try {
            onBindData(data)
        } catch (e: Throwable) {
            Log.v("BaseAdView", "Error when bind ads view")
        }
    }

    abstract fun onBindData(data: Any?)

    abstract fun actionViews(): List<View>

    open fun onDestroy() {

    }
}
