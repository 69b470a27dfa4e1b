/*
 * Embedded Realm copy of banner data, holding a page width and a list of position ranges that are
 * converted element by element in both directions.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.chapter.IKNativeAdsBannerData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmNativeAdsBannerData() : RealmObject() {
    var pageWidth: Double? = null
    var positions: RealmList<RealmNativeAdsBannerPosition>? = null

    constructor(ikObject: IKNativeAdsBannerData) : this() {
        pageWidth = ikObject.pageWidth
        positions = ikObject.positions?.toRealmList { position ->
            RealmNativeAdsBannerPosition(position)
        }
    }

    fun toIKNativeAdsBannerData(): IKNativeAdsBannerData = IKNativeAdsBannerData(
        pageWidth = pageWidth,
        positions = positions?.map { position -> position.toIKNativeAdsBannerPosition() }?.toList(),
    )
}
