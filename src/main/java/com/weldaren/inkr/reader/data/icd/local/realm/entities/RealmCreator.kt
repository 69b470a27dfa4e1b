/*
 * Stores a creator in Realm with its titles and free-form extras, converting to and from
 * IKCreator. Titles are held as RealmCreatorTitle objects built one by one from the model's
 * entries, and each is turned back through its own toICDEntity. Extras are kept as JSON text. The
 * model constructor takes the model's oid and fills the rest through updateWithObject.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitleCreator
import com.weldaren.inkr.reader.data.icd.utilities.toMap
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.bson.types.ObjectId
import org.json.JSONObject

open class RealmCreator : RealmObject, RealmICDEntity {
    constructor() : super() {
        oid = ObjectId.get().toString()
    }

    constructor(ikObject: IKCreator) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    @PrimaryKey
    override var oid = ""
    var name: String? = null
    var avatarURL: String? = null
    var titles: RealmList<RealmCreatorTitle>? = null
    var createdAt: Date? = null
    var extras: String? = null

    override fun toICDEntity(): ICDEntity {
        // Unlike the comment payload, missing or unreadable extras give null here rather than an
        // empty map.
        val extras = try {
            extras?.let {
                JSONObject(it).toMap() as? Map<String, String>
            }
        } catch (e: Exception) {
            null
        }
        // Each stored title must convert to an IKTitleCreator, since the cast in the titles
        // mapping throws otherwise.
        return IKCreator(
            oid = oid,
            name = name,
            avatarURL = avatarURL,
            titles = titles?.map { it.toICDEntity() as IKTitleCreator }?.toList(),
            createdAt = createdAt,
            extras = extras
        )
    }

    fun updateWithObject(ikObject: IKCreator) {
        name = ikObject.name
        avatarURL = ikObject.avatarURL
        titles = ikObject.titles?.toRealmList { RealmCreatorTitle(it) }
        createdAt = ikObject.createdAt
        // Serializes the extras map through JSONObject, so a map with one key and one value
        // becomes a one-entry JSON object string. A null map clears the stored text.
        extras = ikObject.extras?.let { JSONObject(it).toString() }
    }

}
