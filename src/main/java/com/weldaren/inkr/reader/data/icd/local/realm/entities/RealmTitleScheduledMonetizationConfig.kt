/*
 * Persists a title's scheduled monetization settings as an embedded Realm object. It holds start
 * and end dates, the chapter total at the start date, and an original and a target
 * RealmChapterBasedMonetizationConfig. The constructor copies from an
 * IKTitleScheduledMonetizationConfig, and asIKTitleScheduledMonetizationConfig rebuilds one,
 * converting both nested configs through their own methods.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKTitleScheduledMonetizationConfig

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass(embedded = true)
open class RealmTitleScheduledMonetizationConfig() : RealmObject() {

    var startDate: Date? = null
    var endDate: Date? = null
    var totalChapterAtStartDate: Int? = null
    var originalConfig: RealmChapterBasedMonetizationConfig? = null
    var targetConfig: RealmChapterBasedMonetizationConfig? = null

    constructor(ikObject: IKTitleScheduledMonetizationConfig) : this() {
        startDate = ikObject.startDate
        endDate = ikObject.endDate
        totalChapterAtStartDate = ikObject.totalChapterAtStartDate
        // Both nested configs share one type and convert the same way. Each null one stays null,
        // so original and target can be present independently of each other.
        originalConfig = ikObject.originalConfig?.let(::RealmChapterBasedMonetizationConfig)
        targetConfig = ikObject.targetConfig?.let(::RealmChapterBasedMonetizationConfig)
    }

    fun asIKTitleScheduledMonetizationConfig(): IKTitleScheduledMonetizationConfig {
        return IKTitleScheduledMonetizationConfig(
            startDate = startDate,
            endDate = endDate,
            totalChapterAtStartDate = totalChapterAtStartDate,
            originalConfig = originalConfig?.asIKChapterBasedMonetizationConfig(),
            targetConfig = targetConfig?.asIKChapterBasedMonetizationConfig(),
        )
    }
}
