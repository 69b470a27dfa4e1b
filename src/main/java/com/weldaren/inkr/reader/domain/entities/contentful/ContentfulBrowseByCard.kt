/*
 * Holds one browse-by card that Gson fills from JSON keys such as "cardID" and "displayConfig",
 * and converts it on request into a domain BrowseByCard, merging the display config's image and
 * background colour into one LoadableImage.
 */
package com.weldaren.inkr.reader.domain.entities.contentful

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByCard
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByLoadableImage
import java.io.Serializable
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.Mappable

/**
 * Every field is nullable, since Gson leaves any property that is missing from the JSON as null.
 */
data class ContentfulBrowseByCard(
    @SerializedName("cardID")
    val key: String?,

    @SerializedName("name")
    val name: HashMap<String, String>?,

    @SerializedName("displayConfig")
    val displayConfig: BrowseByLoadableImage?,

    @SerializedName("filteringCriteria")
    val filteringCriteria: FilteringCriteria?
): Serializable, Mappable {

    override fun <Type : Any?> map(clazzType: Class<Type>): Type? {
        return when (clazzType) {
            // A null displayConfig still yields a LoadableImage, with both its image and
            // background colour null.
            BrowseByCard::class.java -> BrowseByCard(
                key,
                name,
                LoadableImage(
                    displayConfig?.image,
                    displayConfig?.backgroundColor
                ),
                filteringCriteria
            ) as Type
            // Any other target type is handled by the interface's default mapping
            else -> super.map(clazzType)
        }
    }
}
