package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

/**
 * Gives a title's thumbnail image id as a one-item list, or an empty list when it has none.
 */
internal val ThumbnailImagesOfTitle: (IKTitle) -> List<String> = { title -> title.thumbnailImage?.let { listOf(it) } ?: emptyList() }
