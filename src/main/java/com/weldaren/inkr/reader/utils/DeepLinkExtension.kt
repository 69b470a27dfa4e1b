package com.weldaren.inkr.reader.utils

import android.content.res.Resources
import android.net.Uri
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig

/**
 * The app's deep-link scheme, e.g. "com.reader.comics" in "com.reader.comics://giftCode".
 */
fun Resources.flavorDeeplink(): String = getString(R.string.inkr_deep_link_schema)

/**
 * Web page of a title, from the last part of its id (e.g. "https://www.reader.example/title/123").
 */
fun titleInfoLink(resources: Resources, slug: String): String =
    "https://${resources.getString(R.string.app_link_from_2_8)}/title/$slug"

/**
 * The challenge's own FWA page when it has one, else the challenges app from config opened at
 * this challenge. Null when there is neither.
 */
fun Challenge.buildFWAUrl(config: FWAConfig?): String? {
    customFwaURL?.takeIf { it.isNotEmpty() }?.let { return it }
    val base = config?.url?.takeIf { it.isNotEmpty() } ?: return null
    return try {
        Uri.parse(base).buildUpon().apply {
            id?.let { appendQueryParameter("challengeId", it) }
            appendQueryParameter("version", config.version ?: System.currentTimeMillis().toString())
        }.toString()
    } catch (_: Throwable) {
        base
    }
}
