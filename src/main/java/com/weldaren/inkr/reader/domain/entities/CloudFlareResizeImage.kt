/*
 * Wraps the possibly null URL of a Cloudflare-resized image.
 */
package com.weldaren.inkr.reader.domain.entities

data class CloudFlareResizeImage(
    val url: String?
)
