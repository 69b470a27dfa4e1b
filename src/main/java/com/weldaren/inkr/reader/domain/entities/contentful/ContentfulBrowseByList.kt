/*
 * Gson-deserialized browse-by list section, converted into a domain BrowseByList whose id and
 * update time come from separately supplied sys metadata rather than from the parsed fields.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByList

data class ContentfulBrowseByList(
    @SerializedName(value = "listName")
    val listName: String?,
    @SerializedName(value = "audiences")
    override val audiences: List<String>?,
    @SerializedName(value = "browseByList")
    val browseByListList: List<ContentfulBrowseByListItem>?,
) : ContentfulSectionModel {
    /**
     * A null item list stays null instead of becoming empty, and each item is converted in order.
     */
    fun toBrowseByList(sys: ContentfulSysData): BrowseByList = BrowseByList(
        id = sys.id,
        listName = listName,
        audiences = audiences,
        browseByList = browseByListList?.map { it.toBrowseByListItem() },
        updateAt = sys.updatedAt,
    )
}
