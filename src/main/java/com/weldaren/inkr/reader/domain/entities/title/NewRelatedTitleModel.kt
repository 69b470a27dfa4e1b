/*
 * Pairs a related title with a relationship, which may be null.
 */
package com.weldaren.inkr.reader.domain.entities.title

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle

data class NewRelatedTitleModel(val title: IKTitle, val relationship: TitleRelationship?)
