/*
 * Describes one row of the other facts section as a key and a typed value. The key is either a
 * literal title or a string resource, and the value covers several domain types.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.other_facts

import androidx.annotation.StringRes
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import java.util.Date

data class OtherFactItem(
    val key: Key,
    val value: Value
) {
    /**
     * CustomString carries text to show as is. StringResource carries an Android string resource
     * id.
     */
    sealed class Key {
        data class CustomString(val title: String) : Key()
        data class StringResource(@StringRes val resId: Int) : Key()
    }

    /**
     * Each subclass wraps exactly one domain value, so a display layer can branch on the subclass.
     */
    sealed class Value {
        data class AgeRatingValue(val ageRating: AgeRating) : Value()
        data class StringValue(val string: String) : Value()
        data class DateValue(val date: Date) : Value()
        data class ColorValue(val color: Color) : Value()
        data class OriginMediaValue(val originMedia: OriginMedia) : Value()
        data class StyleOriginValue(val styleOrigin: StyleOrigin) : Value()
    }
}
