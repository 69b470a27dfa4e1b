/*
 * Holds a comment's payload as an embedded Realm object owned by its comment. The params map is
 * kept as JSON text, which toCommentPayload parses back into a map.
 */
package com.weldaren.inkr.reader.data.icd.local.realm.entities

import com.weldaren.inkr.reader.data.icd.utilities.toMap
import com.weldaren.inkr.reader.domain.entities.comment.CommentPayload
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import org.json.JSONObject

@RealmClass(embedded = true)
open class RealmCommentPayload : RealmObject {
    constructor() : super()

    constructor(icdObject: CommentPayload) : this() {
        params = icdObject.params?.let { JSONObject(it).toString() }
        type = icdObject.type
    }

    var params: String? = null
    var type = "undefined"

    fun toCommentPayload(): CommentPayload {
        return CommentPayload(
            params = try {
                params?.let {
                    JSONObject(it).toMap() as? Map<String, String>
                }
            } catch (e: Exception) {
                null
            } ?: emptyMap(),
            type = type
        )
    }
}
