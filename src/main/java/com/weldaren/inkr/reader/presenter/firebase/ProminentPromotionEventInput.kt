/*
 * Models promotion events: selecting a promotion banner and viewing a promotion. Each class gives
 * a fixed event name, a validity rule and a Bundle. The selection event also records which banner
 * placement it came from through ProminentType.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class ProminentPromotionEventInput : EventInput {

    /**
     * The Bundle stores value, not the constant name, so a constant can be renamed without
     * changing what the Bundle holds.
     */
    enum class ProminentType(val value: String) {
        STORE_PROMINENT_BANNER("store_prominent_banner"),
        STORE_IE_BANNER("store_ie_banner"),
        HOME_BANNER("home_banner"),
        ME_BANNER("me_banner")
    }

    data class SelectPromotion(
        val promotionId: String,
        val promotionName: String,
        val type: ProminentType
    ) : ProminentPromotionEventInput() {
        override fun action(): String {
            return "select_promotion"
        }

        override fun isValid(): Boolean {
            // Home and Me banners need only an id, while store banners also need a name. For
            // example, id "p1" with an empty name is valid for HOME_BANNER but not for
            // STORE_IE_BANNER.
            return if (type == ProminentType.HOME_BANNER || type == ProminentType.ME_BANNER) {
                promotionId.isNotEmpty()
            } else {
                promotionId.isNotEmpty() && promotionName.isNotEmpty()
            }
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("promotion_id", promotionId)
                // The name is stored even when it is empty, which the home and me cases allow.
                putString("promotion_name", promotionName)
                putString("type", type.value)
            }
        }
    }

    data class ViewPromotion(
        val promotionId: String,
        val promotionName: String
    ) : ProminentPromotionEventInput() {
        override fun action(): String {
            return "view_promotion"
        }

        override fun isValid(): Boolean {
            // Only the id is required, so an empty promotionName still passes.
            return promotionId.isNotEmpty()
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("promotion_id", promotionId)
                putString("promotion_name", promotionName)
            }
        }
    }
}
