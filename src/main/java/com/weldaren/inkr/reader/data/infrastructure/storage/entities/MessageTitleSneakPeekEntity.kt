/*
 * Holds a row from a table the annotation marks as no longer used. When map is asked for
 * MessageTitleSneakPeek, it copies all seven fields one to one.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.title.MessageTitleSneakPeek
import com.weldaren.inkr.reader.domain.utils.Mappable

@Deprecated("Not using this table anymore")
data class MessageTitleSneakPeekEntity(
    val id: String,
    val name: String?,
    val invalid: Int?,
    val thumbnail: String?,
    val expectedDate: String?,
    val keyGenres: String?,
    val artworks: String?
) : Mappable {
    override fun <Type> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            // Nothing is checked here, so null or malformed names, dates and genre strings pass
            // through as stored, unlike GenreEntity's rejection of incomplete rows.
            MessageTitleSneakPeek::class.java -> MessageTitleSneakPeek(
                id = id,
                name = name,
                invalid = invalid,
                thumbnail = thumbnail,
                expectedDate = expectedDate,
                keyGenres = keyGenres,
                artworks = artworks
            )
            else -> super.map(clazzType)
        } as Type?
    }
}
