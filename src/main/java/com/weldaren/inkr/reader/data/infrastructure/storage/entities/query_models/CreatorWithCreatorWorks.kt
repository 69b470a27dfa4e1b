/*
 * Room query result that loads one creator together with the titles credited to them and the raw
 * credit rows. Titles are reached through CreditCrossRef, matching creator id to creatorId and
 * titleId to title id, and load as TitleWithKeyGenres; creditRefs are that creator's
 * CreditCrossRef rows directly.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleEntity

data class CreatorWithCreatorWorks(
    @Embedded val creator: CreatorEntity,
    @Relation(
        entity = TitleEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CreditCrossRef::class,
            parentColumn = "creatorId",
            entityColumn = "titleId"
        )
    )
    val titles: List<TitleWithKeyGenres>,
    @Relation(
        parentColumn = "id",
        entityColumn = "creatorId"
    )
    val creditRefs: List<CreditCrossRef>
)
