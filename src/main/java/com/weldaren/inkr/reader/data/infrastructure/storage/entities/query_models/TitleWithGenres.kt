/*
 * Loads a title id with its GenreEntity rows joined through TitleKeyGenreCrossRef, and also the
 * cross-ref rows themselves, so genres() can order the genres by the position stored on each ref.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models

import androidx.room.Junction
import androidx.room.Relation
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.GenreEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.Mappable

class TitleWithGenres(
    val id: String,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = TitleKeyGenreCrossRef::class,
            parentColumn = "title_id",
            entityColumn = "genre_id"
        )
    )
    val genres: List<GenreEntity>?,

    @Relation(
        parentColumn = "id",
        entityColumn = "title_id",
        entity = TitleKeyGenreCrossRef::class
    )
    val genreRefs: List<TitleKeyGenreCrossRef>
) : Mappable {

    /**
     * Indexes the loaded genres by id, sorts the refs by order and looks each one up, dropping
     * refs with no loaded genre; for example, refs g2 (order 1) and g1 (order 0) give [g1, g2],
     * and null genres give an empty list.
     */
    fun genres(): Pair<String, List<Genre>> {
        val genreMap = hashMapOf<String, GenreEntity>().apply {
            genres?.forEach { g -> this[g.id] = g }
        }
        return id to genreRefs
            .sortedBy { g -> g.order }
            .mapNotNull { g -> genreMap[g.genreId]?.map(Genre::class.java) }
    }
}
