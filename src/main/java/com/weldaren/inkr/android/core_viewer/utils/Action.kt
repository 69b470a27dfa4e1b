/*
 * Kinds of change a Step carries, including a full reload.
 */
package com.weldaren.inkr.android.core_viewer.utils

enum class Action {
    INSERT,
    UPDATE,
    DELETE,
    RELOAD_ALL
}
