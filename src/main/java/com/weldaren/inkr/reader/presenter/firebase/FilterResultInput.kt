/*
 * Describes filter events as a sealed family implementing EventInput: each subclass gives a fixed
 * action name, turns its fields into a Bundle of string parameters in toBundle, and reports itself
 * valid. FilterApply carries the chosen filter values, while ViewAllFilter carries only the filter
 * type; both write the FilterType's lowercase value under the key type.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle

sealed class FilterResultInput : EventInput {

    /**
     * toBundle writes this value string under type, not the enum constant's name.
     */
    enum class FilterType(val value: String) {
        QUICK("quick"),
        MODIFY("modify"),
        RECENT("recent")
    }

    data class FilterApply(
        val type: FilterType,
        val includeGenre: String? = null,
        val excludeGenre: String? = null,
        val styleOrigin: String? = null,
        val status: String? = null,
        val unlockMethod: String? = null,
        val searchTerm: String? = null,
    ) : FilterResultInput() {

        override fun action(): String {
            return "inkr_filter_apply"
        }

        /**
         * Bundle keys differ from the property names: includeGenre goes under genre_and,
         * excludeGenre under genre_not, and unlockMethod under unlocked_method. Null or empty
         * genre, style and search values leave their key out. Status and unlocked_method are
         * always written and fall back to all, so FilterApply(QUICK) yields type=quick, status=all
         * and unlocked_method=all.
         */
        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("type", type.value)

                if (!includeGenre.isNullOrEmpty()) {
                    putString("genre_and", includeGenre)
                }

                if (!excludeGenre.isNullOrEmpty()) {
                    putString("genre_not", excludeGenre)
                }

                if (!styleOrigin.isNullOrEmpty()) {
                    putString("style_origin", styleOrigin)
                }

                if (!status.isNullOrEmpty()) {
                    putString("status", status)
                } else {
                    putString("status", "all")
                }

                if (!unlockMethod.isNullOrEmpty()) {
                    putString("unlocked_method", unlockMethod)
                } else {
                    putString("unlocked_method", "all")
                }

                if (!searchTerm.isNullOrEmpty()) {
                    putString("search_term", searchTerm)
                }
            }
        }

        override fun isValid(): Boolean {
            return true
        }

    }

    data class ViewAllFilter(val type: FilterType) : FilterResultInput() {

        override fun action(): String {
            return "inkr_filter_view_all"
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("type", type.value)
            }
        }

        override fun isValid(): Boolean {
            return true
        }

    }

}
