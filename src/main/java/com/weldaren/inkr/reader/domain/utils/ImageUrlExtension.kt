package com.weldaren.inkr.reader.domain.utils

import com.weldaren.inkr.reader.domain.entities.CloudFlareImageResizeFitMode
import java.net.URI

/**
 * Cloudflare image resizing URL on the image's own host:
 * https://host/cdn-cgi/image/<options>/<path>. Anything that is not an absolute http(s) URL, or
 * is already resized, comes back unchanged.
 */
private fun String.withResizeOptions(options: String): String {
    if (contains("/cdn-cgi/image/")) return this
    val uri = runCatching { URI(this) }.getOrNull() ?: return this
    val scheme = uri.scheme ?: return this
    if (!scheme.equals("http", true) && !scheme.equals("https", true)) return this
    val host = uri.rawAuthority ?: return this
    val path = uri.rawPath?.removePrefix("/").orEmpty()
    val query = uri.rawQuery?.let { "?$it" }.orEmpty()
    return "$scheme://$host/cdn-cgi/image/$options/$path$query"
}

/**
 * An ICD image at the given width and format (e.g. 1024, "webp"). With keepProportions it is
 * never scaled up.
 */
fun String.resizedICDImage(width: Int, extension: String, keepProportions: Boolean = true): String =
    withResizeOptions(
        "width=$width,format=$extension,fit=" +
                if (keepProportions) CloudFlareImageResizeFitMode.SCALE_DOWN.value
                else CloudFlareImageResizeFitMode.CONTAIN.value
    )

fun String.resizedURLString(width: Int, height: Int, fitMode: CloudFlareImageResizeFitMode): String =
    withResizeOptions("width=$width,height=$height,fit=${fitMode.value}")
