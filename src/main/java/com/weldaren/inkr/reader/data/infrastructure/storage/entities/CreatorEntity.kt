package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.embeded.LoadableImageEntity
import com.weldaren.inkr.reader.domain.entities.creator.BasicCreator
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.util.Date

data class CreatorEntity(
    val id: String,
    val name: String?,
    val profilePicture: LoadableImageEntity?,
    val lastUpdated: Long?
) : Mappable {

    /**
     * Only BasicCreator is built here; other types go to the Mappable default. lastUpdated is read
     * as epoch milliseconds, and a null stays null instead of becoming a Date.
     */
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            BasicCreator::class.java -> BasicCreator(
                id,
                profilePicture?.url,
                name,
                lastUpdated?.let { Date(it) }
            ) as Type?
            else -> super.map(clazzType)
        }
    }
}
