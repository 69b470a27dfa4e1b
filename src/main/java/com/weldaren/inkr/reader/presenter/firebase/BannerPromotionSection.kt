/*
 * Describes the select_promotion analytics event for a banner promotion, exposed through
 * EventInput's action, isValid and toBundle.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class BannerPromotionSection : EventInput {

    data class SelectPromotion(
        val promotionName: String,
        val promotionId: String,
        val type: String,
        val location: String
    ) : BannerPromotionSection() {

        override fun action(): String = "select_promotion"

        /**
         * All four fields must be non-empty, so an empty location makes the event invalid even
         * when the other three are set.
         */
        override fun isValid(): Boolean {
            return (promotionId.isNotEmpty()
                    && promotionName.isNotEmpty()
                    && type.isNotEmpty()
                    && location.isNotEmpty())
        }

        override fun toBundle(): Bundle = Bundle().also {
            it.putString("promotion_name", promotionName)
            it.putString("promotion_id", promotionId)
            it.putString("type", type)
            it.putString("location", location)
        }
    }
}
