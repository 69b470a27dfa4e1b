/*
 * Keeps reading-break widgets in lists keyed by name. getView hands out the oldest pooled widget
 * under the factory's key for the model, or produces a new one when that list is empty. recycle
 * files a widget under its own getKey value, so reuse only happens when that value matches the
 * factory's name for the model.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget

import android.view.ViewGroup

class ReadingBreakWidgetViewPool {
    private val viewMapper = mutableMapOf<String, MutableList<ReadingBreakWidget<*>>>()

    fun getView(parent: ViewGroup, model: ReadingBreakWidgetEmbedViewModel, maxWidth: Int) : ReadingBreakWidget<*>?{
        val modelClassName = ReadingBreakWidgetFactory.getWidgetNameFromModel(model)
        return modelClassName?.takeIf { it.isNotEmpty() }?.let { className ->
            val list = viewMapper[className]
            if(list.isNullOrEmpty()) {
                ReadingBreakWidgetFactory.produce(parent, model, maxWidth)
            } else {
                // A reused widget is returned without re-inflation, so the parent and maxWidth
                // given here are not applied to it.
                return list.removeAt(0)
            }
        }
    }

    fun recycle(widget: ReadingBreakWidget<*>) {
        val className = widget.getKey()
        val list = viewMapper[className] ?: mutableListOf<ReadingBreakWidget<*>>().also {
            viewMapper[className] = it
        }
        widget.recycle()
        // widget.recycle() still runs for an instance that is already pooled, but this check keeps
        // it from being listed twice.
        if(!list.contains(widget)) {
            list.add(widget)
        }

    }
}
