/*
 * Stores a time-bounded chapter monetization schedule as an embedded Realm object and converts it
 * to and from IKChapterScheduledMonetizationConfig. Going in, each target config is wrapped in a
 * RealmTargetConfig inside a RealmList. Coming out, each entry is mapped back through
 * asIKTargetConfig into a plain List. A null target list stays null in both directions, while an
 * empty one stays empty.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKChapterScheduledMonetizationConfig
import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

@io.realm.annotations.RealmClass(embedded = true)
open class RealmChapterScheduledMonetizationConfig : RealmObject {

    var startDate: Date? = null

    var endDate: Date? = null

    var originalCoinPerChapter: Int? = null

    /**
     * Nullable, so a missing list is kept apart from an empty one.
     */
    var targetConfigs: RealmList<RealmTargetConfig>? = null

    constructor()

    constructor(ikObject: IKChapterScheduledMonetizationConfig) : this() {
        startDate = ikObject.startDate
        endDate = ikObject.endDate
        originalCoinPerChapter = ikObject.originalCoinPerChapter
        targetConfigs = ikObject.targetConfigs?.toRealmList { config -> RealmTargetConfig(config) }
    }

    fun asIKChapterScheduledMonetizationConfig() =
        IKChapterScheduledMonetizationConfig(
            startDate = startDate,
            endDate = endDate,
            originalCoinPerChapter = originalCoinPerChapter,
            targetConfigs = targetConfigs?.map(RealmTargetConfig::asIKTargetConfig)?.toList()
        )

}
