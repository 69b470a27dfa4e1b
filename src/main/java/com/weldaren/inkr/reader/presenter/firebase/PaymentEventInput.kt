/*
 * Defines the payment and store analytics events as a closed set of EventInput variants. Each
 * variant returns a fixed event name from action(), and toBundle() copies its fields into an
 * Android Bundle under snake_case keys. isValid() checks that the required string fields are
 * non-empty; EarnVirtualCurrency has no such fields and always reports valid. List and selection
 * events turn CommerceItem values into nested bundles stored under "items". The enums provide the
 * lowercase strings written in place of the enum constants.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.utils.removeNonASCII
import com.weldaren.inkr.reader.utils.trimText

/**
 * Because the class is sealed, every subclass is declared in this file, so a `when` over
 * PaymentEventInput can cover all event kinds without an else branch.
 */
sealed class PaymentEventInput : EventInput {

    data class LandingPageOpen(
        val location: String,
    ) : PaymentEventInput() {
        override fun action(): String = "inkr_extra_landing_page_open"

        /**
         * Only location is required, so any non-empty string passes, including a blank one such as
         * " ".
         */
        override fun isValid(): Boolean =
            location.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("location", location)
            return bundle
        }
    }

    data class CoinShopOpen(
        val location: String,
    ) : PaymentEventInput() {
        override fun action(): String = "inkr_coin_shop_open"

        override fun isValid(): Boolean =
            location.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("location", location)
            return bundle
        }
    }

    data class ConfirmUnlockOpen(
        val oid: String,
        val titleName: String,
        val chapterId: String,
        val location: String,
    ) : PaymentEventInput() {
        override fun action(): String = "inkr_chapter_confirm_unlock_open"

        /**
         * All four strings must be non-empty; if any one of them is empty, the whole event is
         * reported invalid.
         */
        override fun isValid(): Boolean =
            oid.isNotEmpty() &&
                    chapterId.isNotEmpty() &&
                    location.isNotEmpty() &&
                    titleName.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("oid", oid)
            // Only the title name is cleaned: non-ASCII characters are removed first and the
            // result then goes through trimText(100). The ids and location are stored exactly as
            // given.
            bundle.putString("title_name", titleName.removeNonASCII().trimText(100))
            // The chapterId property is written under the key "chapter_oid", not "chapter_id".
            bundle.putString("chapter_oid", chapterId)
            bundle.putString("location", location)
            return bundle
        }
    }

    data class LockedChaptersListOpen(
        val oid: String,
        val titleName: String,
        val location: String,
    ) : PaymentEventInput() {
        override fun action(): String = "inkr_locked_chapters_list_open"

        /**
         * Uses the same required-field rule as ConfirmUnlockOpen, without the chapter id.
         */
        override fun isValid(): Boolean =
            oid.isNotEmpty() && location.isNotEmpty() && titleName.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("oid", oid)
            bundle.putString("title_name", titleName.removeNonASCII().trimText(100))
            bundle.putString("location", location)
            return bundle
        }
    }

    /**
     * This event signifies a user's action of viewing a list of items.
     *
     * @property itemListId List/collection id.
     * @property itemListName List/collection name.
     * @property items the list of items to display.
     * @property userAudienceOID Audience oid of this list.
     */
    data class ViewItemList(
        val itemListId: String,
        val itemListName: String,
        val items: List<CommerceItem>,
        val userAudienceOID: String
    ) : PaymentEventInput() {
        override fun action(): String = "view_item_list"

        /**
         * userAudienceOID is not checked, so an empty audience id still passes and is written as
         * "audience_oid".
         */
        override fun isValid(): Boolean =
            itemListId.isNotEmpty() && itemListName.isNotEmpty() && items.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            // Each item becomes its own Bundle, in list order. They are collected in an ArrayList
            // because putParcelableArrayList takes that type, and Bundle is Parcelable.
            val itemsBundle = arrayListOf<Bundle>().apply {
                items.forEach {
                    this.add(it.toBundle())
                }
            }
            bundle.apply {
                putString("item_list_id", itemListId)
                putString("item_list_name", itemListName)
                putString("audience_oid", userAudienceOID)
                putParcelableArrayList("items", itemsBundle)
            }
            return bundle
        }
    }

    /**
     * CommerceItem does not extend PaymentEventInput and has no action or validity check; it is
     * only serialized as part of ViewItemList and SelectItem.
     */
    data class CommerceItem(
        val itemCategory: String,
        val itemCategory2: String? = null,
        val itemId: String,
        val itemName: String,
        val itemPrice: Double,
        val currency: String = "USD",
        val discount: Double? = null,
    ) {
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString("item_category", itemCategory)
            // Optional fields are left out of the bundle when null instead of being stored as
            // null. Readers must therefore treat a missing key as "not set".
            itemCategory2?.let {
                bundle.putString("item_category2", it)
            }
            bundle.putString("item_id", itemId)
            bundle.putString("item_name", itemName)
            // The price is stored under the key "price", not "item_price". The currency defaults
            // to "USD" when the caller does not pass one.
            bundle.putDouble("price", itemPrice)
            bundle.putString("currency", currency)
            discount?.let {
                bundle.putDouble("discount", it)
            }
            return bundle
        }
    }

    /**
     * This event indicates that an item was selected from a list.
     */
    data class SelectItem(
        val itemListId: String,
        val itemListName: String,
        val item: CommerceItem,
        val userAudienceOID: String
    ) : PaymentEventInput() {
        override fun action(): String = "select_item"

        /**
         * Only the list id and name are checked; the item's own fields and userAudienceOID are
         * never validated.
         */
        override fun isValid(): Boolean =
            itemListId.isNotEmpty() && itemListName.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putString("item_list_id", itemListId)
                putString("item_list_name", itemListName)
                putString("audience_oid", userAudienceOID)
                // The single item is wrapped in a one-element list, so the "items" key has the
                // same shape as in ViewItemList.
                putParcelableArrayList("items", arrayListOf(item.toBundle()))
            }
            return bundle
        }
    }

    /**
     * The value string, not the constant name, is what is sent as "virtual_currency_name", for
     * example "coin" for COIN.
     */
    enum class CurrencyType(val value: String) {
        COIN("coin"),
        INK("ink")
    }

    /**
     * This event signifies that an in-application purchase was made in game wallet.
     */
    data class SpendVirtualCurrency(
        val currencyType: CurrencyType,
        val itemId: String,
        val itemName: String,
        val value: Int,
    ) : PaymentEventInput() {
        override fun action(): String = "spend_virtual_currency"

        /**
         * value is not checked, so a zero or negative amount still counts as valid.
         */
        override fun isValid(): Boolean =
            itemId.isNotEmpty() && itemName.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putString("virtual_currency_name", currencyType.value)
                putString("item_id", itemId)
                putString("item_name", itemName)
                putInt("value", value)
            }
            return bundle
        }
    }

    enum class EarnType(val value: String) {
        REFERRAL_REWARD("referral_reward"),
        TRADE_INK("trade_ink"),
        PURCHASE("purchase"),
        EXTRA_BONUS("extra_bonus"),
    }

    /**
     * This event signifies that virtual currency was added to a user's game wallet.
     */
    data class EarnVirtualCurrency(
        val currencyType: CurrencyType,
        val earnType: EarnType,
        val value: Int,
    ) : PaymentEventInput() {
        override fun action(): String = "earn_virtual_currency"

        /**
         * Always valid, because every field is a non-null enum or an Int and there is nothing to
         * be empty.
         */
        override fun isValid(): Boolean =
            true

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putString("virtual_currency_name", currencyType.value)
                // The earn type is sent under the generic key "type", for example
                // "referral_reward".
                putString("type", earnType.value)
                putInt("value", value)
            }
            return bundle
        }
    }

    enum class PassType(val value: String) {
        Purchase("purchase"),
        Challenge("challenge"),
        Other("other"),
        Intro("intro"),
    }

    data class EarnInkrPass(
        val passType: PassType,
        val itemId: String,
        val itemName: String,
        val value: Int, // valid duration (amount of minutes from today) of the pass
    ) : PaymentEventInput() {
        companion object {
            /**
             * 7 * 60 * 24 = 10080 minutes, which is seven days in the same unit as value.
             */
            const val INTRO_OFFER_SEVEN_DAYS_IN_MINUTES = 7 * 60 * 24
        }

        override fun action(): String = "earn_inkr_pass"

        /**
         * passType and value are not checked, so a pass with zero or negative minutes is still
         * valid.
         */
        override fun isValid(): Boolean =
            itemId.isNotEmpty() && itemName.isNotEmpty()

        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.apply {
                // The lowercase value string is written under "type", for example "intro" for
                // Intro.
                putString("type", passType.value)
                putString("item_id", itemId)
                putString("item_name", itemName)
                putInt("value", value)
            }
            return bundle
        }
    }

}
