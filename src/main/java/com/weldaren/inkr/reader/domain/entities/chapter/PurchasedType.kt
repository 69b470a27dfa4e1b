/*
 * Lists the three purchase kinds, each carrying a lowercase string name in typeName.
 */
package com.weldaren.inkr.reader.domain.entities.chapter

enum class PurchasedType(val typeName: String) {
    FREE("free"),
    SUB("sub"),
    COIN("coin"),
}
