/*
 * Shows a chapter load error with a retry action and binds it to an ErrorItemEmbedViewModel.
 * Tapping the action calls reload. The view then observes the model's state, showing a loading
 * status for RELOADING and the error otherwise.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewbinding.ViewBinding

import com.briravia.ui.kit.PopulatingView
import com.weldaren.inkr.android.core_viewer.ItemView
import com.weldaren.inkr.reader.databinding.ItemMainViewerErrorBinding
import com.weldaren.inkr.reader.presenter.utils.showViewerError
import com.weldaren.inkr.reader.utils.OnSingleClickListener

class ErrorItemView(context: Context, attrs: AttributeSet?) :
    ItemView<ErrorItemEmbedViewModel>(context, attrs) {

    private lateinit var viewBinding: ItemMainViewerErrorBinding
    /**
     * The binding must be an ItemMainViewerErrorBinding, or the cast throws.
     */
    override fun onCreate(binding: ViewBinding) {
        this.viewBinding = binding as ItemMainViewerErrorBinding
        this.viewBinding.populatingView.setActionListener(OnSingleClickListener {
            this.itemViewModel.reload()
        })
    }

    override fun onRecycle() {}

    override fun onBindData() {
        // The item is made as tall as the viewer, so the error fills one screen.
        this.layoutParams.height = this.itemViewModel.viewerInfo.viewerHeight
        val viewState = itemViewModel.viewState
        // LiveData delivers the current value to a new active observer, so the view reflects the
        // model's state as soon as it is bound.
        viewState.observe(this, { state ->
            if (state == ErrorItemEmbedViewModel.State.RELOADING) {
                viewBinding.populatingView.setStatus(PopulatingView.Status.LOADING)
            } else {
                viewBinding.populatingView.setStatus(PopulatingView.Status.ERROR)
                viewBinding.populatingView.showViewerError(itemViewModel.error)
            }
        })
    }

    override fun getReadableContentView(): View? {
        return null
    }

    /**
     * A tap inside the action view is reported as consumed so it reaches the retry button. Other
     * taps fall through to the base behaviour.
     */
    override fun willConsumeSingleTap(x: Float, y: Float): Boolean {
        return if (isViewContainPoint(viewBinding.populatingView.getActionView(), x, y)) {
            true
        } else super.willConsumeSingleTap(x, y)
    }
}
