/*
 * Builds a check that the genre list has as many entries as genreIds and that every genre has a
 * non-empty name.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.reader.data.icd.model.IKGenre

@Suppress("FunctionName")
internal fun genreCountMatcher(
    genreIds: List<String>,
): (List<IKGenre>) -> Boolean {
    return { genres ->
        genres.size == genreIds.size
                && genres.all { genre -> !genre.name.isNullOrEmpty() }
    }
}
