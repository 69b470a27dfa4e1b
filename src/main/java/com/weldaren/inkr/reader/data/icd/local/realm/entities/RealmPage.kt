/*
 * Keeps a reader page's size, order, colours, insets and ad-break points as a Realm object and
 * converts it to and from the IKPage model. Building from an IKPage sets the primary key first and
 * then fills every other field through updateWithObject. Later syncs can call updateWithObject on
 * a stored row to refresh it without touching the key. toICDEntity reverses the mapping.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.page.IKPage
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId

open class RealmPage : RealmObject, RealmICDEntity {

    /**
     * A fresh ObjectId string gives rows made by the no-argument constructor a unique key; the
     * IKPage constructor replaces it with the model's oid.
     */
    @PrimaryKey
    override var oid: String = ObjectId.get().toString()
    var width: Int = 0
    var height: Int = 0
    /**
     * Stays -1 until a model's order is copied in by updateWithObject.
     */
    @Index var order: Int = -1
    var type: String? = null
    var createdAt : Date? = null
    var updatedAt: Date? = null
    var pageAvgColor: String? = null
    var pageBgColor: String? = null
    var pageTextColor: String? = null
    var pageTextBgColor: String? = null
    var safeArea: RealmEdgeInset? = null
    var focusArea: RealmEdgeInset? = null
    /**
     * Stored as nullable, but toICDEntity turns null into an empty list, so the model always gets
     * a list.
     */
    var adsBreak: RealmList<Double>? = null
    var canShowAdsAfter: Boolean? = null

    constructor(ikObject: IKPage) {
        this.oid = ikObject.oid
        this.updateWithObject(ikObject)
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows.
     */
    constructor() {}

    override fun toICDEntity(): ICDEntity {
        return IKPage(
            oid = oid,
            width = width,
            height = height,
            order = order,
            type = type,
            createdAt = createdAt,
            updatedAt = updatedAt,
            pageAvgColor = pageAvgColor,
            pageBgColor = pageBgColor,
            pageTextColor = pageTextColor,
            pageTextBgColor = pageTextBgColor,
            safeArea = safeArea?.toEdgeInset(),
            focusArea = focusArea?.toEdgeInset(),
            adsBreak = adsBreak?.toList() ?: emptyList(),
            canShowAdsAfter = canShowAdsAfter
        )
    }

    /**
     * Overwrites every field except oid, so a managed object must be updated inside a Realm write
     * transaction. Each inset is rebuilt as a new RealmEdgeInset, and a null model inset clears
     * the stored one.
     */
    fun updateWithObject(ikObject: IKPage) {
        this.width = ikObject.width
        this.height = ikObject.height
        this.order = ikObject.order
        this.type = ikObject.type
        this.createdAt = ikObject.createdAt
        this.updatedAt = ikObject.updatedAt
        this.pageAvgColor = ikObject.pageAvgColor
        this.pageBgColor = ikObject.pageBgColor
        this.pageTextColor = ikObject.pageTextColor
        this.pageTextBgColor = ikObject.pageTextBgColor
        this.safeArea = ikObject.safeArea?.let {
            RealmEdgeInset(it)
        }
        this.focusArea = ikObject.focusArea?.let {
            RealmEdgeInset(it)
        }
        this.adsBreak = ikObject.adsBreak.toRealmList()
        this.canShowAdsAfter = ikObject.canShowAdsAfter
    }
}
