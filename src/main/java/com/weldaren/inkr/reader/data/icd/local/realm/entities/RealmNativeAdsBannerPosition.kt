/*
 * Embedded Realm copy of one banner position, a from and to pair copied field by field to and from
 * IKNativeAdsBannerPosition. Both fields are nullable, so missing bounds round-trip as null.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.chapter.IKNativeAdsBannerPosition
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmNativeAdsBannerPosition() : RealmObject() {
    var from: Double? = null
    var to: Double? = null

    constructor(ikObject: IKNativeAdsBannerPosition) : this() {
        from = ikObject.from
        to = ikObject.to
    }

    fun toIKNativeAdsBannerPosition(): IKNativeAdsBannerPosition = IKNativeAdsBannerPosition(
        from = from,
        to = to
    )
}
