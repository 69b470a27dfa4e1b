/*
 * Holds the title id and location for a recommendation reading break and names its layout. Dagger
 * builds it through the assisted Factory.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.for_you

import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ViewerForYouWidgetEmbedViewModel @AssistedInject constructor(
  @Assisted("titleId")
  val titleId: String,
  @Assisted("location")
  val location: String?,
) : ReadingBreakWidgetEmbedViewModel() {
  override fun getLayout(): Int = R.layout.layout_for_you_titles_reading_break

  @AssistedFactory
  interface Factory {
    fun create(
      @Assisted("titleId")
      titleId: String,
      @Assisted("location")
      location: String?,
    ): ViewerForYouWidgetEmbedViewModel
  }
}
