/*
 * Lists twelve title-genre links: each of the four title keys W.LTR, W.RTL, P.LTR and P.RTL gets
 * three genres, GENRE01 to GENRE12 in order, with no genre shared between titles and 0 as every
 * third argument.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.mock

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.TitleKeyGenreCrossRef

internal val titleKeyGenreCrossRefEntities = listOf(
    TitleKeyGenreCrossRef("W.LTR", "GENRE01", 0),
    TitleKeyGenreCrossRef("W.LTR", "GENRE02", 0),
    TitleKeyGenreCrossRef("W.LTR", "GENRE03", 0),
    TitleKeyGenreCrossRef("W.RTL", "GENRE04", 0),
    TitleKeyGenreCrossRef("W.RTL", "GENRE05", 0),
    TitleKeyGenreCrossRef("W.RTL", "GENRE06", 0),
    TitleKeyGenreCrossRef("P.LTR", "GENRE07", 0),
    TitleKeyGenreCrossRef("P.LTR", "GENRE08", 0),
    TitleKeyGenreCrossRef("P.LTR", "GENRE09", 0),
    TitleKeyGenreCrossRef("P.RTL", "GENRE10", 0),
    TitleKeyGenreCrossRef("P.RTL", "GENRE11", 0),
    TitleKeyGenreCrossRef("P.RTL", "GENRE12", 0),
)
