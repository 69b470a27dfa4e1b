/*
 * Keeps a dated set of chapter OIDs as an embedded Realm object. The string list becomes a
 * RealmList on the way in and a plain List on the way out. Null stays null.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKChapterUpdates
import io.realm.RealmList
import io.realm.RealmObject

@io.realm.annotations.RealmClass(embedded = true)
open class RealmChapterUpdates : RealmObject {

    var chapterOIDs: RealmList<String>? = null

    var date: String? = null

    constructor()

    constructor(ikObject: IKChapterUpdates) : this() {
        chapterOIDs = ikObject.chapterOIDs?.toRealmList()
        date = ikObject.date
    }

    fun toIKChapterUpdates() = IKChapterUpdates(chapterOIDs?.toList(), date)

}
