/*
 * Realm-managed genre record keyed by oid that mirrors an IKGenre. The IKGenre constructor sets
 * oid and then calls updateWithObject, which copies the remaining fields. Extras are serialized to
 * JSON text for storage. When toICDEntity rebuilds an IKGenre, it parses that text back into a
 * map.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.data.icd.utilities.toMap

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.bson.types.ObjectId
import org.json.JSONObject

open class RealmGenre() : RealmObject(), RealmICDEntity {

    @PrimaryKey
    final override var oid: String = ObjectId.get().toString()
        get() = field
        set(value) {
            field = value
        }

    /**
     * Indexed so that queries filtering by name can use the index.
     */
    @Index
    var name: String? = null
        get() = field
        set(value) {
            field = value
        }

    var type: String? = null
        get() = field
        set(value) {
            field = value
        }

    var createdAt: Date? = null
        get() = field
        set(value) {
            field = value
        }

    var updatedAt: Date? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Holds the extras map as JSON text, for example {"k":"v"}, or null when the IKGenre had none.
     */
    var extras: String? = null
        get() = field
        set(value) {
            field = value
        }


    constructor(ikObject: IKGenre) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    override fun toICDEntity(): ICDEntity {
        var customDic: Map<String, String>? = null
        // If parsing throws, the exception is swallowed and customDic stays null, so the genre is
        // still returned but without extras.
        extras?.let {
            try {
                val jsonObject = JSONObject(it)
                customDic = jsonObject.toMap() as? Map<String, String>
            } catch (e: Exception) {
            }
        }
        return IKGenre(
            oid = oid,
            name = name,
            type = type,
            createdAt = createdAt,
            updatedAt = updatedAt,
            extras = customDic
        )
    }

    fun updateWithObject(ikObject: IKGenre) {
        name = ikObject.name
        type = ikObject.type
        createdAt = ikObject.createdAt
        updatedAt = ikObject.updatedAt
        // A null extras map sets this field to null, which clears any value stored by an earlier
        // update.
        extras = ikObject.extras?.let { JSONObject(it).toString() }
    }
}
