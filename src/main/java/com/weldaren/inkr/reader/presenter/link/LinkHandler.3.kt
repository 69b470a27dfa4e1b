package com.weldaren.inkr.reader.presenter.link

import android.net.Uri
import com.weldaren.inkr.reader.utils.capitalizeFirstCharacter

class LinkHandler {

    companion object {

        private fun Uri.toFullScreenWebApp(
            isFrom2_8: Boolean
        ): LinkAction.FullScreenAppWeb? {
            var targetUrl: String? = null
            if (isFrom2_8) {
                targetUrl = toString()
            } else {
                targetUrl = getQueryParameter("url")
            }
            if (targetUrl.isNullOrEmpty()) return null
            val needUseWebAppV2 = targetUrl.contains("/web")
            var url = if (needUseWebAppV2) {
                targetUrl.replace("/web", "/app-2")
            } else {
                targetUrl
            }

            // Location, colour, top bar and title are always read from this link, not from the
            // target url.
            val location = getAnalyticLocation()

            var bgHexColor = getQueryParameter("backgroundHexColor")
            if ((bgHexColor.isNullOrEmpty()) && needUseWebAppV2) {
                // Add default color if v2 background
                bgHexColor = "000000"
            }

            var showTopBar = getQueryParameter("showTopBar")
            if (showTopBar.isNullOrEmpty()) {
                // Top bar is shown by default
                showTopBar = "true"
            }
            // Matching is exact and case-sensitive, so "TRUE" or "1" hides the top bar.
            val isShowTopBar = showTopBar == "true"

            var title: String? = getQueryParameter("title")
            // Only a missing title falls back to the path segment; an empty "title=" stays empty.
            if (title == null) {
                // Make title from url path segment
                val defPathSegment = lastPathSegment ?: ""
                title = buildTitleFromUrlPathSegment(defPathSegment)
            }
            return LinkAction.FullScreenAppWeb(
                url,
                location,
                isShowTopBar,
                title,
                bgHexColor
            )
        }

        private fun buildTitleFromUrlPathSegment(value: String): String {
            if (value.isBlank()) return ""
            // Separate combined word with '-' then capitalize each word.
            // "my-studio-145" -> "My Studio 145"
            return value.split("-").map { it.capitalizeFirstCharacter() }.joinToString(" ")
        }

    }

}
