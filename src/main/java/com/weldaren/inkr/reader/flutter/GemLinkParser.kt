package com.weldaren.inkr.reader.flutter

import android.net.Uri

/**
 * Gem links are app links under "/gem": "https://reader.example/gem/title/42" opens the Gem module at
 * route "title/42". The path rule is the one LinkHandler routes to GemFlutterActivity.
 */
object GemLinkParser {

    // The app-link host, as in R.string.app_link.
    private const val GEM_LINK_BASE = "https://reader.example/gem"

    private fun pathOf(link: String): String? = runCatching { Uri.parse(link).path }.getOrNull()

    fun isGemLink(link: String): Boolean {
        val path = pathOf(link) ?: return false
        return path == "/gem" || path.startsWith("/gem/")
    }

    /**
     * "/gem" and "/gem/" give "/", "/gem/title/42" gives "title/42".
     */
    fun toModuleRoute(link: String): String =
        pathOf(link).orEmpty().removePrefix("/gem").removePrefix("/").ifEmpty { "/" }

    fun gemLinkFor(route: String): String = "$GEM_LINK_BASE/${route.removePrefix("/")}"
}
