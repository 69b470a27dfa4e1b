/*
 * Maps a stored title with detail info, plus its genre, credit and related-title links, into a
 * domain DetailTitle.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.RelatedRefWithRelationship
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.TitleWithDetailInfo
import com.weldaren.inkr.reader.domain.entities.title.DetailTitle

/**
 * A null receiver gives null without calling titleDetail; otherwise the three lists are passed on
 * unchanged under renamed parameters.
 */
internal fun TitleWithDetailInfo?.titleDetailFromInfo(
    genres: List<TitleKeyGenreCrossRef>,
    titleCredits: List<CreditCrossRef>,
    relatedRefWithRelationships: List<RelatedRefWithRelationship>,
): DetailTitle? = this?.titleDetail(
    keyGenreTitles = genres,
    credits = titleCredits,
    relatedTitles = relatedRefWithRelationships
)
