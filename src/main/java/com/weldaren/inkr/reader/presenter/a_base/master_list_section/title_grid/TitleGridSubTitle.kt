/*
 * A sealed hierarchy lets callers handle exhaustively each kind of subtitle that a title grid item
 * can carry.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.title_grid

import com.weldaren.inkr.reader.domain.entities.Genre
import java.util.Date

sealed class TitleGridSubTitle {
    /**
     * Pairs a Long count with an Int icon value.
     */
    data class NumberAndIcon(
        val count: Long,
        val iconRes: Int,
    ) : TitleGridSubTitle()

    data class ReleasedDate(
        val releasedDate: Date,
    ) : TitleGridSubTitle()

    data class TitleKeyGenres(
        val keyGenres: List<Genre>,
    ) : TitleGridSubTitle()
}
