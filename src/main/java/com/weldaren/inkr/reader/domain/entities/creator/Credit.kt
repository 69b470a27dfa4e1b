/*
 * Holds a creator together with that creator's optional role, using Gson field names.
 */
package com.weldaren.inkr.reader.domain.entities.creator

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import java.io.Serializable

data class Credit constructor(
    @SerializedName("creator")
    val creator: BasicCreator,
    @SerializedName("role")
    val role: CreatorRole?,
) : Serializable {

    /**
     * Builds both parts from raw data, wrapping the IKCreator in a BasicCreator and turning the
     * role text into a CreatorRole through CreatorRole.fromValue.
     */
    constructor(ikCreator: IKCreator, role: String?) : this(
        creator = BasicCreator(ikCreator),
        role = CreatorRole.fromValue(role)
    )
}
