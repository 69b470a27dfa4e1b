/*
 * Persists per-chapter coin targets and a list of chapter strings as an embedded Realm object. The
 * constructor copies an IKTargetConfig in, and asIKTargetConfig copies the values back out into a
 * new model.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKTargetConfig

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmTargetConfig() : RealmObject() {

    var targetCoinPerChapter: Int? = null
    var targetIECoinPerChapter: Int? = null
    var chapterOIDs: RealmList<String>? = null

    constructor(ikObject: IKTargetConfig) : this() {
        targetCoinPerChapter = ikObject.targetCoinPerChapter
        targetIECoinPerChapter = ikObject.targetIECoinPerChapter
        chapterOIDs = ikObject.chapterOIDs?.toRealmList()
    }

    /**
     * toList copies the RealmList into a new plain Kotlin list, so the returned model does not
     * hold the Realm collection itself.
     */
    fun asIKTargetConfig(): IKTargetConfig {
        return IKTargetConfig(
            targetCoinPerChapter = targetCoinPerChapter,
            targetIECoinPerChapter = targetIECoinPerChapter,
            chapterOIDs = chapterOIDs?.toList(),
        )
    }
}
