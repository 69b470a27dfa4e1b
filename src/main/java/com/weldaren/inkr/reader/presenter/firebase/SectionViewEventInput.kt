/*
 * Turns section list interactions into analytics events: a whole visible list, one selected item,
 * and the last item scrolled into view. SectionItem is not an event itself and only renders one
 * entry's bundle. The list and select events nest those bundles under "items" as a parcelable
 * list, while the last-item event copies chosen fields flat. Each event names itself through
 * action, gates sending with isValid and builds its payload in toBundle.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class SectionViewEventInput: EventInput {

    /**
     * One entry of a section list, carrying its position and discount alongside the section it
     * belongs to.
     */
    data class SectionItem(
        val id: String,
        val name: String,
        val discountAmount: Float,
        val index: Int,
        val sectionId: String,
        val sectionName: String
    ) {
        fun toBundle(): Bundle = Bundle().apply {
            this.putString("item_id", id)
            this.putString("item_name", name)
            // The discount is written only when positive, as text such as "discount_0.5" for 0.5f.
            // Zero or negative amounts leave the key out.
            if (discountAmount > 0f) {
                this.putString("item_category5", "discount_$discountAmount")
            }
            this.putInt("index", index)
            this.putString("item_list_id", sectionId)
            this.putString("item_list_name", sectionName)
        }
    }

    data class ViewItemListEvent(
        val sectionId: String,
        val sectionName: String,
        val items: List<SectionItem>
    ) : SectionViewEventInput() {
        override fun isValid(): Boolean = sectionId.isNotEmpty() && sectionName.isNotEmpty() && items.isNotEmpty()

        override fun action(): String = "view_item_list"

        override fun toBundle(): Bundle = Bundle().apply {
            val bundleItems = arrayListOf<Bundle>()
            // Appends each item's bundle, keeping list order.
            items.map { item ->
                bundleItems.add(item.toBundle())
            }

            this.putString("item_list_id", sectionId)
            this.putString("item_list_name", sectionName)
            this.putParcelableArrayList("items", bundleItems)
        }
    }

    data class SelectItem(
        val sectionId: String,
        val sectionName: String,
        val selectedItem: SectionItem
    ) : SectionViewEventInput() {
        override fun isValid(): Boolean = sectionId.isNotEmpty() && sectionName.isNotEmpty() && selectedItem.id.isNotEmpty() && selectedItem.name.isNotEmpty()

        override fun action(): String = "select_item"

        override fun toBundle(): Bundle = Bundle().apply {
            this.putString("item_list_id", sectionId)
            this.putString("item_list_name", sectionName)
            this.putParcelableArrayList("items", arrayListOf(selectedItem.toBundle()))
        }
    }

    data class LastItemViewEvent(
        val sectionId: String,
        val sectionName: String,
        val lastVisibleItem: SectionItem,
        val userAudienceOID: String
    ) : SectionViewEventInput() {
        /**
         * Unlike SelectItem, the item's name is not checked here, and userAudienceOID may be
         * empty.
         */
        override fun isValid(): Boolean = sectionId.isNotEmpty() && sectionName.isNotEmpty() && lastVisibleItem.id.isNotEmpty()
        override fun action(): String = "inkr_section_last_item_view"

        override fun toBundle(): Bundle = Bundle().apply {
            this.putString("item_list_id", sectionId)
            this.putString("item_list_name", sectionName)
            this.putString("title_oid", lastVisibleItem.id)
            this.putString("audience_oid", userAudienceOID)
            this.putInt("item_list_index", lastVisibleItem.index)
            // Here the discount is a float under its own key rather than the text form SectionItem
            // uses.
            if (lastVisibleItem.discountAmount > 0f) {
                this.putFloat("title_discount", lastVisibleItem.discountAmount)
            }
        }
    }
}
