package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.ChapterWithInf
import kotlinx.coroutines.flow.FlowCollector

class ChaptersGetChaptersByIdsCombineTransform {
    // Merges the latest list of every flow into one list, skipping missing or empty ones.
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ChapterWithInf>>,
        it: Array<out List<ChapterWithInf>?>
    ) {
        // A fresh list is built on every emission, in flow order. Example: slots [[x], null, [y,
        // z]] emit [x, y, z].
        collector.emit(ArrayList<ChapterWithInf>().also { output->
            it.forEach { list ->
                if (list != null && list.isNotEmpty()) output.addAll(list)
            }
        })
    }
}
