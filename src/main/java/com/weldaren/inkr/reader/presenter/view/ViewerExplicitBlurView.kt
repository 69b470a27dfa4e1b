/*
 * An overlay that covers content with a blurred backdrop, an image, a title, a message and
 * optional confirm and close buttons. init inflates the layout through data binding. It also wires
 * the close button to hide the whole overlay, and it sets an empty click listener on the overlay
 * that swallows taps. Callers fill in the texts and image and toggle button and blur visibility.
 * They call setUpBlurView with the root view to blur before showing the blur.
 */
package com.weldaren.inkr.reader.presenter.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.databinding.ViewViewerBlurExplitBinding
import com.weldaren.inkr.reader.utils.setOnSingleClickListener

class ViewerExplicitBlurView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    private lateinit var binding: ViewViewerBlurExplitBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_viewer_blur_explit,
            this,
            true
        )
        binding.explicitClose.setOnClickListener {
            visibility = View.GONE
        }
        // Consume clicks so they don't reach views underneath
        this.setOnClickListener { }
    }

    fun setConfirmBtnVisible(isVisible: Boolean) {
        binding.explicitConfirm.visibility = if (isVisible) View.VISIBLE else View.GONE

    }

    fun setConfirmBtnClick(onClicked: ((View) -> Unit)) {
        binding.explicitConfirm.setOnSingleClickListener {
            onClicked.invoke(it)
        }
    }

    fun setBlurVisible(isVisible: Boolean) {
        binding.blurView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Blurs the given root at radius 20 with auto update on, so the backdrop follows changes in
     * the content beneath. decorBackground is used to clear each frame before it is blurred.
     */
    fun setUpBlurView(rootView: ViewGroup, decorBackground: Drawable) {
        binding.blurView.setupWith(rootView)
            .setFrameClearDrawable(decorBackground)
            .setBlurRadius(20F)
            .setBlurAutoUpdate(true)
    }

    fun setOnCloseClick(onClicked: ((View) -> Unit)) {
        binding.explicitClose.setOnSingleClickListener {
            onClicked.invoke(it)
        }
    }

    fun hideCloseButton() {
        binding.explicitClose.visibility = View.GONE
    }

    fun showCloseButton() {
        binding.explicitClose.visibility = View.VISIBLE
    }

    fun setImage(@DrawableRes resId: Int) {
        binding.explicitImage.setImageResource(resId)
    }

    fun setTitle(title: String) {
        binding.explicitContent.text = title
    }

    fun setMessage(message: String) {
        binding.explicitMessage.text = message
    }

    fun setConfirmText(text: String) {
        binding.explicitConfirm.text = text
    }
}
