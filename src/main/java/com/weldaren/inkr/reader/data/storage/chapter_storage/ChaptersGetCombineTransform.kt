package com.weldaren.inkr.reader.data.storage.chapter_storage

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import kotlinx.coroutines.flow.FlowCollector

class ChaptersGetCombineTransform {
    // Merges the latest list of every flow into one list, skipping missing or empty ones.
    suspend operator fun invoke(
        collector: FlowCollector<ArrayList<ChapterEntity>>,
        it: Array<out List<ChapterEntity>?>
    ) {
        // A fresh list is built on every emission, in flow order. Example: slots [[a, b], null,
        // []] emit [a, b].
        collector.emit(ArrayList<ChapterEntity>().also { output->
            it.forEach { list ->
                if (list != null && list.isNotEmpty()) output.addAll(list)
            }
        })
    }
}
