/*
 * Holds one chapter page, an identifier plus an optional URL, as an embedded Realm object,
 * converting it to and from IKChapterPage.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapterPage
import io.realm.RealmObject
import org.bson.types.ObjectId

@io.realm.annotations.RealmClass(embedded = true)
open class RealmChapterPage : RealmObject {

    /** Random ObjectID  */
    var page: String = ObjectId.get().toString()

    var url: String? = null

    constructor()

    constructor(ikObject: IKChapterPage) : this() {
        // Overwrites the generated default identifier.
        page = ikObject.page
        url = ikObject.url
    }

    fun toIKChapterPage() = IKChapterPage(page, url)

}
