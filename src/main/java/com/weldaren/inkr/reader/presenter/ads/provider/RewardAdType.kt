/*
 * Three named kinds of rewarded ad, with no data attached to them.
 */
package com.weldaren.inkr.reader.presenter.ads.provider

enum class RewardAdType {
    INCENTIVIZED,
    CHALLENGE,
    CLOSE_VIEWER
}
