/*
 * Base view model for a reading break widget, which supplies its layout resource id.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

abstract class ReadingBreakWidgetEmbedViewModel {

    abstract fun getLayout(): Int

}
