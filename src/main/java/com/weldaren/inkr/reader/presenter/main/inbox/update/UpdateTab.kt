/*
 * Enum of tab choices; Java serializes enum constants by name.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import java.io.Serializable

enum class UpdateTab private constructor() : Serializable {
    All,
    FreeAccess4Members
    ;
}
