/*
 * Three fixed prominence kinds; declaration order sets each constant's ordinal and comparison
 * order.
 */
package com.weldaren.inkr.reader.domain.entities.title.promient

enum class ProminentType {
    TopPick,
    New,
    Promotion,
}
