/*
 * Data-free badges for how a title is accessed: by subscription or with ads.
 */
package com.weldaren.inkr.reader.domain.entities.title_badge

sealed class TitleAccessArea : BadgeSystem() {
    object Subscription : TitleAccessArea()
    object Ads : TitleAccessArea()
}
