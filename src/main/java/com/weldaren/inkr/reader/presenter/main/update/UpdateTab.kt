/*
 * Names the two update tabs, and Serializable lets values go into Bundle extras.
 */
package com.weldaren.inkr.reader.presenter.main.update

import java.io.Serializable

enum class UpdateTab : Serializable {
    All,
    FreeAccess4Members
}
