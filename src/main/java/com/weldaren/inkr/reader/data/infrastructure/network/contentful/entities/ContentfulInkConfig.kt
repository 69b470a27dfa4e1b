/*
 * Maps a Contentful ink-configuration entry, deserialized by Gson, to the domain InkConfig.
 * toInkConfig builds a lookup of included entries keyed by sys id. It then resolves the package
 * references and the activity references from one combined list. Each resolved include is sorted
 * by its own fields rather than by which reference list it came from. The remaining fields pass
 * through unchanged, and sys supplies id and updatedAt.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage

data class ContentfulInkConfig(
    @SerializedName("name")
    val name: String?,
    @SerializedName("countries")
    val countries: List<String>?,
    @SerializedName("platforms")
    val platforms: List<String>?,
    @SerializedName("availablePackages")
    val availablePackages: List<ContentfulLinkedEntry>?,
    @SerializedName("availableActivities")
    val availableActivities: List<ContentfulLinkedEntry>?,
    @SerializedName("introductoryPassOffer")
    val introductoryPassOffer: Boolean?,
    @SerializedName("chapterRentCost")
    val chapterRentCost: Int?,
) {
    fun toInkConfig(
        sys: ContentfulSysData,
        includes: List<ContentfulEntryResponse<ContentfulInkInclude>>?,
    ): InkConfig {

        // Includes with a null or empty id are skipped. If ids are duplicated, the last include
        // wins.
        val includesMap = HashMap<String, ContentfulInkInclude>()

        if (!includes.isNullOrEmpty()) {
            for (include in includes) {
                val entryId = include.sys.id
                if (entryId.isNullOrEmpty()) {
                    continue
                }
                val found = include.fields
                includesMap[entryId] = found
            }
        }

        // Package references come before activity references, so the result lists keep that order.
        // Because the lists are merged, a reference's origin does not decide its kind.
        val allContentfulIds = ArrayList<ContentfulLinkedEntry>()

        val availablePackages = availablePackages
        if (!availablePackages.isNullOrEmpty()) {
            allContentfulIds.addAll(availablePackages)
        }

        val availableActivities = availableActivities
        if (!availableActivities.isNullOrEmpty()) {
            allContentfulIds.addAll(availableActivities)
        }

        val packages = ArrayList<InkPackage>()
        val activities = ArrayList<InkActivity>()

        for (it in allContentfulIds) {
            // A reference with no id is skipped. A reference with no matching include leaves
            // packageName and activityType null, so it adds nothing.
            val id = it.sys.id ?: continue
            val include = includesMap[id]
            val packageName = include?.packageName
            val activityType = include?.activityType
            // A non-empty packageName makes the include a package, and a non-null activityType
            // makes it an activity. One include with both is added to both lists, and one with
            // neither is ignored.
            val ip = if (!packageName.isNullOrEmpty()) {
                include?.toInkPackage(id)
            } else null
            val activity = if (activityType != null) {
                include?.toInkActivity(id)
            } else null
            // A conversion that returns null is dropped, not added.
            ip?.let {
                packages.add(it)
            }
            activity?.let {
                activities.add(it)
            }
        }

        return InkConfig(
            id = sys.id,
            name = name,
            countries = countries,
            platforms = platforms,
            availablePackages = packages,
            availableActivities = activities,
            updatedAt = sys.updatedAt,
            introductoryPassOffer = introductoryPassOffer,
            chapterRentCost = chapterRentCost
        )
    }
}
