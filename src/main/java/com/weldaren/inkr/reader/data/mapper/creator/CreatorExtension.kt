/*
 * Maps a Creator to a CreatorEntity the same way as the BasicCreator mapper. Every other target
 * class throws an Exception.
 */
package com.weldaren.inkr.reader.data.mapper.creator

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.CreatorEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.creator.Creator

fun <Type : Any> Creator.mapper(clazzType: Class<Type>): Type? {
    if (clazzType == CreatorEntity::class.java) {
        val id = this.id
        // The creator is rejected when its id is empty or lastUpdated is null. The null check
        // keeps the !! on lastUpdated from throwing.
        if (id.isEmpty() || this.lastUpdated == null) return null
        // The cast holds only because clazzType equals CreatorEntity's class here.
        return CreatorEntity(
            id = id,
            name = this.name,
            profilePicture = LoadableImageEntity(this.avatar, null),
            lastUpdated = this.lastUpdated!!.time
        ) as Type
    } else throw Exception("Mapping from ${this::class.java.simpleName} to ${clazzType.simpleName} has not implement yet!")
}
