/*
 * Maps a Genre to its name, matching the transform type that joinToString takes.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.search

import com.weldaren.inkr.reader.domain.entities.Genre

internal object IncludeGenreNameSelector1 : Function1<Genre, CharSequence> {
    override fun invoke(it: Genre): CharSequence {
        return it.name
    }
}
