/*
 * Holds one content section's items together with an optional observable list of subscribed title
 * strings.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import androidx.lifecycle.LiveData
import java.io.Serializable

data class ContentSectionData<T : ContentSectionItem>(
    val items: List<T>,
    val subscribedTitles: LiveData<List<String>>? = null
) : Serializable
