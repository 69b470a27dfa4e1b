/*
 * Holds integer request codes as compile-time constants in one object; as const val, each value is
 * inlined at its use site, so edits need callers recompiled.
 */
package com.weldaren.inkr.reader.app

object RequestCode {
    const val EDIT_LIBRARY = 1
    const val EDIT_SUBSCRIBE_LIBRARY = 2
    const val UPDATE_DETAIL = 3
    const val OPEN_VIEWER_FROM_TITLE_BROWSER = 4
    const val TITLE_INFO = 6
    const val INK_EARNED = 7
    const val SHARE_INKR_ACTION_LINK = 8
    const val FULL_SCREEN_WEB_APP = 9
    const val VIEWER = 10
    const val REFER_TITLE_INKR_ACTION_LINK = 11
    const val COMMENT_DETAIL = 12
    const val GOOGLE_SIGN_IN = 13
    const val PURCHASE_CHAPTER = 13
}
