/*
 * Keeps only the sys block of a linked Contentful entry, so a reference is read through its system
 * metadata.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulSysData
import java.io.Serializable

data class ContentfulLinkedEntry(@SerializedName("sys") val sys: ContentfulSysData) :
    Serializable
