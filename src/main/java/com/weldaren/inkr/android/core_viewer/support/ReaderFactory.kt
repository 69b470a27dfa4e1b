/*
 * Chooses the reader class for a reading mode, giving each reader the same mode, adapter and
 * RecyclerView.
 */
package com.weldaren.inkr.android.core_viewer.support

import androidx.recyclerview.widget.RecyclerView
import com.weldaren.inkr.android.core_viewer.support.horizontal.HorizontalReader
import com.weldaren.inkr.android.core_viewer.support.vertical.VerticalReader
import com.weldaren.inkr.android.core_viewer.support.webtoon.WebtoonReader

open class ReaderFactory {

    /**
     * The when covers every ReadingMode value, so adding a mode fails to compile until it has a
     * branch here. The class and method are open, so a subclass can override create.
     */
    open fun create(readingMode: ReadingMode, adapter: ItemAdapter, recyclerView: RecyclerView) : BaseReader {
        return when(readingMode) {
            ReadingMode.VERTICAL -> {
                VerticalReader(
                    readingMode = readingMode,
                    adapter = adapter,
                    recyclerView = recyclerView
                )
            }
            ReadingMode.HORIZONTAL -> {
                HorizontalReader(
                    readingMode = readingMode,
                    adapter = adapter,
                    recyclerView = recyclerView
                )
            }
            ReadingMode.WEBTOON -> {
                WebtoonReader(
                    readingMode = readingMode,
                    adapter = adapter,
                    recyclerView = recyclerView
                )
            }
        }
    }
}
