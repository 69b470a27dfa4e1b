/*
 * Gives the sort direction for a content query; Gson writes ASC and DESC as asc and desc.
 */
package com.weldaren.inkr.reader.domain.entities.data_request_builder

import com.google.gson.annotations.SerializedName

enum class ContentQueryOrderDirection {
    /**
     * With no value property, only these annotations carry the lowercase strings; name still gives
     * ASC.
     */
    @SerializedName(value = "asc")
    ASC,

    @SerializedName(value = "desc")
    DESC,
}
