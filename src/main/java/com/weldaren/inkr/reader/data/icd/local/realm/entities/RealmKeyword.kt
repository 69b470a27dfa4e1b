/*
 * Stores a keyword in Realm and converts it to and from IKKeyword. The secondary constructor takes
 * the model's oid and then lets updateWithObject copy the other fields, which can also refresh a
 * stored row in place. toICDEntity reverses this, parsing the extras JSON text back into a map.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.model.ICDEntity
import com.weldaren.inkr.reader.data.icd.model.IKKeyword
import com.weldaren.inkr.reader.data.icd.utilities.toMap
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import org.bson.types.ObjectId
import org.json.JSONObject
import java.util.Date

open class RealmKeyword() : RealmObject(), RealmICDEntity {
    @PrimaryKey
    override var oid: String = ObjectId().toString()

    @Index
    var name: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var extras: String? = null

    constructor(ikObject: IKKeyword) : this() {
        oid = ikObject.oid
        updateWithObject(ikObject)
    }

    override fun toICDEntity(): ICDEntity = IKKeyword(
        oid,
        name,
        createdAt,
        updatedAt,
        extras?.let { extras ->
            @Suppress("UNCHECKED_CAST")
            try {
                // Any parse failure is swallowed, so malformed extras come back as null instead of
                // failing the whole conversion.
                JSONObject(extras).toMap() as? Map<String, String>
            } catch (ignored: Exception) {
                null
            }
        }
    )

    fun updateWithObject(ikObject: IKKeyword) {
        name = ikObject.name
        createdAt = ikObject.createdAt
        updatedAt = ikObject.updatedAt
        // Extras are kept as a single JSON string, such as {"a":"b"}.
        extras = ikObject.extras?.let { extras: Map<String, Any?> ->
            JSONObject(extras).toString()
        }
    }
}
