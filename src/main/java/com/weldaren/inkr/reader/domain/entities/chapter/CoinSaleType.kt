/*
 * Two constants that tag a coin sale as title-scheduled or chapter-scheduled.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

enum class CoinSaleType {
    TITLE_SCHEDULED,
    CHAPTER_SCHEDULED
}
