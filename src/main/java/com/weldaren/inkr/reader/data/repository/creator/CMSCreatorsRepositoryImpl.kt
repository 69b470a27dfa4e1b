/*
 * Converts a list of credits into storage entities and writes them all in one upsert call through
 * the injected creator storage. Each credit becomes a domain Creator carrying a single work entry,
 * with a null first field and the credit's role value, and is then mapped to the storage entity
 * type.
 */
package com.weldaren.inkr.reader.data.repository.creator

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.mapper.creator.mapper
import com.weldaren.inkr.reader.data.storage.creator_storage.CreatorStorage
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.creator.CreatorWork
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.repository.creator.CMSCreatorsRepository
import java.util.Date

class CMSCreatorsRepositoryImpl(
    private val creatorStorage: CreatorStorage
) : CMSCreatorsRepository {
    override suspend fun cache(creators: List<Credit>) {
        val entities = creators.mapNotNull {creator ->
            val role = creator.role
            // A missing lastUpdated is replaced with the current time, so every cached creator
            // carries a timestamp.
            val entity = Creator(
                id = creator.creator.id,
                avatar = creator.creator.avatar,
                name =creator.creator.name,
                lastUpdated = creator.creator.lastUpdated ?: Date(),
                works = arrayListOf(
                    CreatorWork(
                        null,
                        role?.value,
                    )
                )
            )
            entity.mapper(CreatorEntity::class.java)
        }

        creatorStorage.upsertAll(entities)
    }
}
