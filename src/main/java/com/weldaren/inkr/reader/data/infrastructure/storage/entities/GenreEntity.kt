/*
 * Turns a stored genre row into the domain Genre through Mappable's map. Rows missing a name or
 * timestamp are rejected, and any other target class goes to Mappable's default map.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.Mappable

import java.util.Date
import java.util.Locale

data class GenreEntity(
    val id: String,
    val name: String?,
    val lastUpdated: Long?,
    val type: String?
) : Mappable {

    override fun <Type> map(clazzType: Class<Type>): Type? {
        // The unchecked cast after this when relies on each branch building an instance of the
        // class it matched.
        return when (clazzType) {
            Genre::class.java -> {
                val name = name
                // A null or empty name, or a missing lastUpdated, gives null rather than a Genre
                // with missing fields.
                if (name.isNullOrEmpty() || lastUpdated == null) {
                    return null
                }

                // Date reads lastUpdated as epoch milliseconds, so 86400000 becomes one day after
                // 1970-01-01 UTC.
                Genre(
                    id = id,
                    name = name,
                    lastUpdated = Date(lastUpdated),
                    type = type?.let {
                        // A type matching no Genre.Type constant maps to null; Locale.ROOT
                        // keeps the uppercasing the same on every device locale.
                        val upper = it.uppercase(Locale.ROOT)
                        Genre.Type.values().firstOrNull { constant -> constant.name == upper }
                    }
                )
            }
            else -> super.map(clazzType)
        } as Type?
    }
}
