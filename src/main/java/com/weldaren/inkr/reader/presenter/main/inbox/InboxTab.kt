/*
 * Inbox tabs, each holding the string resource id of its display name.
 */
package com.weldaren.inkr.reader.presenter.main.inbox

import com.weldaren.inkr.reader.R

enum class InboxTab(val tabNameResourceId: Int) {
    Updates(R.string.updates_tab_name),
    Promotions(R.string.promotions_tab_name),
    Activities(R.string.activities_tab_name);
}
