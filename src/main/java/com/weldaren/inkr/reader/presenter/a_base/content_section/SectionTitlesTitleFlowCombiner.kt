/*
 * Turns a fixed list of titles into section titles, in the same order. Each title gets the genres
 * whose oid is in its key genre list, and every title gets the same full image list.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

internal class SectionTitlesTitleFlowCombiner(
    private val titles: List<IKTitle>
) {
    operator fun invoke(images: List<IKImage>, genres: List<IKGenre>): List<SectionTitle> {
        val output = ArrayList<SectionTitle>(titles.size)
        titles.forEach {
            val titleGenres = ArrayList<IKGenre>()
            // Each title checks every genre, so the cost is titles times genres. Matched genres
            // keep their input order, and a null key genre list attaches none.
            genres.forEach { genre ->
                if (it.keyGenreList?.contains(genre.oid) == true) {
                    titleGenres.add(genre)
                }
            }
            output.add(
                SectionTitle.fromIKDataToSectionTitle(it, images, titleGenres)
            )
        }
        return output
    }
}
