/*
 * Contract through which the opening flow asks its host viewer for spacing and views, toggles the
 * menu, and reports completion.
 */
package com.weldaren.inkr.reader.presenter.viewer.initial_opening

import android.view.View
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel

interface InitialOpeningCallback {

    fun checkValidForPreviewAnimation(completion: () -> Unit)

    fun hideMenu()

    fun onFinished()

    fun showMenu()

    fun topSpacing(): Int

    fun viewOnMainViewer(itemViewModel: ImageItemEmbedViewModel): View?
}
