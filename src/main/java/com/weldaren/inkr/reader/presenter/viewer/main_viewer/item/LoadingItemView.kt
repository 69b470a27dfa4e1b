/*
 * Binds the loading item with no state to set up or release. Each bind only sets its height to the
 * viewer height, and it exposes no readable content view.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding
import com.weldaren.inkr.android.core_viewer.ItemView

internal class LoadingItemView(
    context: Context,
    attrs: AttributeSet?
) : ItemView<LoadingItemEmbedViewModel>(context, attrs) {

    override fun onCreate(binding: ViewBinding) {

    }

    override fun onBindData() {
        layoutParams.height = itemViewModel.viewerInfo.viewerHeight
    }

    override fun onRecycle() {

    }

    override fun getReadableContentView(): View? {
        return null
    }
}
