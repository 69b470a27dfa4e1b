package com.weldaren.inkr.reader.data.repository.chapter

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ChapterEntity
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

import kotlinx.coroutines.flow.FlowCollector

internal class ChapterListCollector(
    private val collector: FlowCollector<List<Chapter>?>
) : FlowCollector<List<ChapterEntity>?> {
    override suspend fun emit(value: List<ChapterEntity>?) {
        collector.emit(value.mapToDomainEntities())
    }
}
