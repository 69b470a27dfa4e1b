/*
 * Immutable data class for the title header: detail title, thumbnail, optional creator name and
 * key genres, chapters, explicit and extra flags, and optional perks data; it compares by value.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info

import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.entities.IEPerksData
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle

data class TitleHeaderData(
    val detailTitle: IKDetailTitle,
    val thumbnailImage: IKImage,
    val creatorName: String?,
    val keyGenres: List<IKGenre>?,
    val chapters: List<Chapter>,
    val showExplicit: Boolean,
    val isInkrExtra: Boolean,
    val iePerksData: IEPerksData?
)
