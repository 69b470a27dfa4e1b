/*
 * Lists the three access states a chapter can be in.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

enum class ChapterLockedStatus {
    UNLOCKED, LOCKED, RENT
}
