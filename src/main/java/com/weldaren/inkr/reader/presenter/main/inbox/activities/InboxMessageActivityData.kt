/*
 * Holds the inbox activity list that the section view turns into rows.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.activities

import com.weldaren.inkr.reader.domain.entities.message.InboxMessageActivity

data class InboxMessageActivityData(
    val activities: List<InboxMessageActivity>
)
