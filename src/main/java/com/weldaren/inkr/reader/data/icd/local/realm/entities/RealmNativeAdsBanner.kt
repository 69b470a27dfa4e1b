/*
 * Embedded Realm copy of a native ad banner. The constructor copies the model's type and wraps its
 * data, and toIKNativeAdsBanner rebuilds the model. Null data stays null in both directions.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.chapter.IKNativeAdsBanner
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class RealmNativeAdsBanner() : RealmObject() {
    var type: String? = null
    var data: RealmNativeAdsBannerData? = null

    constructor(ikObject: IKNativeAdsBanner) : this() {
        type = ikObject.type
        data = ikObject.data?.let(::RealmNativeAdsBannerData)
    }

    fun toIKNativeAdsBanner(): IKNativeAdsBanner = IKNativeAdsBanner(
        type = type,
        data = data?.toIKNativeAdsBannerData()
    )
}
