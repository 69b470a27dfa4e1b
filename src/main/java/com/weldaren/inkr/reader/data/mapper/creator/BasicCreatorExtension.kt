/*
 * Maps a BasicCreator to a CreatorEntity for storage. An empty id or a missing lastUpdated returns
 * null, and any other target class throws.
 */
package com.weldaren.inkr.reader.data.mapper.creator

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator

/**
 * Thrown for every target except CreatorEntity, so callers must handle the exception as well as a
 * null result.
 */
@Throws(Exception::class)
fun <Type : Any> BasicCreator.mapper(clazzType: Class<Type>): Type? {
    return if (clazzType == CreatorEntity::class.java) {
        val id = this.id
        // This early return is what lets the !! below hold for lastUpdated.
        if (id.isEmpty() || this.lastUpdated == null) return null
        // lastUpdated is stored as its time value. The avatar is wrapped in a LoadableImageEntity
        // whose second argument is null.
        CreatorEntity(
            id = id,
            name = this.name,
            profilePicture = LoadableImageEntity(this.avatar, null),
            lastUpdated = this.lastUpdated!!.time
        ) as Type
    } else throw Exception("Mapping from ${this::class.java.simpleName} to ${clazzType.simpleName} has not implement yet!")
}
