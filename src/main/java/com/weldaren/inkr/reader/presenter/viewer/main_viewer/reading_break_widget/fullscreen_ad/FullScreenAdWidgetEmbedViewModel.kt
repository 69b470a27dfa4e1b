/*
 * Supplies the layout for the full-screen ad reading break. It takes no runtime arguments, so the
 * Dagger-generated assisted Factory's create() has no parameters and only returns a new instance.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.fullscreen_ad

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FullScreenAdWidgetEmbedViewModel @AssistedInject constructor(
) : ReadingBreakWidgetEmbedViewModel() {

  override fun getLayout(): Int = R.layout.layout_fullscreen_ad_reading_break

  @AssistedFactory
  interface Factory {
    fun create(
    ): FullScreenAdWidgetEmbedViewModel
  }
}
