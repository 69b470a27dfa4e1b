/*
 * Names the kinds of store page, with no data attached.
 */
package com.weldaren.inkr.reader.domain.entities.section

enum class StorePageType {
    INKR_EXTRA, RECOMMENDED, FREE_TO_READ, BROWSE_ALL, GET_FREE_INK
}
