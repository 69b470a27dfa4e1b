/*
 * Maps a genre to its name, for use wherever a genre-to-text function is expected.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.Genre

private object GenreNameSelector : (Genre) -> CharSequence {
    override fun invoke(genre: Genre): CharSequence = genre.name
}
