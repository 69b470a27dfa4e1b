/*
 * Models a collection section entry's fields as Gson parses them. collectionSection takes the id
 * from the entry's sys data, since the fields carry none.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName

data class ContentfulCollectionSection(
    @SerializedName("name")
    val name: String?,
    @SerializedName("subtext")
    val subText: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("audiences")
    override val audiences: List<String>?,
    @SerializedName("titles")
    val titles: List<String>?,
    @SerializedName("extra")
    val extra: CollectionExtra?,
    @SerializedName("displayedBookCover")
    val displayedBookCover: Boolean?,
    @SerializedName("randomizeOrder")
    val randomizeOrder: Boolean?,
) : ContentfulSectionModel {
    /**
     * Copies only id, name, subText and titleIds; type, extra, audiences and the flags are not
     * carried over.
     */
    fun collectionSection(sys: ContentfulSysData): CollectionSection {
        return CollectionSection(
            id = sys.id,
            name = name,
            subText = subText,
            titleIds = titles
        )
    }

}
