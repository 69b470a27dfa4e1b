/*
 * Lists three actions, with no attached data, that can wait on login.
 */
package com.weldaren.inkr.reader.domain.entities

enum class LoginPendingAction {
    OPEN_VIEWER, ENABLE_EXPLICIT, OPEN_TITLE_BROWSER_RESUME
}
