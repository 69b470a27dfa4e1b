/*
 * Stores a title's counts of upcoming chapters as an embedded Realm object: coin-only,
 * subscription and overall totals. It converts them to and from IKComingSoonChapterStats by
 * copying the three fields in each direction.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKComingSoonChapterStats
import io.realm.RealmObject

@io.realm.annotations.RealmClass(embedded = true)
open class RealmComingSoonChapterStats : RealmObject {

    var totalCoinOnlyChapters: Int? = null

    var totalSubscriptionChapters: Int? = null

    /**
     * Copied as given; nothing here checks it against the other two counts.
     */
    var totalChapters: Int? = null

    constructor()

    constructor(ikObject: IKComingSoonChapterStats) : this() {
        totalCoinOnlyChapters = ikObject.totalCoinOnlyChapters
        totalSubscriptionChapters = ikObject.totalSubscriptionChapters
        totalChapters = ikObject.totalChapters
    }

    fun asIKComingSoonChapterStats() = IKComingSoonChapterStats(
        totalCoinOnlyChapters = totalCoinOnlyChapters,
        totalSubscriptionChapters = totalSubscriptionChapters,
        totalChapters = totalChapters
    )

}
