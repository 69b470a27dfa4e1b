/*
 * Builds one SectionTitle per title, in the titles' order, from a fixed titles result plus the
 * latest genre and image lists; TitlesFlatMapTransform passes it to combine as the transform.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal class TitlesCombiner(
    private val titlesResult: ICDResult<List<IKTitle>, ICDError>
) {
    /**
     * Precondition: titlesResult must be ICDResult.Success, or this cast throws
     * ClassCastException; TitlesFlatMapTransform creates it only in its Success branch. Every
     * title receives the full genres and images lists.
     */
    suspend operator fun invoke(genres: List<IKGenre>, images: List<IKImage>) = (titlesResult as ICDResult.Success)
        .data.map { title ->
            SectionTitle.fromIKDataToSectionTitle(
                title,
                images,
                genres
            )
        }
}
