/*
 * Holds genre constants: an id prefix and two genre ids.
 */
package com.weldaren.inkr.reader.domain.utils

object ICE {

    object GENRE {
        const val GENRE_OID_PREFIX = "ik-genre-"
        const val GENRE_BL_OID = "33"
        const val GENRE_GL_OID = "30"
    }
}
