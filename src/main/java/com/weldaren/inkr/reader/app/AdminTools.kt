/*
 * Holds string key constants, each equal to its own name, in one object so that every caller
 * shares a single spelling; const makes each a compile-time constant inlined where it is used.
 */
package com.weldaren.inkr.reader.app

object AdminTools {
    const val CONTENTFUL_PREVIEW_API = "CONTENTFUL_PREVIEW_API"
    const val INK_ENTRY_ID = "INK_ENTRY_ID"
    const val CHALLENGE_ENTRY_ID = "CHALLENGE_ENTRY_ID"
    const val COMMENT_ENTRY_ID = "COMMENT_ENTRY_ID"
    const val INBOX_ENTRY_ID = "INBOX_ENTRY_ID"
    const val FWA_URL = "FWA_URL"
    const val AUDIENCE_ID = "AUDIENCE_ID"
    const val CURATED_LIST_ENTRY_ID = "CURATED_LIST_ENTRY_ID"
    const val INTRO_PASS_ENTRY_ID = "INTRO_PASS_ENTRY_ID"
    const val HOME_FEATURE_TITLE_ID = "HOME_FEATURE_TITLE_ID"
    const val REFER_TITLE_ENTRY_ID = "REFER_TITLE_ENTRY_ID"
}
