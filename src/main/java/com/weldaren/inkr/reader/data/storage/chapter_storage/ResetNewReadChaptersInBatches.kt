package com.weldaren.inkr.reader.data.storage.chapter_storage

// Updates the chapters in batches of at most 500 ids.
internal suspend fun ChaptersStorageImpl.resetNewReadChaptersInBatches(chapterIds: List<String>) {
    val ids = chapterIds.toMutableList()
    while (ids.isNotEmpty()) {
        val batch = ids.take(500)
        // removeAll drops every copy, so a duplicate id reaches the dao once.
        ids.removeAll(batch)
        chapterDao.resetNewReadChapters(batch)
    }
}
