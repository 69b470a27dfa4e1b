/*
 * Stores a title's chapter-based monetization settings as an embedded Realm object and converts
 * them to and from the IKChapterBasedMonetizationConfig model. The model constructor copies all
 * six fields in, and asIKChapterBasedMonetizationConfig builds a new model from the same six, so a
 * field added to one side must be added to both.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.title.IKChapterBasedMonetizationConfig
import io.realm.RealmObject

/**
 * Embedded, so Realm keeps it inside a parent object and it has no primary key of its own.
 */
@io.realm.annotations.RealmClass(embedded = true)
open class RealmChapterBasedMonetizationConfig : RealmObject {

    var coinsPerChapter: Int? = null

    var noAdsChapters: Int? = null

    /** Number of Mixed Chapters for this Title.  */
    var noMixedChapters: Int? = null

    var noCoinChapters: Int? = null

    var mixChapterRule: String? = null

    /**
     * Nullable, so an unset value survives the round trip instead of becoming false.
     */
    var requireSubscriberToPurchaseAll: Boolean? = null

    constructor()

    constructor(ikObject: IKChapterBasedMonetizationConfig) : this() {
        coinsPerChapter = ikObject.coinsPerChapter
        noAdsChapters = ikObject.noAdsChapters
        noMixedChapters = ikObject.noMixedChapters
        noCoinChapters = ikObject.noCoinChapters
        mixChapterRule = ikObject.mixChapterRule
        requireSubscriberToPurchaseAll = ikObject.requireSubscriberToPurchaseAll
    }

    fun asIKChapterBasedMonetizationConfig() = IKChapterBasedMonetizationConfig(
        coinsPerChapter = coinsPerChapter,
        noAdsChapters = noAdsChapters,
        noMixedChapters = noMixedChapters,
        noCoinChapters = noCoinChapters,
        mixChapterRule = mixChapterRule,
        requireSubscriberToPurchaseAll = requireSubscriberToPurchaseAll
    )

}
