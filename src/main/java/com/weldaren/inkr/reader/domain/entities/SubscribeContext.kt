package com.weldaren.inkr.reader.domain.entities

/**
 * Subscribe context for a subscription action
 */
enum class SubscribeContext {
    /**
     * User has subscribed already
     */
    SUBSCRIBED,

    /**
     * Allow to subscribe
     */
    SUBSCRIBE,

    /**
     * Not allow to subscribe
     */
    NOT_ALLOW

}
