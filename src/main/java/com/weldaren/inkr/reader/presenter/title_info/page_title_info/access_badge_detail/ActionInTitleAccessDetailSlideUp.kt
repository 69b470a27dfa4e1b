/*
 * Lists the actions the slide-up can offer, each with its label string resource, and NONE carries
 * -1 for no label.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.access_badge_detail

import com.weldaren.inkr.reader.R

enum class ActionInTitleAccessDetailSlideUp(val textOfAction: Int) {
    NONE(-1),
    LEARN_MORE_ABOUT_IE_BENEFITS(R.string.learn_more_about_ie_benefits),
    SEE_IE_PERKS(R.string.see_ie_perks)
}
