/*
 * Models section entries as a closed hierarchy: either a single Title, or a Tab grouping Titles
 * under one label, all Serializable.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import java.io.Serializable

sealed class ContentSectionItem : Serializable {

    /**
     * Only contextBadges and customData default to null; infoBadges must always be passed, even as
     * null.
     */
    data class Title(
        val title: SectionTitle,
        val infoBadges: List<InfoArea>?,
        val ieSaving: Int,
        val contextBadges: List<ContextBadge>? = null,
        val isSubscriber: Boolean,
        val customData: Any? = null,
    ) : ContentSectionItem(), Serializable

    /**
     * A Tab holds only Title entries, so tabs cannot nest other tabs.
     */
    data class Tab(
        val titles: List<Title>,
        val tabTitle: String
    ) : ContentSectionItem(), Serializable
}
