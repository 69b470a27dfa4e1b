/*
 * Realm-managed image record keyed by oid that mirrors an IKImage, including its colors,
 * dimensions and inset areas. The IKImage constructor sets oid and then calls updateFromObject,
 * which copies every field and turns each EdgeInset into an embedded RealmEdgeInset. toICDEntity
 * reverses this only when the type that ICDEntityType resolves for the oid accepts IKImage;
 * otherwise it returns null.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.ICDEntityType
import com.weldaren.inkr.reader.data.icd.model.IKImage

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.bson.types.ObjectId

open class RealmImage() : RealmObject(), RealmICDEntity {

    @PrimaryKey
    final override var oid: String = ObjectId.get().toString()
        get() = field
        set(value) {
            field = value
        }

    var url: String? = null
        get() = field
        set(value) {
            field = value
        }

    var width: Int? = null
        get() = field
        set(value) {
            field = value
        }

    var height: Int? = null
        get() = field
        set(value) {
            field = value
        }

    var avgColor: String? = null
        get() = field
        set(value) {
            field = value
        }

    var bgColor: String? = null
        get() = field
        set(value) {
            field = value
        }

    var textColor: String? = null
        get() = field
        set(value) {
            field = value
        }

    var textBgColor: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Embedded object owned by this image, or null when the source had no safe area.
     */
    var safeArea: RealmEdgeInset? = null
        get() = field
        set(value) {
            field = value
        }

    var squareArea: RealmEdgeInset? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Holds each face as a RealmEdgeInset, or null when the source list is null.
     */
    var faces: RealmList<RealmEdgeInset>? = null
        get() = field
        set(value) {
            field = value
        }

    constructor(ikObject: IKImage) : this() {
        oid = ikObject.oid
        updateFromObject(ikObject)
    }

    /**
     * Overwrites every stored field, so nulls in image clear earlier data. The inset areas are
     * replaced with newly built embedded objects rather than changed in place.
     */
    fun updateFromObject(image: IKImage) {
        url = image.url
        width = image.width
        height = image.height
        avgColor = image.avgColor
        bgColor = image.bgColor
        textColor = image.textColor
        textBgColor = image.textBgColor
        safeArea = image.safeArea?.let { RealmEdgeInset.instanceFromEdgeInset(it) }
        squareArea = image.squareArea?.let { RealmEdgeInset.instanceFromEdgeInset(it) }
        faces = image.faces?.toRealmList { RealmEdgeInset(it) }
    }

    override fun toICDEntity(): ICDEntity? {
        // isAssignableFrom is true when the resolved class is IKImage or a superclass or interface
        // of it. A null result from getTypeOfId is not equal to true, so that case also yields
        // null.
        return if (ICDEntityType.getTypeOfId(
                oid
            )?.isAssignableFrom(IKImage::class.java) == true
        ) {
            IKImage(
                oid = oid,
                url = url,
                width = width,
                height = height,
                avgColor = avgColor,
                bgColor = bgColor,
                textColor = textColor,
                textBgColor = textBgColor,
                safeArea = safeArea?.toEdgeInset(),
                squareArea = squareArea?.toEdgeInset(),
                faces = faces?.map { it.toEdgeInset() }?.toList()
            )
        } else {
            null
        }
    }
}
