/*
 * Holds the typed sections of a title's all-info view, each carrying only the data that section
 * shows; every variant is a SectionData.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts.OtherFactItem

/**
 * Sealed, so a when over these variants can be exhaustive.
 */
sealed class AllInfoSectionData : SectionData {
    /**
     * Nullable, so null stays distinct from an empty list; Artworks below does the same.
     */
    data class Summary(val plotPoints: List<String>?) : AllInfoSectionData()
    /**
     * A singleton, because it carries no data.
     */
    object ReadMore : AllInfoSectionData()
    data class Stats(val read: Long, val subscribes: Long, val likes: Long) : AllInfoSectionData()
    data class Genres(val keyGenres: List<Genre>) : AllInfoSectionData()
    data class Credits(val credits: List<Credit>) : AllInfoSectionData()
    data class Artworks(val artwork: List<LoadableImage>?) : AllInfoSectionData()
    data class OtherFacts(val items: List<OtherFactItem>) : AllInfoSectionData()
}
