/*
 * Joins a title's creators with its credit cross-references to build a list of credits, ordered by
 * author order and keyed by the title id.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreditCrossRef
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorRole
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.utils.Mappable

data class TitleWithCredits(
    val id: String,
    val creators: List<CreatorEntity>?,
    val creditRefs: List<CreditCrossRef>
) : Mappable {
    fun credits(): Pair<String, List<Credit>> {
        // Map creatorId with creator
        val map = hashMapOf<String, BasicCreator>()
        // A null creators list leaves the map empty, so every ref is dropped and an empty list is
        // returned.
        creators?.forEach { creator ->
            creator.map(BasicCreator::class.java)?.let {
                // If two creators share an id, the later one in the list overwrites the earlier.
                map[creator.id] = it
            }
        }
        // Sort creditRefs by authorOrder
        val sortedCreditRefs = creditRefs.sortedBy { it.authorOrder }
        // Map creditRef with basic creator
        val credits = sortedCreditRefs.map {
            // A ref whose creatorId has no mapped creator, because it is missing or failed to map,
            // yields null and is removed by mapNotNull. sortedBy is stable, so refs with equal
            // authorOrder keep their input order.
            val creator = map[it.creatorId] ?: return@map null
            Credit(
                creator,
                CreatorRole.fromValue(it.role)
            )
        }.mapNotNull { it }

        return id to credits
    }
}
