/*
 * Action name strings shared by broadcast senders and receivers, so both sides use one constant; a
 * receiver reacts only when the action string is identical.
 */
package com.weldaren.inkr.reader.app

object BroadcastReceiverIntent {
    const val CLAIM_CLOSE_VIEWER_ADS_REWARD =
        "claim_close_viewer_ads_reward"
    const val SHARE_COMPACT_RESULT =
        "share_compact_result"
    const val SHARE_INKR_ACTION_FINISHED =
        "share_inkr_action_finished"
    /**
     * The action text is finish_activity, which does not follow the constant name; matching uses
     * only this text.
     */
    const val UNLOCK_CHAPTER =
        "finish_activity"
    const val DEEP_LINK_DISPATCHER =
        "deep_link_dispatcher"
    const val CHECK_INTRODUCTORY_PASS =
        "check_introductory_pass"
    const val LOGIN_FLOW_FINISH =
        "login_flow_finish"
}
