/*
 * Converts a Gson image asset object into an ImageAsset, returning null when oid is missing or
 * empty. Width and height are read first because they are the fallbacks for the right and bottom
 * edges of both areas. The safe area is always produced, while the square area exists only when
 * the response includes it. Face rectangles are handed to the Gson context as a list of EdgeInset.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.decoder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import com.weldaren.inkr.reader.utils.asIntNonNull
import java.lang.reflect.Type

class ICImageAssetDeserializer : JsonDeserializer<ImageAsset?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ImageAsset? {
        val jsonObject = json?.asJsonObject ?: throw Exception("JSON string is null")
        val oid = jsonObject.get("oid")?.asString
        return if (oid.isNullOrEmpty()) {
            null
        } else {
            val safeArea = jsonObject.get("safeArea")?.asJsonObject
            val squareArea = jsonObject.get("squareArea")?.asJsonObject
            // These are kept apart so that a right or bottom that is missing or not positive can
            // be replaced by width or height. With width 800 and safeArea right 0, the safe right
            // edge is 800. A missing top or left becomes 0.
            val sRight: Float? = safeArea?.get("right")?.asFloat
            val sBottom: Float? = safeArea?.get("bottom")?.asFloat
            val width: Int = jsonObject.asIntNonNull("width")
            val height: Int = jsonObject.asIntNonNull("height")

            // top, left, right, bottom
            val safeEdgeInset = EdgeInset(
                safeArea?.get("top")?.asFloat ?: 0f,
                safeArea?.get("left")?.asFloat ?: 0f,
                if ((sRight ?: 0f) > 0f) sRight!! else width.toFloat(),
                if ((sBottom ?: 0f) > 0f) sBottom!! else height.toFloat()
            )

            val sqRight: Float? = squareArea?.get("right")?.asFloat
            val sqBottom: Float? = squareArea?.get("bottom")?.asFloat
            // Here a missing right or bottom becomes 0, while an explicit 0 or negative value
            // becomes the width or height. With width 800, {right: 0} gives 800, but no right
            // member gives 0.
            val squareAreaEdgeInset = if (squareArea != null) {
                EdgeInset(
                    squareArea["top"]?.asFloat ?: 0f,
                    squareArea["left"]?.asFloat ?: 0f,
                    if (sqRight != null) {
                        if (sqRight > 0f) sqRight else width.toFloat()
                    } else 0f,
                    if (sqBottom != null) {
                        if (sqBottom > 0f) sqBottom else height.toFloat()
                    } else 0f
                )
            } else null

            val faceJson = jsonObject.get("face")?.asJsonObject?.get("faces")?.asJsonArray
            val faceEdgeInsets =
                faceJson?.let {
                    // The TypeToken carries the generic List<EdgeInset> type so Gson knows the
                    // element type. A missing face.faces array leaves faces null.
                    context?.deserialize<List<EdgeInset>>(it, object : TypeToken<List<EdgeInset>>() {}.type)
                }

            return ImageAsset(
                id = oid,
                url = jsonObject.get("url")?.asString,
                width = width,
                height = height,
                avgColor = jsonObject.get("avgColor")?.asString,
                bgColor = jsonObject.get("bgColor")?.asString,
                textColor = jsonObject.get("textColor")?.asString,
                textBgColor = jsonObject.get("textBgColor")?.asString,
                safeArea = safeEdgeInset,
                squareArea = squareAreaEdgeInset,
                faces = faceEdgeInsets
            )
        }
    }
}
