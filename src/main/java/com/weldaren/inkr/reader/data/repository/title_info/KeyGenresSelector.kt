/*
 * Exposes a function object that returns a title's key genres unchanged.
 */
package com.weldaren.inkr.reader.data.repository.title_info

import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.title.BasicTitle

private object KeyGenresSelector : (BasicTitle) -> List<Genre> {
    override fun invoke(it: BasicTitle): List<Genre> {
        return it.keyGenres
    }
}
