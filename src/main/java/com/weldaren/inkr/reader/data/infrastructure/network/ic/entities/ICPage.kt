/*
 * Holds a page's deserialized image metadata and maps it to a domain Page with two sized image
 * variants. Both smallImage and largeImage choose a width through getActualWidth. They then scale
 * the height to keep the source aspect ratio. map() builds the Page from both variants plus the
 * raw width and height as floats.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.ic.entities

import com.google.gson.annotations.SerializedName
import com.weldaren.inkr.reader.domain.entities.page.EdgeInset
import com.weldaren.inkr.reader.domain.entities.page.FocusAreaScreenBase
import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageImage
import com.weldaren.inkr.reader.domain.entities.page.PageRole
import com.weldaren.inkr.reader.domain.utils.Mappable
import java.io.Serializable

data class ICPage(
    @SerializedName("oid")
    val id: String,
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("role")
    val role: PageRole,
    @SerializedName("safeArea")
    val safeArea: EdgeInset,
    @SerializedName("avgColor")
    val avgColor: String?,
    @SerializedName("textColor")
    val textColor: String?,
    @SerializedName("focusArea")
    val focusArea: Map<String, FocusAreaScreenBase>?
) : Mappable, Serializable {

    val smallImage: PageImage
        get() {
            val w = getActualWidth(800)
            // For a 1000x1500 page, w is 800 and h is 800 * 1500 / 1000 = 1200, and toInt()
            // truncates any fraction.
            val h = w.toFloat() * height.toFloat() / width.toFloat()
            return PageImage("$baseUrl/m.ikc", w, h.toInt())
        }

    val largeImage: PageImage
        get() {
            val w = getActualWidth(1600)
            val h = w.toFloat() * height.toFloat() / width.toFloat()
            return PageImage("$baseUrl/w1600.ikc", w, h.toInt())
        }

    override fun <Type> map(clazzType: Class<Type>): Type? {
        return if (clazzType == Page::class.java) {
            return Page(
                id = id,
                smallImage = smallImage,
                largeImage = largeImage,
                role = role,
                safeArea = safeArea,
                avgColor = avgColor,
                textColor = textColor,
                focusArea = focusArea,
                originalWidth = width.toFloat(),
                originalHeight = height.toFloat()
            ) as Type
        } else {
            // Any target type other than Page goes to the Mappable default.
            super.map(clazzType)
        }
    }

    // Landscape pages may use up to twice the requested width.
    private fun getActualWidth(maxWidth: Int): Int {
        var w = maxWidth
        // This handles portrait pages narrower than the cap and all landscape pages. For example,
        // a 1000x1500 page with maxWidth 1600 gets w = 1000 because 1601 > 1000. With maxWidth 800
        // the condition is false and w stays 800.
        if (w + 1 > width || width > height) {
            if (width > height) {
                // For a 2000x1000 page with maxWidth 800, 2000 > 1600, so w is 1600. With maxWidth
                // 1600, 2000 is not above 3200, so w becomes 2000.
                if (width > w * 2) {
                    w *= 2
                } else {
                    w = width
                }
            } else {
                w = width
            }
        }
        return w
    }
}
