/*
 * Embedded Realm copy of an EdgeInset's four sides. The secondary constructor and
 * instanceFromEdgeInset assign the same fields, and toEdgeInset reads them back.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.domain.entities.page.EdgeInset

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmEdgeInset() : RealmObject() {

    var top: Float? = 0f

    var left: Float? = 0f

    var right: Float? = 0f

    var bottom: Float? = 0f

    constructor(edgeInset: EdgeInset) : this() {
        top = edgeInset.top
        left = edgeInset.left
        right = edgeInset.right
        bottom = edgeInset.bottom
    }

    /**
     * Any side that is null in storage becomes 0f, so the returned EdgeInset always has all four
     * values.
     */
    fun toEdgeInset(): EdgeInset {
        return EdgeInset(
            top = top ?: 0f,
            left = left ?: 0f,
            right = right ?: 0f,
            bottom = bottom ?: 0f
        )
    }

    companion object {
        /**
         * Gives the same result as the EdgeInset constructor and is what RealmImage uses for
         * safeArea and squareArea.
         */
        fun instanceFromEdgeInset(edgeInset: EdgeInset): RealmEdgeInset {
            val realmEdgeInset = RealmEdgeInset()
            realmEdgeInset.top = edgeInset.top
            realmEdgeInset.left = edgeInset.left
            realmEdgeInset.right = edgeInset.right
            realmEdgeInset.bottom = edgeInset.bottom
            return realmEdgeInset
        }
    }
}
